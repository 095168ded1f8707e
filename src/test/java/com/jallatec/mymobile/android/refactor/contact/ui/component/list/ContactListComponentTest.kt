/*
 * Tests the contact list component on its own, without an activity. Contacts are grouped under
 * letter headers, and taps select or unselect them up to a maximum that is reported through the
 * listener. Filtering narrows the rows. The listener records every callback as a string, so a test
 * compares the whole ordered sequence. Rows are created, bound and clicked directly through the
 * adapter instead of through layout.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.list

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactListComponentTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    private val component = ContactListComponent(RuntimeEnvironment.getApplication()).apply {
        setOnContactListListener(object : OnContactListListener {
            override fun onContactSelected(id: Int) { events += "selected $id" }
            override fun onContactUnSelected(id: Int) { events += "unselected $id" }
            override fun onMaximumNumberOfContactsSelected() { events += "maximum" }
        })
    }

    /** Binds the row at [position] and taps it, as the list does on screen. */
    private fun tap(position: Int) {
        @Suppress("UNCHECKED_CAST")
        val adapter = component.binding.rvCustomContactList.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A bare FrameLayout is enough as the parent, and the row's view type decides which kind
        // of holder is created.
        val holder = adapter.createViewHolder(FrameLayout(component.context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    @Test
    fun contactsAreListedUnderTheirLettersAndNoMoreThanTheMaximumCanBePicked() {
        // The input is unsorted, and the list orders it by name: Alba before Ana under A, then Bea
        // under B.
        component.setContacts(listOf(ContactUi(2, "Bea Ruiz"), ContactUi(1, "Ana Gil"), ContactUi(3, "Alba Sanz")), maxContacts = 1)

        // A (Alba, Ana), B (Bea): rows are header A, Alba, Ana, header B, Bea.
        assertEquals(5, component.binding.rvCustomContactList.adapter?.itemCount)
        // Rows 2 (Ana, id 1) and 4 (Bea, id 2) with a maximum of 1: Ana is selected, Bea is
        // refused, Ana is unselected, and then Bea fits.
        tap(2)
        tap(4)
        tap(2)
        tap(4)

        assertEquals(listOf("selected 1", "maximum", "unselected 1", "selected 2"), events)
    }

    @Test
    fun searchKeepsOnlyMatchingContacts() {
        component.setContacts(listOf(ContactUi(1, "Ana Gil"), ContactUi(2, "Bea Ruiz")), maxContacts = 5)

        // Lower-case "ruiz" matches "Bea Ruiz", leaving header B and Bea, which makes two rows.
        component.filter("ruiz")

        assertEquals(2, component.binding.rvCustomContactList.adapter?.itemCount)
    }
}

/*
 * Holds the caller's contacts sorted by name. Every change (new contacts, a query, a tap, an
 * outside unselect) runs refresh, which rebuilds the flat list of headers and contacts and rebinds
 * the whole RecyclerView. Selection lives in the ContactUi objects themselves, so the caller's
 * list sees each change. The listener is told after each tap.
 */
package com.jallatec.mymobile.android.refactor.contact.ui.component.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cylevel.mobile.android.jallatec.databinding.ComponentContactPickerListBinding
import com.cylevel.mobile.android.jallatec.databinding.ItemContactBodyBinding
import com.cylevel.mobile.android.jallatec.databinding.ItemContactHeaderBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.refactor.contact.ui.model.ContactUi

/**
 * The device contacts in alphabetical order under letter headers. A tap selects or unselects a
 * contact; no more than the maximum can be selected at once.
 */
class ContactListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val vbHelpers: VBHelpersImpl<ComponentContactPickerListBinding> = VBHelpersImpl(),
) : FrameLayout(context, attrs, defStyleAttr), VBHelpers<ComponentContactPickerListBinding> by vbHelpers {

    /**
     * A sorted copy of the list, holding the same ContactUi objects the caller passed.
     */
    private var contacts: List<ContactUi> = emptyList()
    private var maxContacts = Int.MAX_VALUE
    private var query = ""
    private var listener: OnContactListListener? = null
    private var items: List<ContactListItem> = emptyList()
    private val adapter = ContactListAdapter()

    init {
        vbHelpers.updateBinding(ComponentContactPickerListBinding.inflate(LayoutInflater.from(context), this, true))
        binding.rvCustomContactList.layoutManager = LinearLayoutManager(context)
        binding.rvCustomContactList.adapter = adapter
    }

    fun setContacts(contacts: List<ContactUi>, maxContacts: Int) {
        // The sort key is trimmed and lowercased, so " bob", "Alice" and "carl" sort as Alice,
        // bob, carl.
        this.contacts = contacts.sortedBy { it.fullName.trim().lowercase() }
        this.maxContacts = maxContacts
        refresh()
    }

    /** Shows only the contacts whose name contains [query], ignoring case. */
    fun filter(query: String) {
        // Kept so that later refreshes after taps or new contacts keep the filter.
        this.query = query
        refresh()
    }

    fun unselectContact(id: Int) {
        // Clears the flag without telling the listener; the caller updates its own side.
        contacts.filter { it.id == id }.forEach { it.isSelected = false }
        refresh()
    }

    fun setOnContactListListener(listener: OnContactListListener) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        // A blank query matches all contacts. Groups keep their first-seen order, so they follow
        // the sort, and a blank name goes under '#'. For Alan, ana and Ben, the items are A, Alan,
        // ana, B, Ben.
        items = contacts.filter { it.fullName.contains(query.trim(), ignoreCase = true) }
            .groupBy { it.fullName.trim().firstOrNull()?.uppercaseChar() ?: '#' }
            .flatMap { (letter, group) -> listOf(ContactListItem.HeaderItem(letter)) + group.map { ContactListItem.ContactItem(it) } }
        adapter.notifyDataSetChanged()
    }

    private fun onContactClicked(contact: ContactUi) {
        // Unselect is checked first, so a selected contact can always be cleared even at the
        // limit. Once the limit is reached, a new tap only calls
        // onMaximumNumberOfContactsSelected. With max 3 and 3 selected, a fourth tap changes
        // nothing; with max 0, no contact can be chosen.
        when {
            contact.isSelected -> {
                contact.isSelected = false
                listener?.onContactUnSelected(contact.id)
            }
            contacts.count { it.isSelected } >= maxContacts -> listener?.onMaximumNumberOfContactsSelected()
            else -> {
                contact.isSelected = true
                listener?.onContactSelected(contact.id)
            }
        }
        refresh()
    }

    /**
     * Keeps a plain ViewBinding; onBindViewHolder casts it by item type, which matches the view
     * type from getItemViewType.
     */
    private class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ContactListAdapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = if (items[position] is ContactListItem.HeaderItem) HEADER else CONTACT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == HEADER) ItemContactHeaderBinding.inflate(inflater, parent, false)
                else ItemContactBodyBinding.inflate(inflater, parent, false),
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val item = items[position]) {
                is ContactListItem.HeaderItem -> (holder.binding as ItemContactHeaderBinding).tvHeaderTitle.text = item.letter.toString()
                is ContactListItem.ContactItem -> with(holder.binding as ItemContactBodyBinding) {
                    tvBodyTitle.text = if (item.contact.isSelected) "\u2713 ${item.contact.fullName}" else item.contact.fullName
                    root.isSelected = item.contact.isSelected
                    // Set on every bind so that a recycled row acts on the contact it now shows.
                    root.setOnClickListener { onContactClicked(item.contact) }
                }
            }
        }
    }

    private companion object {
        const val HEADER = 0
        const val CONTACT = 1
    }
}

/*
 * Checks that the contact picker, opened directly with a limit of one, shows a snackbar carrying
 * that limit when a second contact is tapped. The nested fake provider stands in for the phone's
 * agenda, and ContactPickerFromStartTest reuses it. Rows load asynchronously, so each tap first
 * waits for the adapter to reach the row. It then lays the list out by hand and idles the main
 * looper after the click so that posted work runs.
 */
package com.jallatec.mymobile.android.refactor.contact.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class ContactPickerLimitFromStartTest {

    /** The phone's agenda: two contacts without phone numbers. */
    class Agenda : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only the exact contacts URI gets the two rows. Any other query, such as a per-contact
         * detail lookup, gets an empty cursor with a single relation-name column.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                    addRow(arrayOf<Any>(1, "Ana Lopez", 0))
                    addRow(arrayOf<Any>(2, "Berta Ruiz", 0))
                }
            } else MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Relation.NAME))
        /**
         * The remaining provider methods do nothing: they return null or report zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun pickingMoreContactsThanAllowedShowsTheLimitMessage() {
        Robolectric.setupContentProvider(Agenda::class.java, ContactsContract.AUTHORITY)
        // A limit of 1 means the second selection goes over the maximum.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactPickerActivity::class.java)
            .putExtra(ContactPickerActivity.EXTRA_MAX_CONTACTS, 1)
        val activity = Robolectric.buildActivity(ContactPickerActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val list = activity.findViewById<RecyclerView>(R.id.rv_custom_contact_list)!!
        // Rows: header A, Ana, header B, Berta
        fun tapRow(position: Int) {
            // Waits at most 20 rounds of 50 ms, about one second, for the row to exist. If it
            // never appears, the !! on the view holder below fails the test.
            repeat(20) {
                if (list.adapter!!.itemCount <= position) { Thread.sleep(50); looper.idle() }
            }
            list.scrollToPosition(position)
            // The activity's list is not laid out by a real window in this test, so it is measured
            // and laid out at a fixed size to create holders.
            list.measure(exactly(1080), exactly(1920))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Idling lets the work posted by the click, such as showing the snackbar, run before
            // the next step.
            looper.idle()
        }
        // Row 1 is Ana and row 3 is Berta. The first tap uses the single allowed slot, and the
        // second goes past it.
        tapRow(1)
        tapRow(3)

        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        // The expected message ends with 1, the limit passed in the intent.
        assertEquals("Maxcontacts dialog message: 1", message.text.toString())
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}

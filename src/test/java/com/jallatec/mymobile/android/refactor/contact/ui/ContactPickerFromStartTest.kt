/*
 * Drives the contact picker end to end from the main screen. A page message asks for contacts, and
 * the main screen starts the picker activity for a result. The picker lists the fake agenda, and
 * one row is tapped and confirmed. The result is then handed back to the main screen, which must
 * reply to the page through JavaScript run on its web view. The provider and the READ_CONTACTS
 * permission are put in place before launch, and the picker is built from the exact intent the
 * main screen started.
 */
package com.jallatec.mymobile.android.refactor.contact.ui

import android.Manifest
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class ContactPickerFromStartTest {

    @Test
    fun theContactConfirmedInThePickerReachesThePageThatAskedForIt() {
        // Registers the two-contact fake agenda under the contacts authority, so the picker's
        // query returns Ana and Berta.
        Robolectric.setupContentProvider(ContactPickerLimitFromStartTest.Agenda::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = MainScreenStart.launch()
        // Message 1 creates a "device" object. Message 2 sends that object "pickContacts" with a
        // limit of two, and its id 2 is what the checked reply must answer.
        MainScreenStart.post(activity, """[1,"create",["device"]]""")
        MainScreenStart.post(activity, """[2,"message",[1,"pickContacts",{"maxContacts":2}]]""")
        val asked = shadowOf(activity).nextStartedActivityForResult

        // Android opens the picker; the user taps Berta (rows: header A, Ana, header B, Berta) and confirms
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, asked.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_custom_contact_list)!!
        // Rows load asynchronously, so this waits until there are more than three; row 3 (Berta)
        // has to exist before it can be tapped.
        MainScreenStart.until { list.adapter!!.itemCount > 3 }
        list.scrollToPosition(3)
        // The list is not attached to a real window here, so it is measured and laid out at 1080
        // by 1920 to produce a view holder for the scrolled-to row.
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        picker.findViewById<View>(R.id.b_component_contact_picker_confirm)!!.performClick()
        assertTrue(picker.isFinishing)

        // Android hands the picker's result back to the main screen
        shadowOf(activity).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Runs pending main-looper work so that the result reaches the page before the reply is
        // read.
        MainScreenStart.idle(1)
        val reply = shadowOf(activity.webViewManager.getWebView().getOrThrow()).lastEvaluatedJavascript
        // The reply must answer message 2 and contain Berta but not Ana, so only the tapped
        // contact was sent.
        assertTrue("$reply", "$reply".startsWith("window.onNativeInterOpMessage([\"mr\",[2,1,") &&
            "$reply".contains("Berta") && !"$reply".contains("Ana"))
    }

    /**
     * An EXACTLY spec forces the RecyclerView to take exactly the given size in pixels.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}

/*
 * Drives ProgressDialogBehaviour against a real fragment manager from a Robolectric activity. It
 * checks that a second show while the dialog is up adds nothing, and that dismiss removes the
 * dialog.
 */
package com.jallatec.mymobile.android.common.behaviours

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jallatec.mymobile.android.common.progress.ProgressDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressDialogBehaviourTest {

    @Test
    fun showsOneProgressDialogAndDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val screen = object : ProgressDialogBehaviour {
            override var progressDialogFragmentManager: FragmentManager = manager
            override var progressDialog: DialogFragment? = ProgressDialogFragment()
        }

        // Pending transactions run after each call, so the second show sees that the first dialog
        // is already added. With only one fragment afterwards, the second show added no copy.
        screen.showProgressDialog()
        manager.executePendingTransactions()
        screen.showProgressDialog()
        manager.executePendingTransactions()
        assertTrue(screen.progressDialog!!.isAdded)
        assertEquals(1, manager.fragments.size)

        screen.dismissProgressDialog()
        manager.executePendingTransactions()
        assertFalse(screen.progressDialog!!.isAdded)
    }
}

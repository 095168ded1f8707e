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
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ProgressDialogBehaviourTest {

    @Test
    fun oneProgressDialogIsShownUntilDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = object : ProgressDialogBehaviour {
            override var progressDialogFragmentManager: FragmentManager = activity.supportFragmentManager
            override var progressDialog: DialogFragment? = ProgressDialogFragment()
        }

        screen.showProgressDialog()
        activity.supportFragmentManager.executePendingTransactions()
        screen.showProgressDialog()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.progressDialog!!.isAdded)
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ProgressDialogFragment })

        screen.dismissProgressDialog()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.progressDialog!!.isAdded)
    }
}

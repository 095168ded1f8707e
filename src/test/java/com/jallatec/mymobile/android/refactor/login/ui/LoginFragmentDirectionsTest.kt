/*
 * Checks the generated directions out of the login fragment: the action ids to the full and lite
 * mode graphs, and the shouldNotifyLoggedIn flag that the full mode action carries in its argument
 * bundle.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.cylevel.mobile.android.jallatec.FullModeGraphArgs
import com.cylevel.mobile.android.jallatec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentDirectionsTest {

    @Test
    fun theFullModeActionTellsTheFullModeGraphWhetherToReportTheLogin() {
        val afterLogin = LoginFragmentDirections.actionLoginFragmentToFullModeGraph(true)
        assertEquals(R.id.action_loginFragment_to_fullModeGraph, afterLogin.actionId)
        assertTrue(FullModeGraphArgs.fromBundle(afterLogin.arguments).shouldNotifyLoggedIn)

        // Called with no argument, the action uses its default value, which the test expects to be
        // false.
        assertFalse(FullModeGraphArgs.fromBundle(LoginFragmentDirections.actionLoginFragmentToFullModeGraph().arguments).shouldNotifyLoggedIn)
        assertEquals(R.id.action_loginFragment_to_liteModeGraph, LoginFragmentDirections.actionLoginFragmentToLiteModeGraph().actionId)
    }
}

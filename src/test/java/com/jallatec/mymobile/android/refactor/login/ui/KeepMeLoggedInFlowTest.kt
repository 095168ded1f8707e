/*
 * Checks that KeepMeLoggedInFlow turns each LoginUiState into its keep-me-logged-in visibility
 * flag, one value per state and in the same order.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.jallatec.mymobile.android.domain.models.login.LoginUiState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class KeepMeLoggedInFlowTest {

    @Test
    fun theCheckboxFollowsItsVisibilityInTheLoginState() = runBlocking {
        val states = flowOf(
            LoginUiState(isKeepMeLoggedInVisible = true),
            LoginUiState(isKeepMeLoggedInEnabled = true),
        )
        // The second state sets only the enabled flag and leaves visibility false, so the output
        // follows visibility, not enabled.
        assertEquals(listOf(true, false), KeepMeLoggedInFlow(states).toList())
    }
}

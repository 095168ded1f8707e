/*
 * Robolectric tests for SipPlayerPresenter with hand-written view and router that add one line per
 * call to calls. showError keeps its onSubmit callback in submit, so the test can act as the user
 * closing the error. One test checks that connection info starts the view model. The other checks
 * that an unreadable-info error shows PARSING_ARGUMENTS and, once submitted, navigates back with a
 * null reason.
 */
package com.jallatec.mymobile.android.presentation.full.sipplayer

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipPlayerError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipPlayerPresenterTest {
    private val calls = mutableListOf<String>()
    /**
     * Stays null until showError runs, and only the error test invokes it.
     */
    private var submit: (() -> Unit)? = null

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh presenter,
     * an empty calls and a null submit.
     */
    private val presenter = SipPlayerPresenter().apply {
        attachView(object : SipPlayerContract.View {
            override fun initViewModel() { calls += "initViewModel" }
            override fun toggleScreenOrientation() = Unit
            override fun showError(sipPlayerError: SipPlayerError, onSubmit: (() -> Unit)?) {
                calls += "showError $sipPlayerError"
                submit = onSubmit
            }
            override fun renderSnapshot(base64: String?) = Unit
        })
        attachRouter(object : SipPlayerContract.Router {
            override fun navigateBack(sipStreamError: FinishSipStreamingReason?) { calls += "navigateBack $sipStreamError" }
        })
    }

    @Test
    fun connectionInfoStartsTheViewModel() {
        presenter.onConnectionInfoDataRetrieved()

        assertEquals(listOf("initViewModel"), calls)
    }

    @Test
    fun unreadableConnectionInfoShowsTheErrorAndLeavesWhenItIsClosed() {
        presenter.onRetrieveConnectionInfoError(SipPlayerError.PARSING_ARGUMENTS, "Missing orionStreamingTicket", "{}")
        // ?.invoke does nothing if showError got no callback, and then the missing "navigateBack
        // null" fails the assertion.
        submit?.invoke()

        assertEquals(listOf("showError PARSING_ARGUMENTS", "navigateBack null"), calls)
    }
}

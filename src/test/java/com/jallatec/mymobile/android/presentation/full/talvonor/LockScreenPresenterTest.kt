/*
 * Tests LockScreenPresenter's crash reports through the real TalvoNorSendCrashEventUseCase over a
 * fake TalvoNorRepository. The fake answers the token and a send that never completes, and callsTo
 * gives back each call's arguments. Rx runs on trampoline both from the provider and through the
 * RxJavaPlugins io hook, and coroutines use Dispatchers.Unconfined. The tests cover an instant
 * SOS, a confirmed crash with a zero countdown, and a countdown that outlives onDestroy(isRemoving
 * = false).
 */
package com.jallatec.mymobile.android.presentation.full.talvonor

import com.jallatec.mymobile.android.domain.SilentLog
import com.jallatec.mymobile.android.domain.fake
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleLocation
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class LockScreenPresenterTest {

    /**
     * Single.never leaves the send pending, so no success or error handling follows, and the tests
     * check only what was sent.
     */
    private val repository = fake<TalvoNorRepository> { name, _ ->
        when (name) {
            "talvoNorGraphQLToken" -> "token"
            "getTalvoNorSendCrashEvent" -> Single.never<Any>()
            else -> null
        }
    }
    /**
     * Every SchedulersProvider method answers Schedulers.trampoline(), which runs Rx work in place
     * on the calling thread.
     */
    private val presenter = LockScreenPresenter(
        TalvoNorSendCrashEventUseCase(repository.instance),
        SilentLog,
        fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() }.instance,
        Dispatchers.Unconfined,
    )

    // Requests subscribe on the io scheduler, which RxExtensions reads once: run them in place.
    @Before
    fun runRequestsInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // reset removes the io hook so later tests see the default schedulers.
        RxJavaPlugins.reset()
    }

    @Test
    fun `an instant SOS sends a help request with the crash values at the last known location`() {
        val shown = mutableListOf<String>()
        presenter.attachView(object : LockScreenContract.View {
            override fun showConfirmationUI() { shown += "confirmation" }
            override fun showHelpUI() { shown += "help" }
            override fun showCrashNotification() { shown += "notification" }
            override fun updateCounterText(seconds: String) { shown += seconds }
            override fun updateFinalCounterText(seconds: String) { shown += seconds }
        })
        // Two preceding locations are given, and the expected input below uses the last one,
        // 59.3/18.1, not the first.
        presenter.initialize(
            VehicleCrashEventModel(precedingLocations = listOf(VehicleLocation(1.0, 2.0), VehicleLocation(59.3, 18.1))),
            userInfo = null,
            uuid = "uuid-1",
        )

        presenter.sendInstantSOS()

        // single() fails unless the send ran exactly once, and the destructuring takes that call's
        // token, event type and input in order.
        val (token, eventType, input) = repository.callsTo("getTalvoNorSendCrashEvent").single()
        assertEquals("token", token)
        assertEquals("HELP_REQUEST", eventType)
        input as InputSendTalvoNorEvent
        // crashDateTime is copied from the actual input because it is not fixed by the test. The
        // other strings are what the presenter derives from this model and its defaults.
        assertEquals(
            InputSendTalvoNorEvent("uuid-1", "59.3", "18.1", input.crashDateTime, "20.0", "80", "90.0"),
            input,
        )
        // An instant SOS shows only the help UI, with no countdown text.
        assertEquals(listOf("help"), shown)
    }

    @Test
    fun `a confirmed crash whose final countdown runs out is reported as a crash`() {
        presenter.initialize(VehicleCrashEventModel(location = VehicleLocation(59.3, 18.1)), userInfo = null, uuid = "uuid-1")
        // With zero seconds, the CRASH send is expected right after confirmCrash returns, with no
        // waiting.
        presenter.crashCountTimeInSeconds = 0

        presenter.confirmCrash()

        assertEquals("CRASH", repository.callsTo("getTalvoNorSendCrashEvent").single()[1])
    }

    @Test
    fun `a countdown keeps running when the screen is recreated rather than removed`() {
        presenter.initialize(VehicleCrashEventModel(location = VehicleLocation(59.3, 18.1)), userInfo = null, uuid = "uuid-1")
        presenter.crashCountTimeInSeconds = 1
        presenter.confirmCrash()

        // isRemoving = false is the recreation case, so the countdown must not be cancelled here.
        presenter.onDestroy(isRemoving = false)
        // 1500 ms covers the one-second countdown with room to spare, and the send happens during
        // this sleep.
        Thread.sleep(1500)

        assertEquals("CRASH", repository.callsTo("getTalvoNorSendCrashEvent").single()[1])
    }
}

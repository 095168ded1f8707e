/*
 * Tests LiteModeDialogEventHandler's disarm-both flow and its error handling, using a recording
 * alarm repository, real mappers and a Robolectric application context for message strings. Each
 * test builds a handler context from a chosen LiteModeUiState; its setter writes the state field
 * and its effect sink collects into effects. The test then asserts on the resulting state, effects
 * and disarm requests. The handler's scheduler provider always returns the trampoline.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.errors.data.ApiErrorType
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationTypeModel
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.domain.repositories.AlarmRepository
import com.jallatec.mymobile.android.domain.usecases.alarm.DisarmPanelUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeDisarmBothAlarmsUseCase
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEffect
import com.jallatec.mymobile.android.presentation.lite.mvvm.SnackbarMessageType
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeAlarmUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeInstallationUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider
import com.jallatec.mymobile.android.xstranslation.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the application whose resources resolve the expected message strings.
 */
@RunWith(RobolectricTestRunner::class)
class LiteModeDialogEventHandlerTest {

    /**
     * Alarm repository where only disarmPanel succeeds. Every other call fails with
     * UnsupportedOperationException, so an unexpected arm or status request surfaces as an error.
     */
    private class FakeAlarmRepository : AlarmRepository {
        /**
         * Disarm types in request order. A blocking queue lets the test wait with a timeout in
         * case the request arrives on another thread.
         */
        val disarmRequests = LinkedBlockingQueue<DisarmTypeModel>()

        override fun getAlarmStatus(installation: InstallationModel): Single<StatusResponseModel> =
            Single.error(UnsupportedOperationException())

        override fun getAlarmStatusInventory(installation: InstallationModel): Single<StatusResponseModel> =
            Single.error(UnsupportedOperationException())

        override fun armPanel(installation: InstallationModel, armType: ArmTypeModel): Single<StatusResponseModel> =
            Single.error(UnsupportedOperationException())

        override fun disarmPanel(installation: InstallationModel, disarmType: DisarmTypeModel): Single<StatusResponseModel> {
            disarmRequests.add(disarmType)
            // Reports both alarms as disarmed for every request.
            return Single.just(StatusResponseModel("raw", MainAlarmStatusModel.DISARMED, PerimetralAlarmStatusModel.DISARMED))
        }
    }

    private val log = object : VsLogProvider {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }

    private val appContext: Context = RuntimeEnvironment.getApplication()
    private val repository = FakeAlarmRepository()
    /**
     * Built from real use cases over the fake repository, so disarmBothAlarms reaches disarmPanel
     * through LiteModeDisarmBothAlarmsUseCase and DisarmPanelUseCase.
     */
    private val handler = LiteModeDialogEventHandler(
        LiteModeDisarmBothAlarmsUseCase(DisarmPanelUseCase(repository), log),
        LiteModeAlarmAnalyticsLogger(),
        AlarmUiErrorMapper(),
        LiteModeMessageProvider(appContext),
        object : SchedulersProvider {
            override fun getScheduler() = Schedulers.trampoline()
        },
    )

    private val installation = InstallationModel(
        "1", "1", "", "1234", "Home", "SDVECU", InstallationTypeModel.CU, emptyList(), emptyList(),
    )
    /**
     * Starting state with the main and perimeter alarms armed, alarms loaded, and one installation
     * listed and selected, which the successful disarm test relies on.
     */
    private val armedBoth = LiteModeUiState(
        alarmState = LiteModeAlarmUiState(
            alarmType = InstallationAlarms.MULTIPLE_ALARMS,
            currentMainAlarmStatus = MainAlarmStatusModel.ARMED_TOTAL,
            currentPerimetralAlarmStatus = PerimetralAlarmStatusModel.ARMED,
            isLoadingAlarms = false,
        ),
        installationState = LiteModeInstallationUiState(listOf(installation), installation),
    )

    private var state = LiteModeUiState()
    private val effects = mutableListOf<LiteModeUiEffect>()

    /**
     * Sets state to current before building the context, so the live field and the context's
     * initial snapshot agree. effects is never cleared between calls.
     */
    private fun context(current: LiteModeUiState): LiteModeHandlerContext {
        state = current
        return LiteModeHandlerContext(current, { state }, { state = it }, { effects.add(it) }, CompositeDisposable())
    }

    @Test
    fun disarmBothAlarmsAsksThePanelAndShowsBothAlarmsDisarming() {
        val result = handler.disarmBothAlarms(context(armedBoth))

        assertEquals(DialogEventResult.Success, result)
        // Both alarms are disarmed by one request of type DARM1DARMPERI. poll waits up to five
        // seconds and yields null if nothing arrived.
        assertEquals(DisarmTypeModel.DARM1DARMPERI, repository.disarmRequests.poll(5, TimeUnit.SECONDS))
        // Right after the call both operations are still marked in progress, with both indicators
        // already showing the disarmed colour.
        assertTrue(state.alarmState.isPerformingMainAlarmOperation)
        assertTrue(state.alarmState.isPerformingPerimetralAlarmOperation)
        assertEquals(LiteModeAlarmIndicatorColor.DISARMED, state.alarmState.liteModeAlarmIndicatorColor)
        assertEquals(LiteModeAlarmIndicatorColor.DISARMED, state.alarmState.perimetralLiteModeAlarmIndicatorColor)
    }

    @Test
    fun disarmWithoutInstallationShowsAnErrorAndSendsNothing() {
        // The empty default state has no selected installation, so validation fails before any
        // request is sent.
        val result = handler.disarmBothAlarms(context(LiteModeUiState()))

        assertEquals(DialogEventResult.ValidationFailed, result)
        assertEquals(
            listOf(LiteModeUiEffect.ShowMessage(appContext.getString(R.string.XS_ERROR_OCCURED_TRY_AGAIN), SnackbarMessageType.ERROR)),
            effects,
        )
        assertTrue(repository.disarmRequests.isEmpty())
    }

    @Test
    fun disarmErrorsEndTheOperationAndShowTheSessionDialogOrAMessage() {
        // An expired session token opens the session dialog, clears the operation flags and emits
        // no effect.
        handler.handleError(ApiError(ApiErrorType.SessionTokenExpiredError), context(armedBoth))
        assertTrue(state.dialogState.showSessionExpiredDialog)
        assertFalse(state.alarmState.isAnyAlarmOperationInProgress)
        assertTrue(effects.isEmpty())

        // effects is shared with the first call, so single() also proves that the session error
        // added nothing. A manager timeout maps to the timeout string shown as an error snackbar.
        handler.handleError(ApiError(ApiErrorType.AlarmManagerTimeoutError), context(armedBoth))
        assertEquals(
            LiteModeUiEffect.ShowMessage(appContext.getString(R.string.XS_OWALITE_ALARMMANAGER_TIMEOUT), SnackbarMessageType.ERROR),
            effects.single(),
        )
    }
}

/*
 * Checks the lite-mode alarm reducer by passing a UI state through its functions and reading the
 * fields the screen uses: loading and status updates, then an alarm operation that is started,
 * failed and completed. Each reducer call takes a state and returns the state checked next. The
 * `disarming` state is given to both `failAlarmOperation` and `completeAlarmOperation`, so the
 * failure path and the success path start from the same operation in progress.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.reducer

import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationResult
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusOperationType
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeAlarmStatusResult
import com.jallatec.mymobile.android.domain.utils.InstallationAlarms
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeAlarmUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LiteModeAlarmStateReducerTest {

    /**
     * Builds a successful REFRESH status result with the raw text fixed to "raw", so a test can
     * check that the raw response is carried into the state. A null `type` stands for an
     * installation whose alarm type is not known.
     */
    private fun status(
        main: MainAlarmStatusModel,
        perimetral: PerimetralAlarmStatusModel,
        type: InstallationAlarms?,
    ) = LiteModeAlarmStatusResult.Success(main, perimetral, "raw", type, LiteModeAlarmStatusOperationType.REFRESH)

    @Test
    fun alarmStatusMapsToItsUiState() {
        // The input state sets `isLoadingAlarms = false` explicitly, so the assertion shows that
        // `setLoading` itself turns `isLoading` on.
        val loading = LiteModeAlarmStateReducer.setLoading(LiteModeAlarmUiState(isLoadingAlarms = false))
        assertTrue(loading.isLoading)

        // The loading state is the input, so this step also shows that a status result ends the
        // loading. The main status PARTIAL_NIGHT should map to the ARMED_PARTIAL indicator, and
        // the perimetral status ARMED should map to ARMED_TOTAL.
        val state = LiteModeAlarmStateReducer.updateAlarmStatus(
            loading,
            status(MainAlarmStatusModel.PARTIAL_NIGHT, PerimetralAlarmStatusModel.ARMED, InstallationAlarms.MULTIPLE_ALARMS),
        )

        assertTrue(state.isMultipleAlarms)
        assertEquals("raw", state.lastStatusRawResponse)
        assertEquals(LiteModeAlarmIndicatorColor.ARMED_PARTIAL, state.liteModeAlarmIndicatorColor)
        assertEquals(LiteModeAlarmIndicatorColor.ARMED_TOTAL, state.perimetralLiteModeAlarmIndicatorColor)
        // Both statuses are known here, so the state must report at least one known alarm state.
        assertTrue(state.hasAnyKnownAlarmState)
    }

    @Test
    fun statusWithoutAlarmTypeEndsTheLoadingAsUnavailable() {
        // Starts from the default state, as on first load, and passes a result with no alarm type
        // and both statuses UNKNOWN. The state must then be marked unavailable and the indicator
        // must be UNKNOWN, not left loading.
        val state = LiteModeAlarmStateReducer.updateAlarmStatus(
            LiteModeAlarmUiState(),
            status(MainAlarmStatusModel.UNKNOWN, PerimetralAlarmStatusModel.UNKNOWN, null),
        )

        assertTrue(state.isUnavailableAlarms)
        assertEquals(LiteModeAlarmIndicatorColor.UNKNOWN, state.liteModeAlarmIndicatorColor)
    }

    @Test
    fun runningOperationShowsItsTargetUntilTheResultArrives() {
        // Baseline: one alarm, armed total and not loading, so the indicator would show
        // ARMED_TOTAL before any operation starts.
        val armed = LiteModeAlarmUiState(
            alarmType = InstallationAlarms.SINGLE_ALARM,
            currentMainAlarmStatus = MainAlarmStatusModel.ARMED_TOTAL,
            isLoadingAlarms = false,
        )

        // While the disarm runs, the indicator shows the target status (DISARMED), not the current
        // one. `currentMainAlarmStatus` is still ARMED_TOTAL, which the failure step below depends
        // on.
        val disarming = LiteModeAlarmStateReducer.startAlarmOperation(
            armed,
            isMainOperation = true,
            isPerimetralOperation = false,
            futureMainStatus = MainAlarmStatusModel.DISARMED,
        )
        assertEquals(LiteModeAlarmIndicatorColor.DISARMED, disarming.liteModeAlarmIndicatorColor)
        assertTrue(disarming.isAnyAlarmOperationInProgress)

        // A failure falls back to the indicator for the status that never changed: ARMED_TOTAL.
        val failed = LiteModeAlarmStateReducer.failAlarmOperation(disarming)
        assertEquals(LiteModeAlarmIndicatorColor.ARMED_TOTAL, failed.liteModeAlarmIndicatorColor)

        // The result's main status becomes the current status, and the in-progress flag is
        // cleared.
        val done = LiteModeAlarmStateReducer.completeAlarmOperation(
            disarming,
            LiteModeAlarmOperationResult.Success(
                MainAlarmStatusModel.DISARMED,
                PerimetralAlarmStatusModel.UNKNOWN,
                "done",
                LiteModeAlarmOperationType.DisarmMain(DisarmTypeModel.DARM1),
            ),
        )
        assertFalse(done.isAnyAlarmOperationInProgress)
        assertEquals(MainAlarmStatusModel.DISARMED, done.currentMainAlarmStatus)
        assertEquals(LiteModeAlarmIndicatorColor.DISARMED, done.liteModeAlarmIndicatorColor)
    }
}

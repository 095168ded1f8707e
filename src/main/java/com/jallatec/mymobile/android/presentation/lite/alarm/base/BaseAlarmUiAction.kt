/*
 * Holds one fixed call on the shared alarm view or router as a function value. The actionId
 * selects both the call and the cast, so the target must be of the matching type.
 */
package com.jallatec.mymobile.android.presentation.lite.alarm.base

import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmErrorType

/**
 * Shared view or router action, selected by [actionId].
 */
class BaseAlarmUiAction(
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (actionId) {
            // Passes no forced-lite flag, unlike the presenter-bound login action.
            0 -> (target as BaseAlarmContract.Router).navigateToLogin()
            1 -> (target as BaseAlarmContract.View).disableDropdown()
            2 -> (target as BaseAlarmContract.View).showForcedLiteEnabledDialog()
            // Id 3 and every id outside 0 to 8 both navigate to full mode.
            3 -> (target as BaseAlarmContract.Router).navigateToFullMode()
            4 -> (target as BaseAlarmContract.View).showProgress()
            5 -> (target as BaseAlarmContract.View).showLoginExitLiteModeDialog()
            6 -> (target as BaseAlarmContract.View).showTemporalExitLiteModeDialog()
            7 -> (target as BaseAlarmContract.View).hideProgress()
            // The empty-installations error is built here, so this action needs no input beyond
            // the view.
            8 -> (target as BaseAlarmContract.View).showError(UiAlarmError(UiAlarmErrorType.Installations.Empty))
            else -> (target as BaseAlarmContract.Router).navigateToFullMode()
        }
    }
}

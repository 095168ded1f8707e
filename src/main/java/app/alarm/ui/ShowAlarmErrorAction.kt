/*
 * Shows an ApiError on the multiple-alarms view after converting it with the presenter's
 * alarmUiErrorMapper. MultipleAlarmsResponseHandler creates it with kind 0 for disarm errors, 1
 * for arm errors and 2 for status errors.
 */
package app.alarm.ui

import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsPresenter

internal class ShowAlarmErrorAction(
    val presenter: MultipleAlarmsPresenter,
    val error: ApiError,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Mapping happens when invoked, not when constructed. An argument that is not a
     * MultipleAlarmsContract.View throws ClassCastException.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> (it as MultipleAlarmsContract.View).showError(presenter.alarmUiErrorMapper.map(error))
            1 -> (it as MultipleAlarmsContract.View).showError(presenter.alarmUiErrorMapper.map(error))
            else -> (it as MultipleAlarmsContract.View).showError(presenter.alarmUiErrorMapper.map(error))
        }
    }
}

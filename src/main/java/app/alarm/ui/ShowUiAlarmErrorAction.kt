/*
 * Shows an already mapped UiAlarmError on one of two views: kind 0 targets the multiple-alarms
 * view, as MultipleAlarmsResponseHandler kind 5 uses it, and any other kind targets the
 * single-alarm view.
 */
package app.alarm.ui

import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract

internal class ShowUiAlarmErrorAction(
    val error: UiAlarmError,
    val kind: Int
) : (Any) -> Unit {
    /**
     * A kind that does not match the argument's actual view type fails the cast with
     * ClassCastException.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> (it as MultipleAlarmsContract.View).showError(error)
            else -> (it as SingleAlarmContract.View).showError(error)
        }
    }
}

/*
 * Bundles three perimeter-alarm status callbacks into one Function1, and kind picks the action
 * when it is invoked. Kind 0 restores the card binding once a change is done. Kind 1 puts the same
 * binding into its in-progress state. Any other kind tells the multiple-alarms view to disable its
 * views and show the changing status.
 */
package alarm.ui

import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.CvPerimetralAlarmStateBinding
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.utils.disable
import com.jallatec.mymobile.android.utils.enable

// kind = 0 → invoke(CvPerimetralAlarmStateBinding): Unit
// kind = 1 → invoke(CvPerimetralAlarmStateBinding): Unit
// other kinds → invoke(MultipleAlarmsContract.View): Unit
internal class PerimetralAlarmStatusLambda(
    val status: PerimetralAlarmStatusModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as CvPerimetralAlarmStateBinding).apply {
                tvPerimetralAlarmState.tag = status.name
                ivAlarmState.enable()
                materialCardView.enable()
                circularProgressBar.visibility = View.GONE
            }
            1 -> (p1 as CvPerimetralAlarmStateBinding).apply {
                // Kind 1 disables only one control: the icon when the status is disarmed or
                // unknown, otherwise the whole card. Either way, the progress bar becomes visible.
                // Kind 0 calls enable() on both, which undoes whichever one was disabled.
                if (status.isDisarmed() || status.isUnknown()) {
                    ivAlarmState.disable()
                } else {
                    materialCardView.disable()
                }
                circularProgressBar.visibility = View.VISIBLE
            }
            else -> (p1 as MultipleAlarmsContract.View).apply {
                disableViews()
                showChangingPerimetralAlarmStatus(status)
            }
        }
    }
}

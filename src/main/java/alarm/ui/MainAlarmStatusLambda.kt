/*
 * Bundles three main-alarm status callbacks into one Function1, and kind picks the action at call
 * time. The action either restores the alarm card binding after a change, or tells a multiple- or
 * single-alarm view to disable its views and show the changing status.
 */
package alarm.ui

import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.CvMainAlarmStateBinding
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.presentation.lite.alarm.multiple.MultipleAlarmsContract
import com.jallatec.mymobile.android.presentation.lite.alarm.single.SingleAlarmContract
import com.jallatec.mymobile.android.utils.enable

// kind = 0 → invoke(CvMainAlarmStateBinding): Unit
// kind = 1 → invoke(MultipleAlarmsContract.View): Unit
// other kinds → invoke(SingleAlarmContract.View): Unit
internal class MainAlarmStatusLambda(
    val status: MainAlarmStatusModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument is cast without a check, so an argument whose type does not match the kind
        // throws ClassCastException.
        when (kind) {
            0 -> (p1 as CvMainAlarmStateBinding).apply {
                tvMainAlarmState.tag = status.name
                ivAlarmState.enable()
                materialCardView.enable()
                circularProgressBar.visibility = View.GONE
            }
            // Kind 1 and the fallback make the same two calls and differ only in which view
            // contract they cast to.
            1 -> (p1 as MultipleAlarmsContract.View).apply {
                disableViews()
                showChangingMainAlarmStatus(status)
            }
            else -> (p1 as SingleAlarmContract.View).apply {
                disableViews()
                showChangingMainAlarmStatus(status)
            }
        }
    }
}

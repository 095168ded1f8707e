/*
 * Sends a click on one of the single alarm screen's buttons to the fragment's presenter, choosing
 * the action by the kind fixed at construction.
 */
package app.navigation.alarm

import android.view.View
import com.jallatec.mymobile.android.domain.models.alarms.MainAlarmStatusModel
import com.jallatec.mymobile.android.lite.alarm.single.SingleAlarmFragment

/**
 * The single alarm's buttons; [kind]: 0 checks the status, 1 arms, 2 arms partially by day, 3 by
 * night, 4 disarms.
 */
class SingleAlarmButtonClickListener(private val fragment: SingleAlarmFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The presenter is read on each click, not when the listener is built.
        val presenter = fragment.presenter
        // Any kind other than 0 to 3, negatives included, disarms.
        when (kind) {
            0 -> presenter.onCheckStatusButtonClicked()
            1 -> presenter.onArmButtonClicked(MainAlarmStatusModel.ARMED_TOTAL)
            2 -> presenter.onArmButtonClicked(MainAlarmStatusModel.PARTIAL_DAY)
            3 -> presenter.onArmButtonClicked(MainAlarmStatusModel.PARTIAL_NIGHT)
            else -> presenter.onDisarmButtonClicked()
        }
    }
}

package multiplealarms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R

/**
 * Multiple-alarms screen to the alarm detail dialog; canDisarm decides whether it offers disarming.
 */
data class ActionToAlarmDetailDirections(val canDisarm: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_multipleAlarmsFragment_to_alarmDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("canDisarm", canDisarm) }
}

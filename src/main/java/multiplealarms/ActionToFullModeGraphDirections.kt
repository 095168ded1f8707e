package multiplealarms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R

/**
 * Multiple-alarms screen to the full-mode graph, telling it whether to notify the login.
 */
data class ActionToFullModeGraphDirections(val shouldNotifyLoggedIn: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_multipleAlarmsFragment_to_fullModeGraph

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("shouldNotifyLoggedIn", shouldNotifyLoggedIn) }
}

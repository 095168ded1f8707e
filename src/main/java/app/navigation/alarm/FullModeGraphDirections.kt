package app.navigation.alarm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R

/**
 * Opens the full mode graph from the single alarm screen, telling its web placeholder whether to
 * report the login.
 */
data class FullModeGraphDirections(val shouldNotifyLoggedIn: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_singleAlarmFragment_to_fullModeGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldNotifyLoggedIn", this.shouldNotifyLoggedIn)
            return result
        }
}

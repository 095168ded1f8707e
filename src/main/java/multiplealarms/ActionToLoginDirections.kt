package multiplealarms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

/**
 * Multiple-alarms screen to the login, with the repeat flag and the error to show there.
 */
data class ActionToLoginDirections(val repeatLogin: Boolean, val uiError: UiLoginError?) : NavDirections {
    override val actionId: Int = R.id.action_multipleAlarmsFragment_to_loginFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("repeatLogin", repeatLogin)
            putSerializable("uiError", uiError)
        }
}

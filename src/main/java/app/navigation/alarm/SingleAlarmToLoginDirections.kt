/*
 * Carries the navigation action from the single-alarm screen to the login screen, together with a
 * repeat-login flag and an optional login error. Navigation reads actionId and arguments from it.
 * Equality and hashing cover both fields, so two instances holding equal values compare equal.
 */
package app.navigation.alarm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import java.io.Serializable

class SingleAlarmToLoginDirections(
    val repeatLogin: Boolean, val uiError: UiLoginError?
) : NavDirections {
    override val actionId: Int = R.id.action_singleAlarmFragment_to_loginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("repeatLogin", this.repeatLogin)
            // The error goes under whichever of Parcelable or Serializable UiLoginError
            // implements. If it implements neither, the uiError key is left out of the bundle
            // entirely.
            if (Parcelable::class.java.isAssignableFrom(UiLoginError::class.java)) {
                result.putParcelable("uiError", this.uiError as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UiLoginError::class.java)) {
                result.putSerializable("uiError", this.uiError as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            repeatLogin != (other as SingleAlarmToLoginDirections).repeatLogin -> false
            uiError != other.uiError -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier hash, where a null error contributes 0.
        var result = repeatLogin.hashCode()
        result = 31 * result + (uiError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSingleAlarmFragmentToLoginFragment(repeatLogin=$repeatLogin, uiError=$uiError)"
    }
}

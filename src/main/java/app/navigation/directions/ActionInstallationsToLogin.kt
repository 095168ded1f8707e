/*
 * Describes the navigation action from the installations screen to the login screen, carrying a
 * repeat-login flag and an optional login error. The arguments getter builds a new Bundle on every
 * read. equals and hashCode both use the two fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError
import java.io.Serializable

public class ActionInstallationsToLogin(
    public val repeatLogin: Boolean,
    public val uiError: UiLoginError?,
) : NavDirections {
    public override val actionId: Int = R.id.action_installationsFragment_to_loginFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("repeatLogin", this.repeatLogin)
            // The check runs against the UiLoginError class, not the value, so a null uiError is
            // still stored under the chosen key. If the class is neither Parcelable nor
            // Serializable, the bundle holds only repeatLogin.
            if (Parcelable::class.java.isAssignableFrom(UiLoginError::class.java)) {
                result.putParcelable("uiError", this.uiError as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UiLoginError::class.java)) {
                result.putSerializable("uiError", this.uiError as Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionInstallationsToLogin) return false
        if (this.repeatLogin != other.repeatLogin) return false
        if (this.uiError != other.uiError) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.repeatLogin.hashCode()
        // A null uiError hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + this.uiError.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionInstallationsFragmentToLoginFragment(repeatLogin=${this.repeatLogin}, uiError=${this.uiError})"
    }
}

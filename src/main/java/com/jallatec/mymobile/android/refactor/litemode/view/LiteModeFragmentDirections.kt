/*
 * Builds NavDirections for the two exits from lite mode, and each factory forwards its arguments
 * or defaults to an action class.
 */
package com.jallatec.mymobile.android.refactor.litemode.view

import androidx.navigation.NavDirections

import com.jallatec.mymobile.android.domain.models.errors.ui.login.UiLoginError

class LiteModeFragmentDirections {
    companion object {
        /**
         * Called with no arguments, this gives repeatLogin false and no uiError.
         */
        fun actionLiteModeFragmentToLoginFragment(
            repeatLogin: Boolean = false,
            uiError: UiLoginError? = null,
        ): NavDirections = ActionLiteModeFragmentToLoginFragment(repeatLogin, uiError)

        fun actionLiteModeFragmentToWebPlaceholderFragment(shouldNotifyLoggedIn: Boolean = false): NavDirections =
            ActionLiteModeFragmentToWebPlaceholderFragment(shouldNotifyLoggedIn)
    }
}

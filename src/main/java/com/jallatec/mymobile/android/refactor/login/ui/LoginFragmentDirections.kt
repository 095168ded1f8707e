/*
 * Builds the NavDirections the login screen navigates with: the language selector and lite-mode
 * targets are action-only directions given by resource ID, while the full-mode target goes through
 * ActionLoginFragmentToFullModeGraph with a shouldNotifyLoggedIn flag that defaults to false.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cylevel.mobile.android.jallatec.R

class LoginFragmentDirections {

    companion object {
            fun actionLoginFragmentToLanguageSelectorFragment(): NavDirections {
                return ActionOnlyNavDirections(R.id.action_loginFragment_to_languageSelectorFragment)
            }


            fun actionLoginFragmentToFullModeGraph(
                shouldNotifyLoggedIn: Boolean = false
            ): NavDirections {
                return ActionLoginFragmentToFullModeGraph(shouldNotifyLoggedIn)
            }


            fun actionLoginFragmentToLiteModeGraph(): NavDirections {
                return ActionOnlyNavDirections(R.id.action_loginFragment_to_liteModeGraph)
            }
    }
}

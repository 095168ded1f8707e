package com.jallatec.mymobile.android.refactor.login.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cylevel.mobile.android.jallatec.R

/**
 * Opens the full mode graph from the login screen, telling it whether to report the login.
 */
data class ActionLoginFragmentToFullModeGraph(val shouldNotifyLoggedIn: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_fullModeGraph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldNotifyLoggedIn", this.shouldNotifyLoggedIn)
            return result
        }
}

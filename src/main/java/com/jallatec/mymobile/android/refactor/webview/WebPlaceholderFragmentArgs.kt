/*
 * Carries one boolean navigation argument for the web placeholder screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "shouldNotifyLoggedIn". Both readers return
 * false when the key is absent.
 */
package com.jallatec.mymobile.android.refactor.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebPlaceholderFragmentArgs(
    val shouldNotifyLoggedIn: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPlaceholderFragmentArgs {
            bundle.classLoader = WebPlaceholderFragmentArgs::class.java.classLoader
            return WebPlaceholderFragmentArgs(
                shouldNotifyLoggedIn = if (bundle.containsKey("shouldNotifyLoggedIn")) {
                    bundle.getBoolean("shouldNotifyLoggedIn")
                } else false
            )
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebPlaceholderFragmentArgs {
            return WebPlaceholderFragmentArgs(
                shouldNotifyLoggedIn = if (savedStateHandle.contains("shouldNotifyLoggedIn")) {
                    // A key that is present but mapped to null is rejected with an exception,
                    // unlike an absent key, which becomes false.
                    savedStateHandle.get<Boolean>("shouldNotifyLoggedIn")
                        ?: throw IllegalArgumentException("Argument \"shouldNotifyLoggedIn\" of type boolean does not support null values")
                } else false
            )
        }
    }
    /**
     * toBundle always writes the key, so passing its result to fromBundle returns the stored value
     * rather than the absent-key default.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("shouldNotifyLoggedIn", shouldNotifyLoggedIn)
    }
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["shouldNotifyLoggedIn"] = shouldNotifyLoggedIn
    }
}

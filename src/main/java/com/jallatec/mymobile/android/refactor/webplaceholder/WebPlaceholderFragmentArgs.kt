/*
 * Carries the single shouldNotifyLoggedIn flag for WebPlaceholderFragment and converts it to and
 * from a Bundle or a SavedStateHandle under the same key, falling back to false whenever the key
 * is absent.
 */
package com.jallatec.mymobile.android.refactor.webplaceholder

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebPlaceholderFragmentArgs(
    val shouldNotifyLoggedIn: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldNotifyLoggedIn", this.shouldNotifyLoggedIn)
        return result
    }

    /**
     * Stores the flag under the same key that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shouldNotifyLoggedIn", this.shouldNotifyLoggedIn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPlaceholderFragmentArgs {
            bundle.setClassLoader(WebPlaceholderFragmentArgs::class.java.classLoader)
            val __shouldNotifyLoggedIn : Boolean
            // A missing key yields false, matching the constructor default, so a fragment opened
            // without arguments does not notify.
            if (bundle.containsKey("shouldNotifyLoggedIn")) {
                __shouldNotifyLoggedIn = bundle.getBoolean("shouldNotifyLoggedIn")
            } else {
                __shouldNotifyLoggedIn = false
            }
            return WebPlaceholderFragmentArgs(__shouldNotifyLoggedIn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WebPlaceholderFragmentArgs {
            val __shouldNotifyLoggedIn : Boolean?
            if (savedStateHandle.contains("shouldNotifyLoggedIn")) {
                __shouldNotifyLoggedIn = savedStateHandle["shouldNotifyLoggedIn"]
                // Unlike the Bundle path, a key that is present with a null value is rejected here
                // instead of falling back to false.
                if (__shouldNotifyLoggedIn == null) {
                    throw IllegalArgumentException("Argument \"shouldNotifyLoggedIn\" of type boolean does not support null values")
                }
            } else {
                __shouldNotifyLoggedIn = false
            }
            return WebPlaceholderFragmentArgs(__shouldNotifyLoggedIn)
        }
    }
}

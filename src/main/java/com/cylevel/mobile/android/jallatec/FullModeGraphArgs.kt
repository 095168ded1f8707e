/*
 * Converts one boolean navigation argument, shouldNotifyLoggedIn, between a typed NavArgs object
 * and the Bundle or SavedStateHandle forms used by navigation. The writers and readers share the
 * same key string. Both readers fall back to false when that key is absent, which matches the
 * constructor default.
 */
package com.cylevel.mobile.android.jallatec

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

data class FullModeGraphArgs(
    val shouldNotifyLoggedIn: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("shouldNotifyLoggedIn", this@FullModeGraphArgs.shouldNotifyLoggedIn)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("shouldNotifyLoggedIn", this@FullModeGraphArgs.shouldNotifyLoggedIn)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullModeGraphArgs {
            // Set before any read so that values in the bundle are unmarshalled with this app's
            // class loader.
            bundle.classLoader = FullModeGraphArgs::class.java.classLoader
            val __shouldNotifyLoggedIn : Boolean
            if (bundle.containsKey("shouldNotifyLoggedIn")) {
                __shouldNotifyLoggedIn = bundle.getBoolean("shouldNotifyLoggedIn")
            } else {
                __shouldNotifyLoggedIn = false
            }
            return FullModeGraphArgs(__shouldNotifyLoggedIn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullModeGraphArgs {
            val __shouldNotifyLoggedIn : Boolean?
            if (savedStateHandle.contains("shouldNotifyLoggedIn")) {
                __shouldNotifyLoggedIn = savedStateHandle["shouldNotifyLoggedIn"]
                // Unlike fromBundle, a key that is present but mapped to null is rejected here
                // instead of falling back to false.
                if (__shouldNotifyLoggedIn == null) {
                    throw IllegalArgumentException("Argument \"shouldNotifyLoggedIn\" of type boolean does not support null values")
                }
            } else {
                __shouldNotifyLoggedIn = false
            }
            return FullModeGraphArgs(__shouldNotifyLoggedIn)
        }
    }
}

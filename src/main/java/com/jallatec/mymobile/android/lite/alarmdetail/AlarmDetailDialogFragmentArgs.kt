/*
 * Holds the dialog's single navigation argument, canDisarm, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "canDisarm". A missing key gives false in both directions. A
 * key that is present but holds null is rejected only when reading from a SavedStateHandle.
 */
package com.jallatec.mymobile.android.lite.alarmdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlarmDetailDialogFragmentArgs(
    val canDisarm: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("canDisarm", this.canDisarm)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("canDisarm", this.canDisarm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlarmDetailDialogFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = AlarmDetailDialogFragmentArgs::class.java.getClassLoader()
            val __canDisarm : Boolean
            // The key is checked first, so a Bundle without the argument gives false.
            if (bundle.containsKey("canDisarm")) {
                __canDisarm = bundle.getBoolean("canDisarm")
            } else {
                __canDisarm = false
            }
            return AlarmDetailDialogFragmentArgs(__canDisarm)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlarmDetailDialogFragmentArgs {
            val __canDisarm : Boolean?
            if (savedStateHandle.contains("canDisarm")) {
                __canDisarm = savedStateHandle["canDisarm"]
                // A present but null entry throws an IllegalArgumentException instead of
                // defaulting to false, because a Boolean argument cannot hold null.
                if (__canDisarm == null) {
                    throw IllegalArgumentException(
                        "Argument \"canDisarm\" of type boolean does not support null values"
                    )
                }
            } else {
                __canDisarm = false
            }
            return AlarmDetailDialogFragmentArgs(__canDisarm)
        }
    }
}

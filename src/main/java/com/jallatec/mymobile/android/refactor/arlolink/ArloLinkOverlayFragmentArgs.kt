/*
 * Navigation arguments for ArloLinkOverlayFragment that carry one optional path, written to and
 * read from a Bundle or a SavedStateHandle under the key "path".
 */
package com.jallatec.mymobile.android.refactor.arlolink

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArloLinkOverlayFragmentArgs(
    val path: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("path", this.path)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["path"] = this.path
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArloLinkOverlayFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ArloLinkOverlayFragmentArgs::class.java.classLoader
            val path : String?
            if (bundle.containsKey("path")) {
                path = bundle.getString("path")
            } else {
                path = null
            }
            return ArloLinkOverlayFragmentArgs(path)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArloLinkOverlayFragmentArgs {
            val path : String?
            if (savedStateHandle.contains("path")) {
                // The typed get reads the stored value as a String?, so a stored null also gives a
                // null path.
                path = savedStateHandle["path"]
            } else {
                path = null
            }
            return ArloLinkOverlayFragmentArgs(path)
        }
    }
}

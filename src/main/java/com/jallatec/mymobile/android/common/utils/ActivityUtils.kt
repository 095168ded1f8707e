/*
 * Supplies launch options for pending intents and a listener that pads a view by the system bars;
 * handleWindowInsets registers windowInsetHandler and then requests an insets pass so that it
 * runs.
 */
package com.jallatec.mymobile.android.common.utils

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ActivityUtils {

    companion object {

        @JvmStatic
        fun getPendingIntentOptions(): Bundle {
            // On Android 14 and later, the options deny the pending intent's creator from granting
            // background activity starts.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityOptions.makeBasic()
                    .setPendingIntentCreatorBackgroundActivityStartMode(
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_DENIED
                    ).toBundle()
            } else {
                // Older versions get the shared empty bundle, which carries no options.
                Bundle.EMPTY
            }
        }

        fun handleWindowInsets(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view, ::windowInsetHandler)
            ViewCompat.requestApplyInsets(view)
        }
    }
}

// Pads the view by the system bars except at the bottom and passes the same insets on.
private fun windowInsetHandler(
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // Below Android 11 the view is left unpadded and the insets pass through unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val systemBarInsets = windowInsets.getInsets(WindowInsets.Type.systemBars())
        view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, 0)
        // Views further down receive only the system-bar insets, with the bottom set to 0.
        return WindowInsetsCompat.Builder()
            .setInsets(
                WindowInsets.Type.systemBars(),
                Insets.of(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, 0)
            )
            .build()
    }
    return windowInsets
}

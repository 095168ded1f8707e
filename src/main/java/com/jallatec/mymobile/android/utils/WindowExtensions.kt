package com.jallatec.mymobile.android.utils

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

fun Window.setStatusBarColorInt(@ColorInt colorInt: Int, isDark: Boolean) {
    // Dark clears only the light-status-bar bit; light sets only that bit and keeps other system UI flags.
    decorView.systemUiVisibility = if (isDark) {
        decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    // The color applies only when the window draws bar backgrounds and is not translucent.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    statusBarColor = colorInt
}

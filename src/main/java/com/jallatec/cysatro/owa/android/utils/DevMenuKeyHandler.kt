package com.jallatec.cysatro.owa.android.utils

import android.app.Activity
import android.view.KeyEvent

/**
 * Key handler for the dev menu; key events are not handled and always return false.
 */
class DevMenuKeyHandler(
    val activity: Activity,
    val onDevMenuRequested: () -> Unit
) {
    /**
     * Returning false leaves every key event to the caller's default handling.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    fun handleKeyUp(keyCode: Int): Boolean = false
}

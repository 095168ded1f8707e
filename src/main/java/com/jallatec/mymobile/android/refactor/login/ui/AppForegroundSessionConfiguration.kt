/*
 * Acts as a focus-change callback that hides the software keyboard whenever the observed element
 * loses focus.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

class AppForegroundSessionConfiguration(
        private val keyboardController: SoftwareKeyboardController?,
        private val mode: Int
    ): Function1<FocusState, Unit> {

    override operator fun invoke(focusState: FocusState) {
        if (!focusState.isFocused) {
            // With a null controller, nothing is hidden and no error is raised.
            keyboardController?.hide()
        }
    }
}

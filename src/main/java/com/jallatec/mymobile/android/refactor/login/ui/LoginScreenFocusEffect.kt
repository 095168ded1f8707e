package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Frees the focus so that it can be taken by another view/element.
 * Hides the keyboard
 */
class LoginScreenFocusEffect(
        private val focusRequester: FocusRequester,
        private val keyboardController: SoftwareKeyboardController?
    ){
    suspend operator fun invoke() {
        // Focus is released before the keyboard is hidden; a null controller skips only the hide
        // step.
        focusRequester.freeFocus()
        keyboardController?.hide()
    }
}

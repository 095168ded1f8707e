/*
 * Tap handler for the login screen that clears focus and hides the soft keyboard; as an
 * Offset-to-Unit function itself, it can be passed anywhere a tap lambda is expected.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.elastic.apm.android.sdk.instrumentation.launch
import kotlinx.coroutines.CoroutineScope

class LoginScreenTapHandler(
    val scope: CoroutineScope,
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController,
) : (@Suppress("UNUSED_PARAMETER") Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The tap offset is ignored; focus is freed before the keyboard is hidden.
        scope.launch {
            focusRequester.freeFocus()
            keyboardController.hide()
        }
    }
}

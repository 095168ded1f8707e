/*
 * Wraps OutlinedTextField in design-system colours and adds one trailing action. The text is
 * hoisted: the caller passes value and must apply what onValueChange reports. Only the secure
 * field's visibility is local state, and it decides both the icon content, built by
 * sdTextFieldTrailingIcon, and whether the text is masked.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers.BordersColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.SecondaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.InputBGColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

/**
 * Text input of the design system. A secure field hides its text until the trailing eye icon is
 * tapped; any other field shows a clear icon while it holds text.
 */
@Composable
fun SdTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    isSecureTextField: Boolean = false,
    isSingleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Starts hidden and survives recomposition but not leaving the composition. It is not reset
    // when isSecureTextField changes.
    val passwordVisible = remember { mutableStateOf(false) }
    // Example: a secure field with value "" still shows its icon, but a plain field with "" gets
    // no trailing icon at all.
    val showTrailingIcon = isSecureTextField || value.isNotEmpty()

    // Focus changes only the border colour; text, container, placeholder and icon colours are the
    // same in both states.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder?.let { { Text(it) } },
        trailingIcon = if (showTrailingIcon) {
            {
                IconButton(
                    onClick = {
                        if (isSecureTextField) {
                            // Toggling only flips how the text is drawn; the value itself is
                            // untouched.
                            passwordVisible.value = !passwordVisible.value
                        } else {
                            // Clearing goes through the callback, so nothing changes until the
                            // caller stores "". Once it does, showTrailingIcon turns false and the
                            // icon disappears.
                            onValueChange("")
                        }
                    },
                    content = sdTextFieldTrailingIcon(passwordVisible, isSecureTextField),
                )
            }
        } else {
            null
        },
        visualTransformation = if (isSecureTextField && !passwordVisible.value) {
            // Masking applies only to what is drawn; onValueChange still receives the plain text.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = isSingleLine,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = InputBGColor.OnInputBackground.color,
            unfocusedTextColor = InputBGColor.OnInputBackground.color,
            focusedContainerColor = InputBGColor.Default.color,
            unfocusedContainerColor = InputBGColor.Default.color,
            focusedBorderColor = PrimaryColor.Default.color,
            unfocusedBorderColor = BordersColor.Default.color,
            cursorColor = PrimaryColor.Default.color,
            focusedPlaceholderColor = SecondaryFontIconColor.Default.color,
            unfocusedPlaceholderColor = SecondaryFontIconColor.Default.color,
            focusedTrailingIconColor = SecondaryFontIconColor.Default.color,
            unfocusedTrailingIconColor = SecondaryFontIconColor.Default.color,
        ),
    )
}

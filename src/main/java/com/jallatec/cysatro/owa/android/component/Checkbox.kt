/*
 * Wraps the Material 3 checkbox in the design system's colours. The caller owns the state: the box
 * shows only the passed checked value, so onCheckedChange has to feed the new value back or the
 * tick never changes.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatec.cysatro.owa.android.theme.color.grayscale.bordersdividers.BordersColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

/**
 * When enabled is false, the Material checkbox ignores taps and draws the Disabled shades of the
 * same colours.
 */
@Composable
fun SdCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Checked boxes take the primary color with a white tick; unchecked ones show only the border.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = PrimaryColor.Default.color,
            uncheckedColor = BordersColor.Default.color,
            checkmarkColor = PrimaryColor.OnPrimary.color,
            disabledCheckedColor = PrimaryColor.Disabled.color,
            disabledUncheckedColor = BordersColor.Disabled.color
        )
    )
}

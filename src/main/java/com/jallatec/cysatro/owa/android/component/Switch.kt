/*
 * Wraps the Material 3 Switch in the app's theme colors and passes checked, enabled and the change
 * callback straight through. Thumb, track and border colors come from theme color objects. The
 * Default variants are used when enabled and the Disabled variants when not.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatec.cysatro.owa.android.theme.color.grayscale.general.Gray20Color
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.owa.android.theme.color.solid.GreenColor

@Composable
fun SdSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The switch is controlled: it shows the checked value it is given, so onCheckedChange must
    // update the caller's state or the toggle will not move.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = SurfaceColor.Default.color,
            checkedTrackColor = GreenColor.Default.color,
            checkedBorderColor = GreenColor.Default.color,

            uncheckedThumbColor = SurfaceColor.Default.color,
            uncheckedTrackColor = Gray20Color.Default.color,
            uncheckedBorderColor = Gray20Color.Default.color,

            disabledCheckedThumbColor = SurfaceColor.Disabled.color,
            disabledCheckedTrackColor = GreenColor.Disabled.color,
            disabledCheckedBorderColor = GreenColor.Disabled.color,

            disabledUncheckedThumbColor = SurfaceColor.Disabled.color,
            disabledUncheckedTrackColor = Gray20Color.Disabled.color,
            disabledUncheckedBorderColor = Gray20Color.Disabled.color
        )
    )
}

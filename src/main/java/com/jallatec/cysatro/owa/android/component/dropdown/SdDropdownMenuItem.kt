/*
 * Fills the Material 3 DropdownMenuItem's text slot with a column for the label and the optional
 * description, and forwards onClick unchanged. The trailing check is the only sign of selection,
 * and the caller decides it through showSelected.
 */
package com.jallatec.cysatro.owa.android.component.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.SecondaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

/**
 * One entry of SdDropdownMenu: its label, an optional description under it, and a check mark
 * when it is the selected one.
 */
@Composable
fun SdDropdownMenuItem(
    label: String,
    description: String? = null,
    showSelected: Boolean = false,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Column {
                Text(text = label, color = PrimaryFontIconColor.Default.color)
                // A null description adds no second Text, so the item keeps a single line instead
                // of an empty one.
                description?.let { Text(text = it, color = SecondaryFontIconColor.Default.color) }
            }
        },
        onClick = onClick,
        trailingIcon = if (showSelected) {
            { Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = PrimaryColor.Default.color) }
        } else null,
    )
}

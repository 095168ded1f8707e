/*
 * Shows a generic list as a Material 3 dropdown on the input background colour, drawing each entry
 * through SdDropdownMenuItem with its label, optional description and a selected flag.
 */
package com.jallatec.cysatro.owa.android.component.dropdown

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.InputBGColor

@Composable
fun <T> SdDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    items: List<T>,
    selected: T? = null,
    onItemClick: (T) -> Unit,
    itemLabel: (T) -> String = { it.toString() },
    itemDescription: ((T) -> String)? = null,
    itemsMatch: (T, T) -> Boolean = { first, second -> first == second },
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(color = InputBGColor.Default.color),
    ) {
        items.forEach { item ->
            val isSelected = selected != null && itemsMatch(item, selected)
            SdDropdownMenuItem(
                label = itemLabel(item),
                description = itemDescription?.invoke(item),
                showSelected = isSelected,
                onClick = { onItemClick(item) },
            )
        }
    }
}

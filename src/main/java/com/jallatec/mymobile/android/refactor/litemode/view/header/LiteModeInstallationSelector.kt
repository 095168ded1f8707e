/*
 * Shows a full-width header with the selected installation's alias. When there is more than one
 * option, it also shows a rotating arrow and an SdDropdownMenu, so the header works as a picker.
 * The local `expanded` flag is toggled by clicking the header and cleared on dismiss or when an
 * item is picked. A picked item is only reported through `onSelectedChange`, so the caller owns
 * the selection and must pass the new value back as `selected`. With zero or one option, only the
 * name is drawn.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.header

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.mymobile.android.xstranslation.R as TranslationStrings
import com.jallatec.cysatro.owa.android.R
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.component.dropdown.SdDropdownMenu
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor

@Composable
internal fun LiteModeInstallationSelector(
    modifier: Modifier = Modifier,
    options: List<InstallationModel>,
    selected: InstallationModel?,
    onSelectedChange: (InstallationModel) -> Unit,
    enabled: Boolean = true,
    textColor: Color = PrimaryFontIconColor.Default.color,
    iconColor: Color = PrimaryFontIconColor.Default.color,
    backgroundColor: Color = PrimaryBackgroundColor.Default.color,
) {
    // Remembered across recompositions and starts closed. The arrow rotation, the icon description
    // and the menu all read it.
    var expanded by remember { mutableStateOf(false) }

    // Declared `var` so it can be replaced by the close hint while the menu is open. It is
    // recomputed on every recomposition, so it returns to the open hint once the menu closes.
    var clickLabel = stringResource(TranslationStrings.string.XS_OWALITE_ALARMMANAGER_INSTLABEL_HINT)
    val clickOnText = stringResource(TranslationStrings.string.XS_OWALITE_ALARMMANAGER_INSTLABEL_HINT_AND)
    val clickToCloseHint = stringResource(TranslationStrings.string.XS_OWALITE_ALARMMANAGER_SELECTORCLOSE_HINT)

    // The whole box is the click target whenever `enabled` is true. The click label is only set
    // with more than one option. With fewer options, clicking still flips `expanded`, but no menu
    // or arrow exists to react.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = LiteModeConstants.TopBar.INSTALLATIONS_HEIGHT)
                .background(backgroundColor)
                .clickable(
                    onClick = { expanded = !expanded },
                    enabled = enabled,
                    onClickLabel = if (options.size > 1) clickLabel else null,
                ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // With several options, `weight(fill = false)` lets a long name shrink and ellipsize
            // so the arrow keeps its room, while a short name keeps its natural width. In both
            // branches, the text's own semantics are replaced by the hint followed by the alias.
            val nameModifier =
                if (options.size > 1) {
                    Modifier
                        .weight(weight = 1f, fill = false)
                        .clearAndSetSemantics { contentDescription = "$clickOnText: ${selected?.alias}" }
                } else Modifier.clearAndSetSemantics { contentDescription = "$clickOnText: ${selected?.alias}" }

            // A null selection shows an empty name. The text is limited to one unwrapped line that
            // ends in an ellipsis.
            Text(
                modifier = nameModifier,
                text = selected?.alias ?: "",
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (options.size > 1) {
                SdSpacer(orientation = SpacerOrientation.HORIZONTAL, spacing = SdSpacing.Medium)

                // The arrow turns upside down while the menu is open
                val rotation by
                    animateFloatAsState(
                        targetValue = if (expanded) 180f else 0f,
                        animationSpec = tween(200),
                        label = "dropdown_icon_rotation",
                    )

                // This runs after the Box's `clickable` has already captured `clickLabel`. So only
                // the icon's description switches to the close hint while the menu is open.
                if (expanded) clickLabel = clickToCloseHint
                Icon(
                    painter = painterResource(R.drawable.ic_drop_arrow_down),
                    contentDescription = clickLabel,
                    modifier =
                        Modifier
                            .size(LiteModeConstants.TopBar.INSTALLATIONS_ICON_SIZE)
                            .graphicsLayer { rotationZ = rotation },
                    tint = iconColor,
                )
            }
        }

        // The menu is composed only when there is more than one option. Choosing an item reports
        // it first and then closes the menu; the shown selection changes only once the caller
        // supplies the new `selected`.
        if (options.size > 1) {
            // The selected row is matched by id rather than by object equality.
            SdDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.fillMaxWidth(),
                items = options,
                selected = selected,
                onItemClick = { option ->
                    onSelectedChange(option)
                    expanded = false
                },
                itemLabel = { option -> option.alias },
                itemsMatch = { option, selectedOption -> option.id == selectedOption.id },
            )
        }
    }
}

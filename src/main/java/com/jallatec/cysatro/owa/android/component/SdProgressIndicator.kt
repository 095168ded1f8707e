package com.jallatec.cysatro.owa.android.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.TertiaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

enum class SdProgressIndicatorSize(val value: Dp) {
    SMALL(24.dp),
    MEDIUM(40.dp),
    LARGE(56.dp),
    XLARGE(72.dp)
}

/**
 * CIRCULAR spins a ring of the given size; HORIZON runs a bar as wide as a ring would be tall,
 * times four.
 */
enum class SdProgressIndicatorType {
    CIRCULAR,
    HORIZON
}

/**
 * An indeterminate progress indicator in the brand colour, with an optional message below it.
 */
@Composable
fun SdProgressIndicator(
    size: SdProgressIndicatorSize = SdProgressIndicatorSize.MEDIUM,
    type: SdProgressIndicatorType = SdProgressIndicatorType.CIRCULAR,
    message: String = "",
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        when (type) {
            SdProgressIndicatorType.CIRCULAR ->
                CircularProgressIndicator(modifier = Modifier.size(size.value), color = PrimaryColor.Default.color)
            SdProgressIndicatorType.HORIZON ->
                LinearProgressIndicator(modifier = Modifier.width(size.value * 4), color = PrimaryColor.Default.color)
        }
        if (message.isNotEmpty()) {
            SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.Medium)
            Text(text = message, color = TertiaryFontIconColor.Default.color)
        }
    }
}

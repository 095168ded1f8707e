/*
 * Draws the focus warning as a composable row that fills its parent's width, with the icon and the
 * hint centered together.
 */
package com.jallatec.mymobile.android.refactor.wifiqr.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.mymobile.android.xstranslation.R as XsR

/**
 * The focus warning over the camera: the detection-area icon and the hint to hold the code in
 * focus, on one rounded bar.
 */
@Composable
fun Logo(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first. clip comes before background so the fill is drawn
    // with the 8dp rounded corners, and the fixed 56dp height keeps the bar the same size whatever
    // the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(SurfaceColor.Default.color),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative: contentDescription is null because the text beside it carries the message
        // for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_camera_detection_area),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SurfaceColor.OnSurface.color
        )
        // Kept to one line and ellipsized so that a long translation can't outgrow the fixed bar
        // height. The start padding spaces it 8dp from the icon.
        Text(
            text = stringResource(XsR.string.XS_QR_FOCUS_TOAST),
            modifier = Modifier.padding(start = 8.dp),
            color = SurfaceColor.OnSurface.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/*
 * Draws an app logo image from a drawable resource, taking its scaling and optional tint from an
 * AppLogoConfiguration. MainAppLogoComponent centres that logo in a full-width row, limits it to
 * 60% of the row width and at most logoMaxHeight tall, and passes clicks to an optional callback.
 */
package com.jallatec.cysatro.owa.android.component.branding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallatec.mymobile.android.xstranslation.R

/**
 * Upper bound only: a logo drawn shorter keeps its own height.
 */
private val logoMaxHeight = 120.dp

@Composable
fun AppLogo(
    modifier: Modifier = Modifier,
    configuration: AppLogoConfiguration,
) {
    Image(
        painter = painterResource(configuration.logoRes),
        contentDescription = stringResource(R.string.XS_APP_LOGO_ACCESSIBILITY_DESCRIPTION),
        modifier = modifier,
        contentScale = configuration.contentScale,
        colorFilter = configuration.colorFilter,
    )
}

@Composable
fun MainAppLogoComponent(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    logoRes: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is clickable even when onClick is null, so it still takes taps and does nothing
        // with them. In a 400 dp row the logo gets 240 dp of width, and its height stops at 120
        // dp.
        AppLogo(
            modifier =
                Modifier
                    .clickable { onClick?.invoke() }
                    .fillMaxWidth(0.6f)
                    .heightIn(max = logoMaxHeight),
            configuration = AppLogoConfiguration(logoRes = logoRes),
        )
    }
}

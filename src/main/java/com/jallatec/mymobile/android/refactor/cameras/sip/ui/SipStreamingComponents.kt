/*
 * Provides small Compose pieces for a camera streaming screen. These are a rounded thumbnail that
 * decodes its image off the main thread, an icon drawn from an icon-font drawable rasterized into
 * a bitmap, a green "live" pill, and a round translucent icon button with loading and disabled
 * states. A helper picks the start or stop event from the live flag. The button draws its glyph
 * through the icon composable. Both the thumbnail and the button show a small progress spinner in
 * place of their image while waiting.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.hybrid.utils.ImageUtils
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.xstranslation.R as TranslationStrings
import com.jallatec.cysatro.owa.android.theme.color.solid.GreenColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Side length of the square thumbnail box; the image inside fills it.
 */
internal val GalleryThumbnailSize = 46.dp
private val ThumbnailCornerRadius = 6.dp

@Composable
internal fun GalleryThumbnail(
    url: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The decode runs on Dispatchers.Default, keyed on url, so a new url cancels the running load
    // and starts another; a null url or a null decode result leaves the value null.
    val bitmap by produceState<ImageBitmap?>(initialValue = null, key1 = url) {
        value = withContext(Dispatchers.Default) {
            url?.let { ImageUtils.getBitmap(it)?.asImageBitmap() }
        }
    }
    // Click handling and the button role are added only when a handler is passed; otherwise the
    // box has no click semantics.
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            role = Role.Button,
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // Clip comes before background and clickable, so the gray fill, the image and the ripple all
    // keep the rounded corners.
    Box(
        modifier = modifier
            .size(GalleryThumbnailSize)
            .clip(RoundedCornerShape(ThumbnailCornerRadius))
            .background(Color.DarkGray)
            .then(clickModifier),
        contentAlignment = Alignment.Center,
    ) {
        // Copied to a local so the delegated state can be smart-cast to non-null below.
        val currentBitmap = bitmap
        if (currentBitmap != null) {
            Image(
                bitmap = currentBitmap,
                contentDescription = stringResource(TranslationStrings.string.XS_CAMERA_STREAMING_GALLERY_CONTENT_DESCRIPTION),
                modifier = Modifier.fillMaxSize(),
            )
        } else if (url != null) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = PrimaryColor.OnPrimary.light,
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
internal fun IconicsIcon(
    modifier: Modifier = Modifier,
    icon: MyMobileIconFont.Icon,
    contentDescription: String? = null,
    sizeDp: Int = 24,
    colorRes: Int = R.color.dls2_white,
) {
    val context = LocalContext.current
    // The drawable is rasterized during composition and cached per icon, size and color; the
    // context is not a key.
    val bitmap = remember(icon, sizeDp, colorRes) {
        ImageUtils.getBitmap(
            IconicsDrawable(context, icon).apply {
                this.sizeDp = sizeDp
                this.colorRes = colorRes
            },
        ).asImageBitmap()
    }
    Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        modifier = modifier.size(sizeDp.dp),
    )
}

@Composable
internal fun LiveBadge(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50.dp),
        color = GreenColor.Default.dark,
    ) {
        Text(
            text = stringResource(TranslationStrings.string.XS_CAMERAS_SIP_STREAM_LIVE_BADGE),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = PrimaryColor.OnPrimary.light,
        )
    }
}

@Composable
internal fun SipIconButton(
    icon: MyMobileIconFont.Icon,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    iconSize: Int = 32,
    buttonSize: Int = 56,
) {
    // Padding comes after clickable, so the whole circle takes touches while the content shrinks:
    // a 56dp button leaves 40dp around a 32dp icon.
    Box(
        modifier = modifier
            .size(buttonSize.dp)
            .clip(CircleShape)
            .background(
                Color.Black.copy(
                    alpha = if (enabled) 0.55f else 0.35f,
                ),
                CircleShape,
            )
            .then(
                if (enabled) {
                    Modifier.clickable(
                        role = Role.Button,
                        onClick = onClick,
                    )
                } else {
                    // When disabled there is no click handler, and the node is marked disabled so
                    // accessibility services report it.
                    Modifier.semantics {
                        disabled()
                    }
                },
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Loading only swaps the icon for a spinner; clicks still follow enabled, so callers pass
        // enabled false to block taps while loading.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(iconSize.dp),
                color = PrimaryColor.OnPrimary.light,
                strokeWidth = 2.dp,
            )
        } else {
            IconicsIcon(
                icon = icon,
                contentDescription = contentDescription,
                sizeDp = iconSize,
            )
        }
    }
}

/**
 * The same control toggles the stream: isLive true yields StopStream, false yields StartStream.
 */
internal fun playStopEvent(isLive: Boolean): SipFullScreenPlayerFragmentUiEvent =
    if (isLive) SipFullScreenPlayerFragmentUiEvent.StopStream
    else SipFullScreenPlayerFragmentUiEvent.StartStream

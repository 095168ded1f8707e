// kotlinx.coroutines internals (BufferedChannel, MutexImpl, SemaphoreAndMutexImpl, SelectInstance) are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package com.jallatec.mymobile.android.refactor.talvonor.devpanel

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallatec.cysatro.owa.android.component.openNetworkSettings
import com.jallatec.cysatro.owa.android.component.undeliveredElementOnCancellation
import com.jallatec.cysatro.owa.android.component.button.SdErrorButton
import com.jallatec.cysatro.owa.android.theme.color.base.BaseColor
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.utils.NoRippleInteractionSource
import com.jallatec.mymobile.android.xstranslation.R as XsR
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.cysatro.owa.android.R as OwaR
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Packs several unrelated callbacks into one Function3 class: branchIndex picks the behaviour, and
 * captured holds the one value that branch needs. Each branch casts captured and its arguments to
 * the types it expects, so a wrong pairing of index and value fails with ClassCastException only
 * when invoke runs, not at construction.
 */
class TalvoNorComposeLambda(
    val captured: Any?,
    val branchIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Branches 0 to 3 and the fallback return Unit. Branch 4 returns whatever
     * undeliveredElementOnCancellation returns. Branch 5 does not unlock anything itself; it
     * returns a new function that calls unlock with p2 as the owner only when that function is
     * invoked later.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (branchIndex) {
        0 -> {
            // Receives latitude, longitude and address and ignores them.
            captured as TalvoNorActivity
            // The casts still run even though the values are dropped, so a non-String argument
            // throws here.
            p1 as String
            p2 as String
            p3 as String
            Unit
        }
        1 -> {
            // In this branch p1, p2 and p3 are the animated scope, the Composer and the $changed
            // flags, passed straight through to composeContent.
            val modifier = captured as Modifier
            composeContent(p1, p2, p3) { FocusWarningContent(modifier) }
        }
        2 -> {
            // The context is not used for layout; it only reaches the retry button so it can open
            // network settings.
            val context = captured as Context
            composeContent(p1, p2, p3) { ConnectivityModalContent(context) }
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            (captured as (Throwable?) -> Unit).invoke(p1 as Throwable?)
            Unit
        }
        // p2 is ignored, and p1 must be a SelectInstance or the cast throws.
        4 -> undeliveredElementOnCancellation(captured as BufferedChannel<Any?>, p1 as SelectInstance<*>, p3)
        5 -> { _: Throwable, _: Any?, _: CoroutineContext -> (captured as MutexImpl).unlock(p2) }
        else -> {
            (captured as SemaphoreAndMutexImpl).release()
            // Every branchIndex other than 0 to 5, negative values included, ends here: it
            // releases on captured and ignores all three arguments.
            Unit
        }
    }

    // A composable content lambda is compiled to a Function3 taking the scope, the Composer and the $changed flags.
    @Suppress("UNCHECKED_CAST")
    private fun composeContent(
        scope: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable AnimatedVisibilityScope.() -> Unit
    ): Unit = (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(
        scope as AnimatedVisibilityScope,
        composer as Composer,
        changed as Int
    )
}

/**
 * Draws a 56dp bar with an icon and one line of label. The caller's modifier is applied before
 * fillMaxWidth and height, so its own padding or offset comes first. clip comes before background,
 * so the fill takes the rounded 8dp corners.
 */
@Composable
private fun FocusWarningContent(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(SurfaceColor.Default.color)
    ) {
        // The Row fills the whole Box, so the Center arrangement centres the icon and the text
        // together as one group.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val onSurface: BaseColor = SurfaceColor.OnSurface
            Icon(
                painter = painterResource(R.drawable.ic_camera_detection_area),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = onSurface.color
            )
            // maxLines 1 with an ellipsis keeps long translations inside the fixed 56dp height
            // instead of wrapping.
            Text(
                text = stringResource(XsR.string.XS_QR_FOCUS_TOAST),
                modifier = Modifier.padding(start = 8.dp),
                color = onSurface.color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
private fun ConnectivityModalContent(context: Context) {
    // Full-size click catcher without ripple, so touches don't reach the content below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = NoRippleInteractionSource(),
                indication = null,
                onClick = remember { {} }
            )
    ) {
        // Only the bottom corners are rounded, so the red panel reads as a banner hanging from the
        // top edge. padding comes after background, so the colour also covers the 16dp inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(ErrorColor.Default.color)
                .padding(16.dp)
        ) {
            // spacedBy adds 8dp between every child, Spacer included. For example, the gap from
            // icon to text is 8 + 4 + 8 = 20dp.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val onError: BaseColor = ErrorColor.OnError
                Icon(
                    painter = painterResource(OwaR.drawable.ic_error_no_network),
                    contentDescription = "Network Issue",
                    modifier = Modifier.size(40.dp),
                    tint = onError.color
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(XsR.string.XS_NO_CONNECTION_TEXT),
                    color = onError.color,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(4.dp))
                // remember(context) keeps the same click lambda across recompositions and builds a
                // new one only when the context changes.
                SdErrorButton(
                    onClick = remember(context) { { openNetworkSettings(context) } },
                    text = stringResource(XsR.string.XS_NO_CONNECTION_BUTTON)
                )
            }
        }
    }
}

/*
 * Shows a blocking no-connection banner that is tied to the screen's lifecycle. The entry point
 * keeps a remembered flag of whether the lifecycle is at least STARTED and a lifecycle-keyed
 * effect whose result is disposed when it leaves. The banner is drawn only when the connection is
 * known to be down and that flag is true. The banner's button sends the user to the system
 * wireless settings.
 */
package com.jallatec.cysatro.owa.android.component

import androidx.room.support.g_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jallatec.cysatro.owa.android.R
import com.jallatec.cysatro.owa.android.component.button.SdErrorButton
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.utils.NoRippleInteractionSource

/**
 * Banner over the whole screen while [isConnected] is false and the screen is started: it tells
 * the user there is no connection and opens the network settings. Touches don't reach the screen
 * below while it shows. A null [isConnected] (not known yet) shows nothing.
 */
@Composable
fun SdConnectivityModal(
    isConnected: Boolean?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    context: Context = LocalContext.current,
) {
    // The flag is seeded from the current state. remember has no key, so a new lifecycleOwner does
    // not reseed it; only the effect below, which is keyed on the owner, runs again.
    val isStarted = remember {
        mutableStateOf(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    }
    // Because it is keyed on lifecycleOwner, a new owner disposes the previous result and runs the
    // effect again. Leaving the composition also runs dispose.
    DisposableEffect(lifecycleOwner) { g_2(22, lifecycleOwner, isStarted).invoke(this) as DisposableEffectResult }
    // Both conditions are needed. With isConnected false but the lifecycle only CREATED, nothing
    // shows. STARTED and RESUMED both pass isAtLeast(STARTED).
    if (isConnected == false && isStarted.value) {
        ConnectivityModalContent(context)
    }
}

/** Keeps [isStarted] in step with the lifecycle it observes. */
internal fun startedStateObserver(isStarted: MutableState<Boolean>) = LifecycleEventObserver { owner, _ ->
    isStarted.value = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

/** Removes the modal's lifecycle observer when the modal leaves the composition. */
class ConnectivityModalDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * removeObserver matches by instance, so observer must be the very object that was added to
     * this lifecycle.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

@Composable
private fun ConnectivityModalContent(context: Context) {
    // The full-size clickable with an empty onClick and no indication takes every touch without
    // drawing a ripple, so the screen below gets none.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = NoRippleInteractionSource(), indication = null, onClick = {}),
    ) {
        // clip comes before background so the colour follows the rounded bottom corners, and
        // padding comes after it so the 16 dp lies inside the coloured area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(ErrorColor.Default.color)
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = "Network Issue",
                    modifier = Modifier.size(40.dp),
                    tint = ErrorColor.OnError.color,
                )
                Text(
                    text = stringResource(R.string.XS_NO_CONNECTION_TEXT),
                    color = ErrorColor.OnError.color,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Keyed on context, the lambda stays the same object across recompositions until
                // context changes.
                SdErrorButton(
                    onClick = remember(context) { { openNetworkSettings(context) } },
                    text = stringResource(R.string.XS_NO_CONNECTION_BUTTON),
                )
            }
        }
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity. Only
 * ActivityNotFoundException is caught; any other failure propagates.
 */
internal fun openNetworkSettings(context: Context) {
    try {
        context.startActivity(
            Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    } catch (e: ActivityNotFoundException) {
        // A device without a settings screen for it keeps the banner.
    }
}

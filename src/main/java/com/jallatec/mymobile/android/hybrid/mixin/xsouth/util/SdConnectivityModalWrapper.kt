/*
 * Lets Java callers use Compose by putting ActivationCallback in as the content of a given
 * ComposeView, passing it the connectivity flow, the lifecycle owner and the context.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.SharedFlow
import kotlin.jvm.JvmStatic

object SdConnectivityModalWrapper {

    @JvmStatic
    fun composeViewSetup(
        composeView: ComposeView,
        isConnectedAsStateFlow: SharedFlow<Boolean>,
        lifecycleOwner: LifecycleOwner,
        context: Context
    ) {
        // setContent replaces any earlier content. The ActivationCallback object is created and
        // then invoked inside the composition.
        composeView.setContent {
            ActivationCallback(
                shouldShowHumanRequiredModal = isConnectedAsStateFlow,
                lifecycleOwner = lifecycleOwner,
                context = context,
            )()
        }
    }
}

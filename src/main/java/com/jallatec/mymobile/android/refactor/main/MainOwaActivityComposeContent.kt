/*
 * Renders parts of the main activity's Compose UI, chosen by an integer kind. Parts are put
 * together by invoking this class again with another kind. Kinds 0 and 2 wrap the dialog part (3)
 * and the loader part in SdTheme. Kind 1 shows the connectivity modal from the network flow. The
 * loader part maps the app loader state onto the activity's AuthLoader and DefaultLoader calls.
 */
package com.jallatec.mymobile.android.refactor.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.presentation.common.main.state.MainOwaCommonDialog
import com.jallatec.cysatro.owa.android.component.SdConnectivityModal
import com.jallatec.cysatro.owa.android.theme.SdTheme

/**
 * Compose content of [MainOwaActivity]; [kind] selects which part is rendered.
 */
@Suppress("LongMethod", "CognitiveComplexMethod")
class MainOwaActivityComposeContent(
    private val activity: MainOwaActivity,
    private val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every kind other than 0 to 3 falls to else and renders the loader part, so the kind 4
        // used at 122 reaches it.
        when (kind) {
            0 -> SdTheme {
                MainOwaActivityComposeContent(activity, 3)()
            }

            1 -> {
                // Show network error modal if network status is not available
                val isConnected = activity.networkManager.isNetworkAvailable
                    .collectAsStateWithLifecycle(true).value
                SdConnectivityModal(
                    isConnected = isConnected,
                    lifecycleOwner = activity,
                    context = activity
                )
            }

            2 -> SdTheme {
                MainOwaActivityComposeContent(activity, 4)()
            }

            3 -> {
                // Confirmation and cancel dialog
                val dialogState = remember { mutableStateOf(MainOwaCommonDialog()) }

                LaunchedEffect(Unit) {
                }

                // The dialog state is held only in this composition and starts from a default
                // MainOwaCommonDialog. Any button or a dismiss hides the dialog.
                val hide = { dialogState.value = MainOwaCommonDialog() }
                MainDialogView(
                    dialog = dialogState.value,
                    onPositiveActionDialog = hide,
                    onNegativeActionDialog = hide,
                    onDismissRequest = hide,
                )
            }

            else -> {
                // Default is used until the flow emits, so the first composition takes the Default
                // branch.
                val appLoaderState = activity.appLoaderManager.loaderState.collectAsStateWithLifecycle(
                    initialValue = AppLoaderType.Default
                )
                when (appLoaderState.value) {
                    is AppLoaderType.Auth -> {
                        activity.AuthLoader(true)
                    }

                    is AppLoaderType.Default -> {
                        activity.DefaultLoader(true)
                    }

                    is AppLoaderType.WithMessages -> {
                        activity.DefaultLoader(
                            true,
                            (appLoaderState.value as AppLoaderType.WithMessages).messages
                        )
                    }

                    is AppLoaderType.None, null -> {
                        // Only this branch calls both loaders, each with false.
                        activity.AuthLoader(false)
                        activity.DefaultLoader(false)
                    }
                }
            }
        }
    }
}

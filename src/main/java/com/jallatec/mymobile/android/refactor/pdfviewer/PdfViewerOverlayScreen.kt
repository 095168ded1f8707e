/*
 * Shows a PDF viewer screen in Compose and connects it to a view model. PdfViewerOverlayScreen
 * collects the view model's state and passes it, along with the effect flow, to PdfViewerScreen.
 * That screen turns close and share taps into PdfViewerUiEvent values sent through onEvent.
 * Effects travel the other way: one coroutine collects them and calls the navigation, permission
 * or share callback, or sets a local error-dialog flag. StablePdfView embeds a classic Android
 * view that draws the file, and the preview feeds the screen fixed state and an empty effect flow.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import androidx.room.j_2
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatec.cysatro.permissions.PermissionExecutor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.PrimaryBackgroundColor
import com.jallatec.cysatro.owa.android.utils.UiModePreviews
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun PdfViewerScreen(
    uiState: PdfViewerUiState,
    onEvent: (PdfViewerUiEvent) -> Unit,
    uiEffectFlow: Flow<PdfViewerUiEffect>,
    onNavigateBack: () -> Unit,
    onAskPermission: () -> Unit,
    onSharePdf: (filePath: String, fileName: String) -> Unit
) {
    // Dialog visibility lives only in this composition, not in uiState. A ShowError effect sets
    // it, and either dismissing or pressing accept clears it, so a second error while the dialog
    // is open just leaves it true.
    var showErrorDialog by remember { mutableStateOf(false) }
    // Dispatches one-shot effects emitted by the view model
    LaunchedEffect(uiEffectFlow) {
        // Keyed on the flow instance: passing a different flow cancels this collector and starts a
        // new one. collect suspends for as long as the effect stays in the composition, so effects
        // arriving later are still handled.
        uiEffectFlow.collect { effect ->
            when (effect) {
                is PdfViewerUiEffect.NavigateBack -> onNavigateBack()
                is PdfViewerUiEffect.AskForPermission -> onAskPermission()
                is PdfViewerUiEffect.SharePdf -> onSharePdf(effect.uriString, effect.fileName)
                is PdfViewerUiEffect.ShowError -> {
                    showErrorDialog = true
                }
            }
        }
    }
    // The dialog is always composed, and the boolean after the modifier decides whether it shows.
    // The two booleans after onDismiss are passed by position, so their order must match
    // SdDialog's parameter list.
    SdDialog(
        Modifier,
        showErrorDialog,
        onDismiss = {
            showErrorDialog = false
        },
        true, false,
        stringResource(id = R.string.XS_ETC_ERROR),
        stringResource(R.string.XS_DOWNLOAD_FILE_ERROR),
        stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        primaryAction = {
            showErrorDialog = false
        }
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PrimaryBackgroundColor.Default.color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the close button at the start and the share icon at the end of the top
        // bar.
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            SdTextButton(
                modifier = Modifier.wrapContentWidth(),
                type = ButtonType.SECONDARY,
                onClick = {
                    onEvent(PdfViewerUiEvent.CloseViewer())
                },
                text = stringResource(R.string.XS_CLOSE),
            )

            // The share icon only sends DownloadPdf. Sharing itself happens when the view model
            // later emits a SharePdf effect.
            IconButton(
                onClick = {
                    onEvent(PdfViewerUiEvent.DownloadPdf)
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = null
                    )
                }
            )
        }

        // weight(1f) gives the viewer all the height left under the top bar. The Box stays empty
        // while uiState.pdfFile is null.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            val pdfFile = uiState.pdfFile
            pdfFile?.let { file ->
                StablePdfView(file,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
    }
}

@Composable
fun StablePdfView(
    file: File,
    modifier: Modifier = Modifier,
) {
    // AndroidView calls factory once to create the view, with the composition's Context. The
    // result is cast to PdfRenderView, so any other type throws ClassCastException at creation.
    AndroidView(
        modifier = modifier,
        factory = { context -> j_2(file, 27).invoke(context) as PdfRenderView },
    )
}

@Composable
@UiModePreviews
fun PdfViewerScreenPreview() {
    // The preview uses an empty effect flow, so the collector never fires and the error dialog
    // stays hidden.
    PdfViewerScreen(
        uiState = PdfViewerUiState(
            pdfFile = File("/dev/null")
        ),
        onEvent = { },
        uiEffectFlow = emptyFlow(),
        onNavigateBack = { },
        onAskPermission = { },
        onSharePdf = { _, _ -> }
    )
}

/**
 * The screen as the overlay fragment hosts it: back pops the overlay, a storage permission request
 * answers the view model, and a stored PDF is offered to other apps.
 */
@Composable
fun PdfViewerOverlayScreen(
    viewModel: PdfViewerViewModel,
    onEvent: (PdfViewerUiEvent) -> Unit,
    navController: NavController,
    permissionExecutor: PermissionExecutor,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Back pops the NavController stack. Permission results come back as PermissionGranted or
    // PermissionDenied events through the same onEvent. Sharing parses the string into a Uri,
    // attaches it as EXTRA_STREAM with FLAG_GRANT_READ_URI_PERMISSION so the receiving app can
    // read it, and opens a chooser titled with fileName.
    PdfViewerScreen(
        uiState = uiState,
        onEvent = onEvent,
        uiEffectFlow = viewModel.uiEffect,
        onNavigateBack = { navController.popBackStack() },
        onAskPermission = {
            permissionExecutor.requestPermission(
                onPermissionGranted = { onEvent(PdfViewerUiEvent.PermissionGranted) },
                onPermissionDenied = { onEvent(PdfViewerUiEvent.PermissionDenied) },
            )
        },
        onSharePdf = { uriString, fileName ->
            val send = Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(uriString))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, fileName))
        },
    )
}

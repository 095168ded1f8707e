/*
 * Actions the PDF view model handles in onEvent, from loading a file to permission results.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import java.io.File

sealed interface PdfViewerUiEvent {
    data class LoadPdf(
        val file: File,
    ) : PdfViewerUiEvent

    /**
     * When withError is true, a ShowError effect is sent before leaving.
     */
    data class CloseViewer(
        val withError: Boolean = false,
    ) : PdfViewerUiEvent

    data object DownloadPdf : PdfViewerUiEvent

    data object PermissionGranted : PdfViewerUiEvent

    data object PermissionDenied : PdfViewerUiEvent
}

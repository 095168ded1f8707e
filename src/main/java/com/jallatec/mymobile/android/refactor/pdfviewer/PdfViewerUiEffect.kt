/*
 * One-time effects the PDF view model sends its screen; SharePdf carries the stored file's name
 * and URI string.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

sealed interface PdfViewerUiEffect {
    data object NavigateBack : PdfViewerUiEffect

    data object ShowError : PdfViewerUiEffect

    data object AskForPermission : PdfViewerUiEffect

    data class SharePdf(
        val fileName: String,
        val uriString: String,
    ) : PdfViewerUiEffect
}

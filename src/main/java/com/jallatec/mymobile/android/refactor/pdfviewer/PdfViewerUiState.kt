/*
 * Screen state: the PDF file shown, or null before one loads.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import java.io.File

data class PdfViewerUiState(
    val pdfFile: File? = null,
)

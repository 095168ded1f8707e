package com.jallatec.mymobile.android.refactor.pdfviewer.di

import dagger.Subcomponent

/**
 * Graph for the PDF viewer overlay, made by the application and session graphs' pdfViewerOverlayComponentFactory.
 * Its screens add their inject methods here as they come into the build.
 */
@Subcomponent
interface PdfViewerOverlayComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PdfViewerOverlayComponent
    }
}

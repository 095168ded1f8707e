/*
 * Dagger subcomponent in fragment scope that injects PdfViewerOverlayFragment, using the bindings
 * of PdfViewerOverlayModule.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfViewerOverlayFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [PdfViewerOverlayModule::class])
interface PdfViewerOverlayComponent {

    fun inject(fragment: PdfViewerOverlayFragment)

    /**
     * Parent components build it through this factory, which takes no arguments.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): PdfViewerOverlayComponent
    }
}

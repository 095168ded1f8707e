/*
 * Dagger module binding the PdfViewerOverlayContract.Presenter interface to
 * PdfViewerOverlayPresenter.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer.di

import com.jallatec.mymobile.android.domain.di.scopes.PerFragment
import com.jallatec.mymobile.android.presentation.full.pdfviewer.PdfViewerOverlayContract
import com.jallatec.mymobile.android.presentation.full.pdfviewer.PdfViewerOverlayPresenter
import dagger.Binds
import dagger.Module

@Module
interface PdfViewerOverlayModule {

    /**
     * With PerFragment, one component instance keeps a single presenter for every request.
     */
    @PerFragment
    @Binds
    fun bindsPresenter(presenter: PdfViewerOverlayPresenter): PdfViewerOverlayContract.Presenter
}

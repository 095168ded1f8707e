/*
 * Registers PdfViewerViewModel in the ViewModel map, keyed by its class, for lookup by the shared
 * factory.
 */
package com.cylevel.mobile.android.jallatec.di.viewmodel

import androidx.lifecycle.ViewModel
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfViewerViewModel
import com.jallatec.cysatro.owa.android.utils.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PdfViewerOverlayViewModelModule {

    /**
     * The key class matches the bound type, so a request for PdfViewerViewModel::class yields this
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PdfViewerViewModel::class)
    abstract fun bindPdfViewerViewModel(vm: PdfViewerViewModel): ViewModel
}

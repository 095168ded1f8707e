/*
 * Drives PdfViewerViewModel under Robolectric through onEvent and checks the effects on uiEffect
 * and the value in uiState. An anonymous AppLoaderManager counts hideLoading calls. An anonymous
 * StorageRepository accepts only .pdf names and records each file it stores, so tests can tell
 * whether storage happened. A collector on the immediate main dispatcher starts gathering effects
 * into a list when the test object is built. send idles the main looper after each event, so
 * posted work finishes before the assertions read state or effects.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import android.os.Looper
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.models.apploader.AppLoaderType
import com.jallatec.mymobile.android.domain.repositories.StorageRepository
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfViewerViewModelTest {

    /**
     * Incremented by hideLoading; loading one file is expected to call it exactly once.
     */
    private var hidden = 0
    private val loader = object : AppLoaderManager {
        override val loaderState = MutableSharedFlow<AppLoaderType?>()
        override fun showLoading(type: AppLoaderType) = Unit
        override fun hideLoading() { hidden++ }
        override fun handleBackgroundState() = Unit
    }
    private val stored = mutableListOf<File>()
    private val storage = object : StorageRepository {
        override fun storeCsv(file: File): String? = null
        // Builds a content URI from the name and records the file only for names ending in .pdf;
        // any other name returns null and is not recorded.
        override fun storePdf(file: File): String? = if (file.name.endsWith(".pdf")) "content://files/${file.name}".also { stored += file } else null
        override fun storeIcs(file: File): String? = null
        override fun storeZip(file: File): String? = null
    }
    private val viewModel = PdfViewerViewModel(StoreFileDataUseCase(storage), loader)
    private val effects = mutableListOf<PdfViewerUiEffect>()
    /**
     * Cancelled in tearDown so the collecting coroutine does not outlive the test.
     */
    private val collector = CoroutineScope(Dispatchers.Main.immediate)

    init {
        // UNDISPATCHED runs up to collect at once, inside the constructor, so an effect emitted by
        // the very first event is not missed.
        collector.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.uiEffect.collect { effects += it } }
    }

    @After
    fun tearDown() = collector.cancel()

    private fun send(event: PdfViewerUiEvent) {
        viewModel.onEvent(event)
        // Without idling, work posted to the main looper would still be pending when the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sharesTheLoadedFileOnlyOnceStorageIsAllowed() {
        // Granting permission before any file is loaded yields ShowError and nothing else.
        send(PdfViewerUiEvent.PermissionGranted)
        assertEquals(listOf<PdfViewerUiEffect>(PdfViewerUiEffect.ShowError), effects)

        val file = File("invoice.pdf")
        send(PdfViewerUiEvent.LoadPdf(file))
        assertEquals(file, viewModel.uiState.value.pdfFile)
        assertEquals(1, hidden)

        // Downloading before permission is granted only asks for it; storage is not touched yet.
        send(PdfViewerUiEvent.DownloadPdf)
        assertEquals(PdfViewerUiEffect.AskForPermission, effects.last())
        assertEquals(emptyList<File>(), stored)

        send(PdfViewerUiEvent.PermissionGranted)
        // The share effect pairs the file name with the URI returned by storePdf.
        assertEquals(PdfViewerUiEffect.SharePdf("invoice.pdf", "content://files/invoice.pdf"), effects.last())
        assertEquals(listOf(file), stored)
    }

    @Test
    fun closingWithAnErrorShowsItBeforeLeaving() {
        send(PdfViewerUiEvent.CloseViewer(withError = true))
        assertEquals(listOf(PdfViewerUiEffect.ShowError, PdfViewerUiEffect.NavigateBack), effects)
    }
}

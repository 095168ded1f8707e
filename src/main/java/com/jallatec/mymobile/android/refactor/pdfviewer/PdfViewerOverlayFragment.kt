/*
 * Full-screen fragment that shows a PDF through a Compose screen. It injects a view model factory
 * from the app component, gets the view model from a ViewModelProvider owned by the fragment, and
 * marks the host activity as being in PDF viewer display state. The Compose content receives the
 * view model, its onEvent callback, the nav controller and a storage write permission executor.
 * When the bundle data is read, the file from the navigation arguments is sent as a load event. If
 * that argument is absent, a close-with-error event is sent instead.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cylevel.mobile.android.jallatec.databinding.FrPdfViewerOverlayBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.presentation.full.pdfviewer.PdfViewerOverlayContract
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.pdfviewer.di.PdfViewerOverlayComponent
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory
import com.jallatec.cysatro.permissions.PermissionExecutor
import com.jallatec.cysatro.permissions.RuntimePermission
import java.util.Objects
import javax.inject.Inject

class PdfViewerOverlayFragment : BaseFragment<
    PdfViewerOverlayContract.View,
    PdfViewerOverlayContract.Router,
    PdfViewerOverlayContract.Presenter,
    FrPdfViewerOverlayBinding
    >(), PdfViewerOverlayContract.View, PdfViewerOverlayContract.Router {

    // Built during field initialization with this fragment and the storage write permission, then
    // passed to the Compose screen.
    private val permissionExecutor =
        PermissionExecutor(fragment = this, runtimePermissions = RuntimePermission.Storage.Write)

    // Lazily parses the fragment arguments into PdfViewerOverlayFragmentArgs on first access.
    private val navArgs by navArgs<PdfViewerOverlayFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PdfViewerViewModel>

    private lateinit var viewModel: PdfViewerViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrPdfViewerOverlayBinding
        get() = FrPdfViewerOverlayBinding::inflate

    // If appComponent is null, nothing is injected, viewModelFactory stays uninitialized, and the
    // ViewModelProvider line throws UninitializedPropertyAccessException.
    override fun injectDependencies(appComponent: AppComponent?) {
        Objects.toString(appComponent)
        appComponent
            ?.pdfViewerOverlayComponentFactory()
            ?.create()
            ?.inject(fragment = this)
        // The fragment is the store owner, so the same view model is returned across configuration
        // changes of this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[PdfViewerViewModel::class.java]
    }

    // Casts the host to MainOwaActivity, so any other host activity throws ClassCastException
    // here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainOwaActivity).setDisplayState(DisplayState.PDF_VIEWER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen sends UI events straight to the view model's onEvent.
        binding.composeView.setContent {
            PdfViewerOverlayScreen(
                viewModel = viewModel,
                onEvent = viewModel::onEvent,
                navController = findNavController(),
                permissionExecutor = permissionExecutor,
            )
        }
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // A missing file argument closes the viewer instead of loading, and shows the error.
        navArgs.file?.also {
            viewModel.onEvent(PdfViewerUiEvent.LoadPdf(it))
        } ?: viewModel.onEvent(PdfViewerUiEvent.CloseViewer(withError = true))
    }
}

/*
 * Wires the PDF viewer overlay fragment: create() returns a PdfViewerOverlayComponentImpl tied to
 * the application component, and inject() sets a presenter plus a view model factory. The view
 * model is built by the factory's lambda, not during injection.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.presentation.full.pdfviewer.PdfViewerOverlayPresenter;
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory;
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfViewerOverlayFragment;
import com.jallatec.mymobile.android.refactor.pdfviewer.PdfViewerViewModel;
import com.jallatec.mymobile.android.refactor.pdfviewer.di.PdfViewerOverlayComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for PdfViewerOverlayComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class PdfViewerOverlayComponentFactory implements PdfViewerOverlayComponent.Factory {
    private final AppComponentImpl component;

    PdfViewerOverlayComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public PdfViewerOverlayComponent create() {
        return new PdfViewerOverlayComponentImpl(component);
    }

    static final class PdfViewerOverlayComponentImpl implements PdfViewerOverlayComponent {
        private final AppComponentImpl component;

        PdfViewerOverlayComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(PdfViewerOverlayFragment target) {
            // PdfViewerOverlayPresenter has a no-argument constructor, so it takes nothing from
            // the application graph.
            target.presenter = new PdfViewerOverlayPresenter();
            // Each run of the supplier creates a new StoreFileDataUseCase around the storage
            // repository and a new PdfViewerViewModel with the app loader manager. Both providers
            // are read at that moment, not when inject runs.
            target.viewModelFactory = new ViewModelFactory<>(() -> new PdfViewerViewModel(new StoreFileDataUseCase((StorageRepository) component.storageRepository.get()), (AppLoaderManager) component.appLoaderManager.get()));
        }
    }
}

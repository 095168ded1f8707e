/*
 * Prepares the fatal error activity with a presenter and a zip-storing use case. The presenter
 * takes no dependencies. The use case wraps the storage repository taken from the application
 * component.
 */
package app.di;

import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase;
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity;
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity_MembersInjector;
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.di.FatalErrorComponent;
import com.jallatec.mymobile.android.presentation.common.fatalerror.FatalErrorPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for FatalErrorComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class FatalErrorComponentFactory implements FatalErrorComponent.Factory {
    private final AppComponentImpl component;

    FatalErrorComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public FatalErrorComponent create() {
        return new FatalErrorComponentImpl(component);
    }

    static final class FatalErrorComponentImpl implements FatalErrorComponent {
        private final AppComponentImpl component;

        FatalErrorComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(FatalErrorActivity target) {
            // The presenter is built with no arguments and is not taken from any provider.
            target.presenter = new FatalErrorPresenter();
            // Unlike the presenter, this field is set through the activity's members-injector
            // helper and not by direct assignment. A new StoreZipFileUseCase is built on each call
            // around the storage repository.
            FatalErrorActivity_MembersInjector.injectStoreZipFileUseCase(target, new StoreZipFileUseCase((StorageRepository) component.storageRepository.get()));
        }
    }
}

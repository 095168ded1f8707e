/*
 * Builds the installations screen's child graph: create() returns an InstallationsComponentImpl
 * tied to the same AppComponentImpl, and its inject() fills the fragment's presenter field. The
 * subcomponent keeps no state besides that reference, so every inject call builds a new presenter.
 */
package app.di;

import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase;
import com.jallatec.mymobile.android.lite.installations.InstallationsFragment;
import com.jallatec.mymobile.android.lite.installations.di.InstallationsComponent;
import com.jallatec.mymobile.android.presentation.common.login.mapper.UiLoginErrorMapper;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.installations.InstallationsPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for InstallationsComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class InstallationsComponentFactory implements InstallationsComponent.Factory {
    private final AppComponentImpl component;

    InstallationsComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public InstallationsComponent create() {
        return new InstallationsComponentImpl(component);
    }

    static final class InstallationsComponentImpl implements InstallationsComponent {
        private final AppComponentImpl component;

        InstallationsComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(InstallationsFragment target) {
            // A fresh InstallationsPresenter and UiLoginErrorMapper are made on every call, and
            // only the schedulers provider and services use case come from the application graph.
            // The fragment's presenter field stays null until this runs.
            target.presenter = new InstallationsPresenter((SchedulersProvider) component.schedulersProvider.get(), (GetServicesUseCase) component.getServicesUseCase.get(), new UiLoginErrorMapper());
        }
    }
}

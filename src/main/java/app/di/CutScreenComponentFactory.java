/*
 * Builds the cut screen activity's presenter from two application-level dependencies: the app
 * config manager and the locale data use case. Both come from providers, and a new presenter is
 * made on every inject.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.CutScreenActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di.CutScreenComponent;
import com.jallatec.mymobile.android.presentation.common.cutscreen.CutScreenPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for CutScreenComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class CutScreenComponentFactory implements CutScreenComponent.Factory {
    private final AppComponentImpl component;

    CutScreenComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public CutScreenComponent create() {
        return new CutScreenComponentImpl(component);
    }

    static final class CutScreenComponentImpl implements CutScreenComponent {
        private final AppComponentImpl component;

        CutScreenComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(CutScreenActivity target) {
            // The arguments are passed in the order the constructor takes them, config manager
            // first and locale use case second. Both casts fail at injection time if a provider is
            // bound to another type.
            target.presenter = new CutScreenPresenter((AppConfigManager) component.appConfigManager.get(), (GetLocaleDataUseCase) component.getLocaleDataUseCase.get());
        }
    }
}

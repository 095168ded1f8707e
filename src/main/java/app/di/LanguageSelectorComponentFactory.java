/*
 * Wires the language selector screen: create() returns a LanguageSelectorComponentImpl bound to
 * the given AppComponentImpl, and its single inject() assigns a new LanguageSelectorPresenter to
 * the fragment. Nothing is cached in this class, so each injection yields a separate presenter
 * whose six collaborators are looked up from the application component at that moment.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.ConfigInitializer;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.presentation.common.languageselector.LanguageSelectorPresenter;
import com.jallatec.mymobile.android.refactor.languageselector.LanguageSelectorFragment;
import com.jallatec.mymobile.android.refactor.languageselector.di.LanguageSelectorComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for LanguageSelectorComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class LanguageSelectorComponentFactory implements LanguageSelectorComponent.Factory {
    private final AppComponentImpl component;

    LanguageSelectorComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public LanguageSelectorComponent create() {
        return new LanguageSelectorComponentImpl(component);
    }

    static final class LanguageSelectorComponentImpl implements LanguageSelectorComponent {
        private final AppComponentImpl component;

        LanguageSelectorComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(LanguageSelectorFragment target) {
            // Arguments are positional: the locale data and country login use cases come first,
            // then the config initializer, app loader and app config manager. The session manager
            // is last, read from sessionManagerDelegate and cast to the SessionManager interface.
            // Each cast is checked at run time, so a provider bound to an incompatible type fails
            // here with ClassCastException.
            target.presenter = new LanguageSelectorPresenter((GetLocaleDataUseCase) component.getLocaleDataUseCase.get(), (GetCountryLoginUseCase) component.getCountryLoginUseCase.get(), (ConfigInitializer) component.configInitializer.get(), (AppLoaderManager) component.appLoaderManager.get(), (AppConfigManager) component.appConfigManager.get(), (SessionManager) component.sessionManagerDelegate.get());
        }
    }
}

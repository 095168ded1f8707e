package app.di;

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
    }
}

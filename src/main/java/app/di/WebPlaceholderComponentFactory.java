/*
 * Supplies the web placeholder fragment's presenter through a child component made from the
 * application component. Each injection builds one new presenter. Its three collaborators, a
 * session manager, a log provider and a deeplink handler, all come from the parent's providers.
 */
package app.di;

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.presentation.full.webplaceholder.WebPlaceholderPresenter;
import com.jallatec.mymobile.android.refactor.webview.WebPlaceholderFragment;
import com.jallatec.mymobile.android.refactor.webview.di.WebPlaceholderComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for WebPlaceholderComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class WebPlaceholderComponentFactory implements WebPlaceholderComponent.Factory {
    private final AppComponentImpl component;

    WebPlaceholderComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public WebPlaceholderComponent create() {
        return new WebPlaceholderComponentImpl(component);
    }

    static final class WebPlaceholderComponentImpl implements WebPlaceholderComponent {
        private final AppComponentImpl component;

        WebPlaceholderComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(WebPlaceholderFragment target) {
            // Only the presenter is new. The session manager, log provider and deeplink handler
            // are cast from raw parent providers in the order the constructor declares, so a
            // mismatched binding fails with ClassCastException at injection time.
            target.presenter = new WebPlaceholderPresenter((SessionManager) component.sessionManagerDelegate.get(), (VsLogProvider) component.vsLogProvider.get(), (DeeplinkHandler) component.deeplinkHandler.get());
        }
    }
}

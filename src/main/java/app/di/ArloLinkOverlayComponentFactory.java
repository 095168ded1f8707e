package app.di;

import com.cylevel.mobile.android.jallatec.JallatecApplication;
import com.jallatec.mymobile.android.presentation.full.arlolink.ArloLinkOverlayPresenter;
import com.jallatec.mymobile.android.refactor.arlolink.ArloLinkOverlayFragment;
import com.jallatec.mymobile.android.refactor.arlolink.di.ArloLinkOverlayComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for ArloLinkOverlayComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ArloLinkOverlayComponentFactory implements ArloLinkOverlayComponent.Factory {
    private final AppComponentImpl component;

    ArloLinkOverlayComponentFactory() {
        this.component = (AppComponentImpl) JallatecApplication.get().getComponent();
    }

    @Override
    public ArloLinkOverlayComponent create() {
        return new ArloLinkOverlayComponentImpl(component);
    }

    static final class ArloLinkOverlayComponentImpl implements ArloLinkOverlayComponent {
        private final AppComponentImpl component;

        ArloLinkOverlayComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ArloLinkOverlayFragment target) {
            target.presenter = new ArloLinkOverlayPresenter();
        }
    }
}

package app.di;

import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent;
import com.jallatec.mymobile.android.refactor.cameras.sip.viewer.SipFullScreenFragment;

/**
 * Subcomponent factory that AppComponentImpl hands out for SipPlayerComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class SipPlayerComponentFactory implements SipPlayerComponent.Factory {
    private final AppComponentImpl component;

    SipPlayerComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SipPlayerComponent create() {
        return new SipPlayerComponentImpl(component);
    }

    static final class SipPlayerComponentImpl implements SipPlayerComponent {
        private final AppComponentImpl component;

        SipPlayerComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(SipFullScreenFragment target) {
            // SipFullScreenFragment is not in the tree yet, so its members are not known
        }
    }
}

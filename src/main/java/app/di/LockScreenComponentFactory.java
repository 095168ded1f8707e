package app.di;

import com.jallatec.mymobile.android.refactor.talvonor.di.LockScreenComponent;
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.LockScreenActivity;

/**
 * Subcomponent factory that AppComponentImpl hands out for LockScreenComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class LockScreenComponentFactory implements LockScreenComponent.Factory {
    private final AppComponentImpl component;

    LockScreenComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public LockScreenComponent create() {
        return new LockScreenComponentImpl(component);
    }

    static final class LockScreenComponentImpl implements LockScreenComponent {
        private final AppComponentImpl component;

        LockScreenComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(LockScreenActivity target) {
            // LockScreenActivity is not in the tree yet, so its members are not known
        }
    }
}

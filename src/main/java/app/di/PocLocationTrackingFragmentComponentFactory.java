package app.di;

import com.jallatec.mymobile.android.refactor.locationtracking.poc.di.PocLocationTrackingFragmentComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for PocLocationTrackingFragmentComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class PocLocationTrackingFragmentComponentFactory implements PocLocationTrackingFragmentComponent.Factory {
    private final AppComponentImpl component;

    PocLocationTrackingFragmentComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public PocLocationTrackingFragmentComponent create() {
        return new PocLocationTrackingFragmentComponentImpl(component);
    }

    static final class PocLocationTrackingFragmentComponentImpl implements PocLocationTrackingFragmentComponent {
        private final AppComponentImpl component;

        PocLocationTrackingFragmentComponentImpl(AppComponentImpl component) {
            this.component = component;
        }
    }
}

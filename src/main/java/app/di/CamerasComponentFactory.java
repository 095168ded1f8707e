package app.di;

import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for CamerasComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class CamerasComponentFactory implements CamerasComponent.Factory {
    private final AppComponentImpl component;

    CamerasComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public CamerasComponent create() {
        return new CamerasComponentImpl(component);
    }

    static final class CamerasComponentImpl implements CamerasComponent {
        private final AppComponentImpl component;

        CamerasComponentImpl(AppComponentImpl component) {
            this.component = component;
        }
    }
}

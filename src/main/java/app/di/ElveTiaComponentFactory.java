package app.di;

import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity;
import com.jallatec.mymobile.android.hybrid.activity.elvetia.di.ElveTiaComponent;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.presentation.full.sos.ElveTiaPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for ElveTiaComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ElveTiaComponentFactory implements ElveTiaComponent.Factory {
    private final AppComponentImpl component;

    ElveTiaComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public ElveTiaComponent create() {
        return new ElveTiaComponentImpl(component);
    }

    static final class ElveTiaComponentImpl implements ElveTiaComponent {
        private final AppComponentImpl component;

        // ElveTiaModule binds the presenter in the component's scope: one per component.
        private ElveTiaPresenter presenter;

        ElveTiaComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ElveTiaActivity target) {
            if (presenter == null) {
                presenter = new ElveTiaPresenter();
            }
            target.presenter = presenter;
            target.networkManager = (NetworkManager) component.networkManager.get();
        }
    }
}

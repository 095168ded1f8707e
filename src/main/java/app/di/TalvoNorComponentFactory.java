/*
 * Gives the TalvoNor developer panel activity its SDK and transport managers through a child
 * component. create() passes the application component along. inject() reads both managers from
 * the parent's providers and assigns them without constructing anything.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager;
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorActivity;
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for TalvoNorComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class TalvoNorComponentFactory implements TalvoNorComponent.Factory {
    private final AppComponentImpl component;

    TalvoNorComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public TalvoNorComponent create() {
        return new TalvoNorComponentImpl(component);
    }

    static final class TalvoNorComponentImpl implements TalvoNorComponent {
        private final AppComponentImpl component;

        TalvoNorComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(TalvoNorActivity target) {
            // The SDK manager comes from the talvoNorSdkManagerDelegate provider, cast to
            // TalvoNorSdkManager, so that provider must yield an instance of this type.
            target.talvoNorSdkManager = (TalvoNorSdkManager) component.talvoNorSdkManagerDelegate.get();
            // No objects are created here. Whether the activity shares these managers with other
            // screens depends on the parent's provider scoping.
            target.talvoNorTransportManager = (TalvoNorTransportManager) component.talvoNorTransportManager.get();
        }
    }
}

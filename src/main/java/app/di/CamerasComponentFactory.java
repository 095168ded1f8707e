/*
 * Fills the network and dispatcher fields of the three camera player activities. Each inject reads
 * the network manager from the application component's provider when it is called. The cloud
 * player also receives an IO dispatcher, which comes from a static module method instead of a
 * provider.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity;
import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent;
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity;
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.CameraSdPlayerActivity;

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

        @Override
        public void inject(CameraSdPlayerActivity target) {
            // The three activities all read the same networkManager provider, so they get whatever
            // instance that provider hands out.
            target.networkManager = (NetworkManager) component.networkManager.get();
        }

        @Override
        public void inject(CameraCloudPlayerActivity target) {
            // This is the only activity here given a dispatcher. The value comes straight from the
            // coroutines module's static method, not through the application component.
            target.dispatcher = CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.providesIoDispatcher();
            target.networkManager = (NetworkManager) component.networkManager.get();
        }

        @Override
        public void inject(SouthCameraStreamingPlayerActivity target) {
            target.networkManager = (NetworkManager) component.networkManager.get();
        }
    }
}

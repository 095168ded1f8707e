package app.di;

import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreZipFileUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.BaseDevMenu;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.di.DevMenuComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for DevMenuComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class DevMenuComponentFactory implements DevMenuComponent.Factory {
    private final AppComponentImpl component;

    DevMenuComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public DevMenuComponent create() {
        return new DevMenuComponentImpl(component);
    }

    static final class DevMenuComponentImpl implements DevMenuComponent {
        private final AppComponentImpl component;

        DevMenuComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(BaseDevMenu target) {
            target.storeZipFileUseCase = new StoreZipFileUseCase((StorageRepository) component.storageRepository.get());
        }
    }
}

package app.di;

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di.AbstractCommandComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractCommandComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractCommandComponentFactory implements AbstractCommandComponent.Factory {
    private final AppComponentImpl component;

    AbstractCommandComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractCommandComponent create() {
        return new AbstractCommandComponentImpl(component);
    }

    static final class AbstractCommandComponentImpl implements AbstractCommandComponent {
        private final AppComponentImpl component;

        AbstractCommandComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(DeviceCommandInterface target) {
            // DeviceCommandInterface is not in the tree yet, so its members are not known
        }

        @Override
        public void inject(LiteModeCommandInterface target) {
            LiteModeCommandInterface_MembersInjector.injectSessionManager(target, (SessionManager) component.sessionManagerDelegate.get());
            LiteModeCommandInterface_MembersInjector.injectGetLiteModeUseCase(target, (GetLiteModeUseCase) component.getLiteModeUseCase.get());
        }

        @Override
        public void inject(InternetCommandInterface target) {
            InternetCommandInterface_MembersInjector.injectStoreFileDataUseCase(target, new StoreFileDataUseCase((StorageRepository) component.storageRepository.get()));
            InternetCommandInterface_MembersInjector.injectAppInfoProvider(target, (AppInfoProvider) component.appInfoProvider.get());
            InternetCommandInterface_MembersInjector.injectInternetShareCommandManager(target, new InternetShareCommandManagerImpl());
            InternetCommandInterface_MembersInjector.injectInternetDownloadCommandManager(target, new InternetDownloadCommandManagerImpl(new StoreFileDataUseCase((StorageRepository) component.storageRepository.get())));
            InternetCommandInterface_MembersInjector.injectInternetOpenViewCommandManager(target, new InternetOpenViewCommandManagerImpl((AppLoaderManager) component.appLoaderManager.get()));
        }
    }
}

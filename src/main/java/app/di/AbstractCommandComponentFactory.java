/*
 * Fills the members of three hybrid command interfaces from the application component: the device,
 * lite-mode and internet commands. create() only wraps AppComponentImpl in a child. Each inject()
 * reads that component's providers and also calls the constructors of the use cases and command
 * managers it builds itself. Targets must already exist. Each call overwrites their members, so a
 * second inject gives the target freshly built objects next to whatever the providers return.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository;
import com.jallatec.mymobile.android.domain.repositories.StorageRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase;
import com.jallatec.mymobile.android.domain.usecases.storage.StoreFileDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionTemporalTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuidUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.NativeCapabilities;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StatsHeaderSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.LiteModeCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.DeviceCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di.AbstractCommandComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManagerImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractCommandComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractCommandComponentFactory implements AbstractCommandComponent.Factory {
    /**
     * The parent graph, and the only state this factory and its children keep.
     */
    private final AppComponentImpl component;

    AbstractCommandComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractCommandComponent create() {
        // Nothing is cached: each call makes a separate child, but every child points at the same
        // component.
        return new AbstractCommandComponentImpl(component);
    }

    static final class AbstractCommandComponentImpl implements AbstractCommandComponent {
        private final AppComponentImpl component;

        AbstractCommandComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Sets seventeen fields. The reminders and GUID use cases, the biometry, UI, permission
         * and session command managers, and the stats header are new on every call. The rest come
         * straight from providers, each cast to the field's type.
         */
        @Override
        public void inject(DeviceCommandInterface target) {
            target.remindersUseCase = new RemindersUseCase((RemindersRepository) component.remindersRepository.get());
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            target.deviceInfoProvider = (DeviceInfoProvider) component.deviceInfoProvider.get();
            target.biometryManager = (BiometryManager) component.biometryManager.get();
            target.getLocaleDataUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
            target.guidUseCase = new GuidUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.unprotectedUseCase = (UnprotectedUseCase) component.unprotectedUseCase.get();
            target.systemSettingsprovider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.getKpiTokenUseCase = (GetKpiTokenUseCase) component.getKpiTokenUseCase.get();
            target.deviceNetworkCommandManager = (DeviceNetworkCommandManager) component.deviceNetworkCommandManager.get();
            // The IO dispatcher is taken straight from the dispatchers module factory, not from
            // the component. biometryManager.get() is called twice, once for the manager itself
            // and once for the BiometryPromptUtils it wraps. The coroutine scope, session manager
            // delegate and session group use case come from their providers.
            target.deviceBiometryCommandManager = new DeviceBiometryCommandManagerImpl((CoroutineScope) component.coroutineScope.get(), CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create().get(), (BiometryManager) component.biometryManager.get(), (SessionManager) component.sessionManagerDelegate.get(), new BiometryPromptUtils((BiometryManager) component.biometryManager.get()), (SessionGroupUseCase) component.sessionGroupUseCase.get());
            target.deviceUiCommandManager = new DeviceUiCommandManagerImpl();
            target.devicePermissionCommandManager = new DevicePermissionCommandManagerImpl();
            // Three of its use cases come from providers: KPI token, set refresh token and remove
            // refresh token. Two are built here on the same preferences repository: temporal token
            // and remember device.
            target.deviceSessionCommandManager = new DeviceSessionCommandManagerImpl((GetKpiTokenUseCase) component.getKpiTokenUseCase.get(), new GetSessionTemporalTokenUseCase((UserPreferencesRepository) component.userPreferencesRepository.get()), new SetRememberDeviceUseCase((UserPreferencesRepository) component.userPreferencesRepository.get()), (SetRefreshTokenUseCase) component.setRefreshTokenUseCase.get(), (RemoveRefreshTokenUseCase) component.removeRefreshTokenUseCase.get());
            target.nativeCapabilities = (NativeCapabilities) component.nativeCapabilities.get();
            // This AppInfoProvider is the statistics logger's type, a different class from the
            // domain AppInfoProvider the internet command gets below. It is read from the
            // statisticsAppInfoProvider provider.
            target.statsHeaderSystem = new StatsHeaderSystemImpl((com.cysatro.android.statisticslogger.providers.AppInfoProvider) component.statisticsAppInfoProvider.get());
        }

        /**
         * Two members. The session manager comes from the sessionManagerDelegate provider, which
         * also feeds the device biometry manager above.
         */
        @Override
        public void inject(LiteModeCommandInterface target) {
            LiteModeCommandInterface_MembersInjector.injectSessionManager(target, (SessionManager) component.sessionManagerDelegate.get());
            LiteModeCommandInterface_MembersInjector.injectGetLiteModeUseCase(target, (GetLiteModeUseCase) component.getLiteModeUseCase.get());
        }

        @Override
        public void inject(InternetCommandInterface target) {
            // This StoreFileDataUseCase and the one inside the download manager are two separate
            // objects over the storage repository provider's result. The interface and its
            // download manager therefore never hold the same use case instance.
            InternetCommandInterface_MembersInjector.injectStoreFileDataUseCase(target, new StoreFileDataUseCase((StorageRepository) component.storageRepository.get()));
            InternetCommandInterface_MembersInjector.injectAppInfoProvider(target, (AppInfoProvider) component.appInfoProvider.get());
            InternetCommandInterface_MembersInjector.injectInternetShareCommandManager(target, new InternetShareCommandManagerImpl());
            InternetCommandInterface_MembersInjector.injectInternetDownloadCommandManager(target, new InternetDownloadCommandManagerImpl(new StoreFileDataUseCase((StorageRepository) component.storageRepository.get())));
            // The open-view manager wraps the app loader manager from its provider; the share
            // manager above takes no dependencies.
            InternetCommandInterface_MembersInjector.injectInternetOpenViewCommandManager(target, new InternetOpenViewCommandManagerImpl((AppLoaderManager) component.appLoaderManager.get()));
        }
    }
}

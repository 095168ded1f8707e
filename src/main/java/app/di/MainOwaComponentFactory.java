/*
 * Builds the main activity graph and also serves two further injection targets. create() returns a
 * MainOwaComponentImpl bound to the AppComponentImpl, and its inject methods fill MainOwaActivity,
 * NewSouthWebMixin and BaseLocalizedService from the application component's providers. The only
 * local state is a lazily created MainOwaPresenter: every activity injected through the same
 * subcomponent instance receives that presenter, while a new create() call starts with none.
 */
package app.di;

import com.jallatec.mymobile.android.refactor.main.mapper.MainCommonDialogMapper_Factory;
import com.jallatec.mymobile.android.common.base.BaseLocalizedService;
import com.jallatec.mymobile.android.common.base.BaseLocalizedService_MembersInjector;
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository;
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager;
import com.jallatec.mymobile.android.presentation.common.main.MainOwaPresenter;
import com.jallatec.mymobile.android.refactor.NewSouthWebMixin;
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity;
import com.jallatec.mymobile.android.refactor.main.di.MainOwaComponent;
import com.jallatec.mymobile.android.refactor.main.mapper.MainCommonDialogMapper;
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager;
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper;
import com.jallatec.mymobile.android.refactor.webview.WebViewManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent factory that AppComponentImpl hands out for MainOwaComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class MainOwaComponentFactory implements MainOwaComponent.Factory {
    private final AppComponentImpl component;

    MainOwaComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public MainOwaComponent create() {
        return new MainOwaComponentImpl(component);
    }

    static final class MainOwaComponentImpl implements MainOwaComponent {
        private final AppComponentImpl component;
        /**
         * Null until the first call to mainOwaPresenter(). After that it holds the presenter for
         * as long as this subcomponent instance lives.
         */
        private MainOwaPresenter mainOwaPresenter;

        MainOwaComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /** @PerActivity: one presenter per component instance. */
        private MainOwaPresenter mainOwaPresenter() {
            // The first call builds the presenter from the session, config, app config and
            // deeplink handler, and later calls skip this block. For example, injecting two
            // activities through one instance gives both the same presenter object.
            if (mainOwaPresenter == null) {
                mainOwaPresenter = new MainOwaPresenter(
                        (SessionManager) component.sessionManagerDelegate.get(),
                        (ConfigManager) component.configManager.get(),
                        (AppConfigManager) component.appConfigManager.get(),
                        (DeeplinkHandler) component.deeplinkHandler.get());
            }
            return mainOwaPresenter;
        }

        @Override
        public void inject(MainOwaActivity target) {
            // Goes through the caching accessor instead of constructing a presenter directly,
            // which keeps the presenter shared within this subcomponent.
            target.presenter = mainOwaPresenter();
            target.networkManager = (NetworkManager) component.networkManager.get();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.applicationScope = (CoroutineScope) component.coroutineScope.get();
            // FinishSipStreamUseCase is built per injection around the cameras repository.
            target.finishSipStreamUseCase = new FinishSipStreamUseCase((CamerasRepository) component.camerasRepository.get());
            // The dialog mapper is obtained from MainCommonDialogMapper_Factory instead of a
            // constructor call and takes nothing from the application component.
            target.mainOwaCommonDialogMapper = MainCommonDialogMapper_Factory.create().get();
            // The activity also holds the session manager directly, read from the same
            // sessionManagerDelegate provider the presenter was built with.
            target.sessionManager = (SessionManager) component.sessionManagerDelegate.get();
            target.webViewManager = (WebViewManager) component.webViewManager.get();
            target.oblazoManager = (OblazoManager) component.oblazoManager.get();
            target.deeplinkHandler = (DeeplinkHandler) component.deeplinkHandler.get();
            target.appLoaderManager = (AppLoaderManager) component.appLoaderManager.get();
        }

        /**
         * The mixin gets ten fields, several of them the same kinds the activity receives, but no
         * presenter, and it never touches the cached mainOwaPresenter.
         */
        @Override
        public void inject(NewSouthWebMixin target) {
            target.systemSettingsProvider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.configManager = (ConfigManager) component.configManager.get();
            target.deviceInfoProvider = (DeviceInfoProvider) component.deviceInfoProvider.get();
            target.appConfigManager = (AppConfigManager) component.appConfigManager.get();
            target.sessionManager = (SessionManager) component.sessionManagerDelegate.get();
            target.appInfoProvider = (AppInfoProvider) component.appInfoProvider.get();
            // A new PushServiceNotificationManager and PushTypeMapper are created for each mixin
            // injection, using the application context plus the session, oblazo and permissions
            // dependencies.
            target.pushServiceNotificationManager = new PushServiceNotificationManager(component.context, (SessionManager) component.sessionManagerDelegate.get(), (OblazoManager) component.oblazoManager.get(), (PermissionsProvider) component.permissionsProvider.get(), new PushTypeMapper());
            target.oblazoManager = (OblazoManager) component.oblazoManager.get();
            target.appLoaderManager = (AppLoaderManager) component.appLoaderManager.get();
        }

        @Override
        public void inject(BaseLocalizedService target) {
            // Only the locale provider is set, and it is written through
            // BaseLocalizedService_MembersInjector's static method rather than by direct
            // assignment as in the other inject methods.
            BaseLocalizedService_MembersInjector.injectLocaleProvider(target, (LocaleProvider) component.localeProvider.get());
        }
    }
}

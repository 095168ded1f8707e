/*
 * Assembles the login screen's dependencies. create() returns a LoginComponentImpl tied to the
 * application component, and inject() sets three LoginFragment fields: the presenter, the biometry
 * prompt helper and the dialog mapper. The presenter takes sixteen constructor arguments, mixing
 * application-level managers and providers with three error mappers and a LoginUseCases wrapper
 * created per call. Nothing is stored here, so repeated injection rebuilds all three objects.
 */
package app.di;

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginApiErrorMapper;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginBiometryErrorMapper;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginUiErrorMapper;
import com.jallatec.mymobile.android.presentation.common.login.presenter.LoginPresenter;
import com.jallatec.mymobile.android.presentation.common.login.presenter.LoginUseCases;
import com.jallatec.mymobile.android.refactor.biometry.BiometryPromptUtils;
import com.jallatec.mymobile.android.refactor.login.di.LoginComponent;
import com.jallatec.mymobile.android.refactor.login.mapper.LoginCommonDialogMapper;
import com.jallatec.mymobile.android.refactor.login.mapper.LoginDialogUiMapper;
import com.jallatec.mymobile.android.refactor.login.ui.LoginFragment;

/**
 * Subcomponent factory that AppComponentImpl hands out for LoginComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class LoginComponentFactory implements LoginComponent.Factory {
    private final AppComponentImpl component;

    LoginComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public LoginComponent create() {
        return new LoginComponentImpl(component);
    }

    static final class LoginComponentImpl implements LoginComponent {
        private final AppComponentImpl component;

        LoginComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(LoginFragment target) {
            // The API, UI and biometry error mappers are separate classes passed in that order,
            // each new per injection. LoginUseCases wraps only the set-password use case taken
            // from the application component, so any further login use case has to enter through
            // that wrapper's constructor and this call. Context is passed as AppComponentImpl's
            // plain field.
            target.presenter = new LoginPresenter(component.context, (SessionManager) component.sessionManagerDelegate.get(), (BiometryManager) component.biometryManager.get(), new LoginUseCases((SetUserPasswordUseCase) component.setUserPasswordUseCase.get()), new LoginApiErrorMapper(), new LoginUiErrorMapper(), new LoginBiometryErrorMapper(), (UserPreferencesRepository) component.userPreferencesRepository.get(), (DeeplinkHandler) component.deeplinkHandler.get(), (AppConfigManager) component.appConfigManager.get(), (RolloutManager) component.rolloutManagerFactory.get(), (AppLoaderManager) component.appLoaderManager.get(), (DeviceInfoProvider) component.deviceInfoProvider.get(), (AppInfoProvider) component.appInfoProvider.get(), (UnprotectedUseCase) component.unprotectedUseCase.get(), (VsLogProvider) component.vsLogProvider.get());
            // BiometryPromptUtils and the presenter each call biometryManager.get() separately.
            // Whether both see one BiometryManager is decided by that provider.
            target.biometryPromptUtils = new BiometryPromptUtils((BiometryManager) component.biometryManager.get());
            // The dialog mapper chain is LoginCommonDialogMapper over LoginDialogUiMapper, which
            // needs the AppInfoProvider. Both objects are created anew on every injection.
            target.loginCommonDialogMapper = new LoginCommonDialogMapper(new LoginDialogUiMapper((AppInfoProvider) component.appInfoProvider.get()));
        }
    }
}

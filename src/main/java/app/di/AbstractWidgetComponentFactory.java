/*
 * Builds widget-scoped dependency graphs on top of the application component and fills the fields
 * of the widget providers and widget protocols from it. The factory keeps one application
 * component reference and hands it to every child component that create() returns. Each inject
 * method either passes along what an application-level provider returns or builds a new use case
 * around a repository taken from one. A target's fields stay unset until its inject method has
 * run, so a caller must inject before the target reads them.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.di.AbstractWidgetComponent;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider;
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.WalkWithMeWidgetProvider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractWidgetComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractWidgetComponentFactory implements AbstractWidgetComponent.Factory {
    /**
     * The application component that all providers are read from; it is assigned once in the
     * constructor and never replaced.
     */
    private final AppComponentImpl component;

    /**
     * Nothing is dereferenced here, so a null component would only show up as a
     * NullPointerException at the first inject call.
     */
    AbstractWidgetComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractWidgetComponent create() {
        // The child component stores only the component reference and caches nothing, so every
        // component made by one factory hands out the same provider results.
        return new AbstractWidgetComponentImpl(component);
    }

    static final class AbstractWidgetComponentImpl implements AbstractWidgetComponent {
        private final AppComponentImpl component;

        AbstractWidgetComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(SosWidgetProvider target) {
            // Each provider result is cast to the field's declared type, so a provider bound to
            // another type fails with a ClassCastException here, at injection time.
            target.appInfoProvider = (AppInfoProvider) component.appInfoProvider.get();
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            target.localeUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
            // RemindersUseCase is built new on every inject call, so each widget provider gets its
            // own use case while the repository underneath comes from the shared provider.
            target.reminderUseCase = new RemindersUseCase((RemindersRepository) component.remindersRepository.get());
            target.sessionManager = (SessionManager) component.sessionManagerDelegate.get();
        }

        @Override
        public void inject(WalkWithMeWidgetProvider target) {
            target.localeDataUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
            // WidgetAccompanyingUseCase and DestinationModeUseCase are also created per call, each
            // wrapping its own repository.
            target.widgetAccompanyingUseCase = new WidgetAccompanyingUseCase((GuardianRepository) component.guardianRepository.get());
            target.destinationModeUseCase = new DestinationModeUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.appInfoProvider = (AppInfoProvider) component.appInfoProvider.get();
            target.reminderUseCase = new RemindersUseCase((RemindersRepository) component.remindersRepository.get());
            target.sessionManager = (SessionManager) component.sessionManagerDelegate.get();
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
        }

        @Override
        public void inject(SosProtocol target) {

        }

        @Override
        public void inject(WalkWithMeWidgetProtocol target) {
            // The header use case wraps the user preferences repository and is rebuilt on every
            // inject, like the three use cases that follow.
            target.getApolloHeaderUseCase = new GetApolloHeaderUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            // guardianRepository.get() is called once for each of the two use cases, so whether
            // they end up sharing one repository instance depends on how that provider is scoped.
            target.accompanyingUseCase = new AccompanyingUseCase((GuardianRepository) component.guardianRepository.get());
            target.widgetAccompanyingUseCase = new WidgetAccompanyingUseCase((GuardianRepository) component.guardianRepository.get());
            target.systemSettingsprovider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.batteryLevelProvider = (BatteryLevelProvider) component.batteryLevelProvider.get();
            target.deviceUidProvider = (DeviceUidProvider) component.deviceUidProvider.get();
            // This is the only provider value in the file assigned without a cast.
            target.guardianLocationHelper = component.guardianLocationHelper.get();
            // The protocol receives the application component's coroutine scope, so work it
            // launches there is tied to that scope, not to the widget.
            target.appScope = (CoroutineScope) component.coroutineScope.get();
        }
    }
}

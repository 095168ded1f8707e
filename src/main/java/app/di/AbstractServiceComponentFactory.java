/*
 * Supplies the service layer with its dependencies: families, cameras, campaigns, red button,
 * walk-with-me, unprotected mode, mailbox, session and TalvoNor. As in the command and utils
 * factories, create() gives a child holding only AppComponentImpl. Each inject() writes the
 * target's fields from that component's providers, and builds some use cases and mappers with new
 * on every call. Several services read the same providers, such as systemSettingsProvider,
 * permissionsProvider, guardianTokenUseCase and getLocaleDataUseCase.
 */
package app.di;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository;
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;
import com.jallatec.mymobile.android.domain.repositories.LocationRepository;
import com.jallatec.mymobile.android.domain.repositories.RemindersRepository;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.cameras.StartSipStreamUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.DestinationModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase;
import com.jallatec.mymobile.android.domain.usecases.reminders.RemindersUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorGraphQLTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase;
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCatalogMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloCustomMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasArloMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.CamerasSamsungAllMapper;
import com.jallatec.mymobile.android.hybrid.interop.message.mapper.cameras.XmppCredentialsMapper;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.CampaignsService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.FamiliesService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.MailBoxService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.RedButtonService_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.UnprotectedService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.WalkWithMeService;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.di.AbstractServiceComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.mappers.SetAllCamerasDataMapper;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.SessionService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.TalvoNorService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndPointMapper;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractServiceComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractServiceComponentFactory implements AbstractServiceComponent.Factory {
    /**
     * The only state kept here; no provider is copied or cached.
     */
    private final AppComponentImpl component;

    AbstractServiceComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractServiceComponent create() {
        // A new child on every call, all sharing one component.
        return new AbstractServiceComponentImpl(component);
    }

    static final class AbstractServiceComponentImpl implements AbstractServiceComponent {
        private final AppComponentImpl component;

        AbstractServiceComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * FamiliesService receives nothing; the empty override exists because the component
         * interface declares inject for it.
         */
        @Override
        public void inject(FamiliesService target) {

        }

        /**
         * Seven fields. The SIP stream use case, the whole cameras mapper tree and the endpoint
         * mapper are built new. The install-number use cases, schedulers and system settings come
         * from providers.
         */
        @Override
        public void inject(CamerasService target) {
            target.startSipStreamUseCase = new StartSipStreamUseCase((CamerasRepository) component.camerasRepository.get());
            // SessionService below reads the same setNumInstUseCase provider.
            target.setNumInstUseCase = (SetNumInstUseCase) component.setNumInstUseCase.get();
            target.getNumInstUseCase = (GetNumInstUseCase) component.getNumInstUseCase.get();
            // One mapper tree per call. SetAllCamerasDataMapper gets a Samsung mapper, an Arlo
            // mapper made of its own catalog and custom mappers, and an XMPP credentials mapper,
            // none of them taken from the component.
            target.setAllCamerasDataMapper = new SetAllCamerasDataMapper(new CamerasSamsungAllMapper(), new CamerasArloMapper(new CamerasArloCatalogMapper(), new CamerasArloCustomMapper()), new XmppCredentialsMapper());
            target.schedulersProvider = (SchedulersProvider) component.schedulersProvider.get();
            target.systemSettingsProvider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.endPointMapper = new EndPointMapper();
        }

        /**
         * Campaigns and the mailbox service below both take the Oblazo manager from the same
         * provider.
         */
        @Override
        public void inject(CampaignsService target) {
            target.oblazoManager = (OblazoManager) component.oblazoManager.get();
            target.getLocaleDataUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
        }

        /**
         * Sets nine members through the generated MembersInjector helpers. The reminders,
         * destination mode and widget accompanying use cases are new per call; destination mode
         * wraps the preferences repository and widget accompanying wraps the guardian repository.
         */
        @Override
        public void inject(RedButtonService target) {
            RedButtonService_MembersInjector.injectRemindersUseCase(target, new RemindersUseCase((RemindersRepository) component.remindersRepository.get()));
            RedButtonService_MembersInjector.injectGuardianTokenUseCase(target, (GuardianTokenUseCase) component.guardianTokenUseCase.get());
            RedButtonService_MembersInjector.injectDestinationModeUseCase(target, new DestinationModeUseCase((UserPreferencesRepository) component.userPreferencesRepository.get()));
            RedButtonService_MembersInjector.injectSosProtocol(target, (SosProtocol) component.sosProtocol.get());
            // WalkWithMeService below reads the same accompanyingUseCase provider.
            RedButtonService_MembersInjector.injectAccompanyingUseCase(target, (AccompanyingUseCase) component.accompanyingUseCase.get());
            RedButtonService_MembersInjector.injectWidgetAccompanyingUseCase(target, new WidgetAccompanyingUseCase((GuardianRepository) component.guardianRepository.get()));
            RedButtonService_MembersInjector.injectSystemSettingsprovider(target, (SystemSettingsProvider) component.systemSettingsProvider.get());
            RedButtonService_MembersInjector.injectPermissionsProvider(target, (PermissionsProvider) component.permissionsProvider.get());
            RedButtonService_MembersInjector.injectDeviceUidProvider(target, (DeviceUidProvider) component.deviceUidProvider.get());
        }

        /**
         * Eleven fields. The location mapper and the last-location use case over the location
         * repository are new each call. The rest come from providers, among them
         * walkWithMeProtocol, which the utils component's alarm and stop receivers also read.
         */
        @Override
        public void inject(WalkWithMeService target) {
            target.accompanyingUseCase = (AccompanyingUseCase) component.accompanyingUseCase.get();
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
            target.remindersUseCase = new RemindersUseCase((RemindersRepository) component.remindersRepository.get());
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            target.deviceUidProvider = (DeviceUidProvider) component.deviceUidProvider.get();
            target.androidLocationMapper = new AndroidLocationMapper();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.systemSettingsprovider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.batteryLevelProvider = (BatteryLevelProvider) component.batteryLevelProvider.get();
            target.getLastLocationOrRetrieveUseCase = new GetLastLocationOrRetrieveUseCase((LocationRepository) component.locationRepository.get());
            target.guardianLocationHelper = (GuardianLocationHelper) component.guardianLocationHelper.get();
        }

        /**
         * The protocol comes from unprotectedProtocolDelegate, the same provider BootUpReceiver's
         * injection reads.
         */
        @Override
        public void inject(UnprotectedService target) {
            target.unprotectedUseCase = (UnprotectedUseCase) component.unprotectedUseCase.get();
            target.unprotectedProtocol = (UnprotectedProtocol) component.unprotectedProtocolDelegate.get();
            target.getLocaleDataUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
        }

        /**
         * Only the Oblazo manager is needed here.
         */
        @Override
        public void inject(MailBoxService target) {
            target.oblazoManager = (OblazoManager) component.oblazoManager.get();
        }

        /**
         * applicationScope is the coroutineScope provider's result, the same provider the device
         * biometry manager and the SOS walk-with-me widget protocol take. The React version use
         * case is new per call over the preferences repository.
         */
        @Override
        public void inject(SessionService target) {
            target.sessionManager = (SessionManager) component.sessionManagerDelegate.get();
            target.setNumInstUseCase = (SetNumInstUseCase) component.setNumInstUseCase.get();
            target.getLocaleDataUseCase = (GetLocaleDataUseCase) component.getLocaleDataUseCase.get();
            target.reactVersionUseCase = new ReactVersionUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.applicationScope = (CoroutineScope) component.coroutineScope.get();
        }

        /**
         * Seven members. Five come from providers: the SDK manager through its delegate provider,
         * the transport manager, the stored-data getter and setter, and the user-creation-info
         * setter. The two use cases built here each wrap the TalvoNor repository provider's
         * result.
         */
        @Override
        public void inject(TalvoNorService target) {
            target.talvoNorSdkManager = (TalvoNorSdkManager) component.talvoNorSdkManagerDelegate.get();
            // The cast is to the concrete TalvoNorTransportManagerImpl, so the provider has to
            // yield that class or this line throws ClassCastException.
            target.talvoNorTransportManagerImpl = (TalvoNorTransportManagerImpl) component.talvoNorTransportManager.get();
            target.getTalvoNorStoredDataUseCase = (GetTalvoNorStoredDataUseCase) component.getTalvoNorStoredDataUseCase.get();
            target.setTalvoNorStoredDataUseCase = (SetTalvoNorStoredDataUseCase) component.setTalvoNorStoredDataUseCase.get();
            target.setTalvoNorUserCreationInfoUseCase = (SetTalvoNorUserCreationInfoUseCase) component.setTalvoNorUserCreationInfoUseCase.get();
            target.setTalvoNorGraphQLTokenUseCase = new SetTalvoNorGraphQLTokenUseCase((TalvoNorRepository) component.talvoNorRepository.get());
            target.getTalvoNorUserCreationInfoUseCase = new GetTalvoNorUserCreationInfoUseCase((TalvoNorRepository) component.talvoNorRepository.get());
        }
    }
}

/*
 * Injects the utils graph's targets: the two SOS widget protocols, an info dialog and broadcast
 * receivers for boot, app update, geofences, walk-with-me alarms and stop actions. create()
 * returns a child that keeps only AppComponentImpl. Each inject() sets the target's members from
 * that component's providers and builds a few use cases with new per call. Most receivers need one
 * member, often the walkWithMeProtocol provider's result; two receivers get none.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.guardian.WidgetAccompanyingUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetApolloHeaderUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase;
import com.jallatec.mymobile.android.hybrid.common.receiver.AppUpdateEventReceiver;
import com.jallatec.mymobile.android.hybrid.common.receiver.AppUpdateEventReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.common.receiver.BootCompletedEventReceiver;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomInfoDialog;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomInfoDialog_MembersInjector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.AbstractUtilsComponent;
import com.jallatec.mymobile.android.hybrid.reboot.BootUpReceiver;
import com.jallatec.mymobile.android.hybrid.reboot.BootUpReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.SosWidgetProtocol;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.GeofenceBroadcastReceiver;
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.GeofenceBroadcastReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.unprotected.receiver.UnprotectedGeofenceReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.GeofenceDestinationReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.receiver.WalkWithMeDestinationCancelReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.receiver.WalkWithMeStopReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmAfterSosPeriodicTrackingReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmEndExtendedReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmExtendedReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmExtendedReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmPeriodicTrackingReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolTrackingReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmProtocolTrackingReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmReceiver;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmReceiver_MembersInjector;
import com.jallatec.mymobile.android.hybrid.walkwithme.receiver.WalkWithMeAlarmStartExtendedReceiver;
import com.jallatec.mymobile.android.hybrid.widget.guardian.receiver.WalkWithMeWidgetStopReceiver;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;
import com.jallatec.mymobile.android.refactor.locationtracking.receiver.ResumeLocationTrackingGeofenceReceiver;
import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent factory that AppComponentImpl hands out for AbstractUtilsComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class AbstractUtilsComponentFactory implements AbstractUtilsComponent.Factory {
    /**
     * The only state kept; every child gets this same reference.
     */
    private final AppComponentImpl component;

    AbstractUtilsComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public AbstractUtilsComponent create() {
        // Each call gives an independent child that holds no targets and no instances.
        return new AbstractUtilsComponentImpl(component);
    }

    static final class AbstractUtilsComponentImpl implements AbstractUtilsComponent {
        private final AppComponentImpl component;

        AbstractUtilsComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Seven members. The Apollo header and widget accompanying use cases are new per call,
         * over the preferences and guardian repositories; the rest come from providers.
         */
        @Override
        public void inject(SosWidgetProtocol target) {
            target.getApolloHeaderUseCase = new GetApolloHeaderUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            target.widgetAccompanyingUseCase = new WidgetAccompanyingUseCase((GuardianRepository) component.guardianRepository.get());
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.systemSettingsProvider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            // No cast here, unlike the lines around it. This compiles only because the
            // guardianLocationHelper provider's get() already returns a type assignable to the
            // field.
            target.guardianLocationHelper = component.guardianLocationHelper.get();
            target.deviceUidProvider = (DeviceUidProvider) component.deviceUidProvider.get();
        }

        /**
         * The same seven members as SosWidgetProtocol plus appScope, the coroutineScope provider's
         * result. The new use cases are built again, not shared with the other widget protocol.
         */
        @Override
        public void inject(SosWalkWithMeWidgetProtocol target) {
            target.getApolloHeaderUseCase = new GetApolloHeaderUseCase((UserPreferencesRepository) component.userPreferencesRepository.get());
            target.guardianTokenUseCase = (GuardianTokenUseCase) component.guardianTokenUseCase.get();
            target.widgetAccompanyingUseCase = new WidgetAccompanyingUseCase((GuardianRepository) component.guardianRepository.get());
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.systemSettingsProvider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            target.guardianLocationHelper = component.guardianLocationHelper.get();
            target.deviceUidProvider = (DeviceUidProvider) component.deviceUidProvider.get();
            target.appScope = (CoroutineScope) component.coroutineScope.get();
        }

        /**
         * Only the geofence manager; AppUpdateEventReceiver below reads the same provider.
         */
        @Override
        public void inject(BootCompletedEventReceiver target) {
            target.geofenceManager = (GeofenceManager) component.geofenceManager.get();
        }

        /**
         * The same unprotectedUseCase provider feeds GeofenceBroadcastReceiver, CustomInfoDialog
         * and UnprotectedService.
         */
        @Override
        public void inject(UnprotectedGeofenceReceiver target) {
            target.unprotectedUseCase = (UnprotectedUseCase) component.unprotectedUseCase.get();
        }

        /**
         * The only member. The default dispatcher comes from the dispatchers module factory
         * directly, not from the component.
         */
        @Override
        public void inject(ResumeLocationTrackingGeofenceReceiver target) {
            target.defaultDispatcher = CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create().get();
        }

        /**
         * This and the walk-with-me receivers after it each read walkWithMeProtocol from the
         * provider again on every inject.
         */
        @Override
        public void inject(GeofenceDestinationReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        /**
         * Nothing to inject; the empty override is required because the component interface
         * declares the method.
         */
        @Override
        public void inject(WalkWithMeDestinationCancelReceiver target) {

        }

        @Override
        public void inject(WalkWithMeStopReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        /**
         * Periodic tracking after an SOS needs nothing more than the walk-with-me protocol.
         */
        @Override
        public void inject(WalkWithMeAlarmAfterSosPeriodicTrackingReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        @Override
        public void inject(WalkWithMeAlarmEndExtendedReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        @Override
        public void inject(WalkWithMeAlarmPeriodicTrackingReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        @Override
        public void inject(WalkWithMeAlarmStartExtendedReceiver target) {
            target.walkWithMeProtocol = (WalkWithMeProtocol) component.walkWithMeProtocol.get();
        }

        @Override
        public void inject(WalkWithMeWidgetStopReceiver target) {
            // WalkWithMeWidgetStopReceiver has no injected members
        }

        /**
         * Two members, set through generated MembersInjector helpers: the families inactivity
         * geofence use case and the geofence manager.
         */
        @Override
        public void inject(AppUpdateEventReceiver target) {
            AppUpdateEventReceiver_MembersInjector.injectGetFamiliesInactivityGeofenceLocationUseCase(target, (GetFamiliesInactivityGeofenceLocationUseCase) component.getFamiliesInactivityGeofenceLocationUseCase.get());
            AppUpdateEventReceiver_MembersInjector.injectGeofenceManager(target, (GeofenceManager) component.geofenceManager.get());
        }

        /**
         * The React version use case is new per call over the preferences repository, as it is for
         * SessionService; the unprotected use case comes from its provider.
         */
        @Override
        public void inject(CustomInfoDialog target) {
            CustomInfoDialog_MembersInjector.injectReactVersionUseCase(target, new ReactVersionUseCase((UserPreferencesRepository) component.userPreferencesRepository.get()));
            CustomInfoDialog_MembersInjector.injectUnprotectedUseCase(target, (UnprotectedUseCase) component.unprotectedUseCase.get());
        }

        /**
         * Reads unprotectedProtocolDelegate, the provider UnprotectedService takes its protocol
         * from.
         */
        @Override
        public void inject(BootUpReceiver target) {
            BootUpReceiver_MembersInjector.injectUnprotectedProtocol(target, (UnprotectedProtocol) component.unprotectedProtocolDelegate.get());
        }

        /**
         * Shares the unprotectedUseCase provider with UnprotectedGeofenceReceiver above.
         */
        @Override
        public void inject(GeofenceBroadcastReceiver target) {
            GeofenceBroadcastReceiver_MembersInjector.injectUnprotectedUseCase(target, (UnprotectedUseCase) component.unprotectedUseCase.get());
        }

        /**
         * This receiver and the three after it go through MembersInjector helpers, while the alarm
         * receivers above assign walkWithMeProtocol directly. Both styles store
         * walkWithMeProtocol.get() in the target.
         */
        @Override
        public void inject(WalkWithMeAlarmExtendedReceiver target) {
            WalkWithMeAlarmExtendedReceiver_MembersInjector.injectWalkWithMeProtocol(target, (WalkWithMeProtocol) component.walkWithMeProtocol.get());
        }

        @Override
        public void inject(WalkWithMeAlarmProtocolReceiver target) {
            WalkWithMeAlarmProtocolReceiver_MembersInjector.injectWalkWithMeProtocol(target, (WalkWithMeProtocol) component.walkWithMeProtocol.get());
        }

        @Override
        public void inject(WalkWithMeAlarmProtocolTrackingReceiver target) {
            WalkWithMeAlarmProtocolTrackingReceiver_MembersInjector.injectWalkWithMeProtocol(target, (WalkWithMeProtocol) component.walkWithMeProtocol.get());
        }

        /**
         * As with every inject here, calling it again replaces the stored protocol with whatever
         * the provider returns at that moment.
         */
        @Override
        public void inject(WalkWithMeAlarmReceiver target) {
            WalkWithMeAlarmReceiver_MembersInjector.injectWalkWithMeProtocol(target, (WalkWithMeProtocol) component.walkWithMeProtocol.get());
        }
    }
}

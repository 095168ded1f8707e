/*
 * Wires the application-wide object graph. The constructor chains factory providers for storage,
 * network, session, location, startup and worker classes in dependency order, but calls no get(),
 * so nothing is instantiated until a getter, inject or a subcomponent asks for it. Providers
 * wrapped in DoubleCheck yield one shared instance per component, while fields typed as a concrete
 * factory class yield a new instance for every request. Four DelegateFactory placeholders let
 * bindings capture a provider before it exists, and each becomes readable only after its
 * setDelegate call further down. Subcomponent factories receive this component and so reach the
 * same scoped instances.
 */
package app.di;

import android.content.Context;

import androidx.work.Configuration;

import com.cylevel.mobile.android.jallatec.JallatecApplication;
import com.cylevel.mobile.android.jallatec.JallatecApplication_MembersInjector;
import com.cylevel.mobile.android.jallatec.di.AppComponent;
import com.cylevel.mobile.android.jallatec.di.AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.AppModule_ProvidesApplicationContextFactory;
import com.cylevel.mobile.android.jallatec.di.AppModule_ProvidesStringResourceProviderFactory;
import com.cylevel.mobile.android.jallatec.di.CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.DeeplinkModule;
import com.cylevel.mobile.android.jallatec.di.DeeplinkModule_ProvideDeeplinkClassifierFactory;
import com.cylevel.mobile.android.jallatec.di.DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.DeviceInfoModule_Companion_ProvideDeviceUidProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_ProvidesGraphQLClientFactory;
import com.cylevel.mobile.android.jallatec.di.graphql.NoHashIdProviderImpl_Factory;
import com.cylevel.mobile.android.jallatec.di.graphql.ServiceNumberHeaderProviderImpl_Factory;
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManagerImpl_Factory;
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTrackingRegistrationUseCase_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.AlarmGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.AuthenticationGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.CameraGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.GuardianGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingCancelResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTimersResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingInputMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.RestoreRedButtonResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosInputMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.RegisterUnprotectedHomeEventResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.UnprotectedHomeEventTypeMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.InstallationGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.LocationTrackingGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.PaymentGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.impl.TalvoNorGraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistryImpl_Factory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory;
import com.cylevel.mobile.android.jallatec.di.GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory;
import com.cylevel.mobile.android.jallatec.di.LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.StartupComponentsModule_Companion_ProvideNewAppMixinFactory;
import com.cylevel.mobile.android.jallatec.di.StartupModule_Companion_ProvideStartupDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.StartupModule_Companion_ProvideStartupExecutorFactory;
import com.cylevel.mobile.android.jallatec.di.StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory;
import com.cylevel.mobile.android.jallatec.di.StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory;
import com.cylevel.mobile.android.jallatec.di.StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory;
import com.cylevel.mobile.android.jallatec.di.WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideSessionDaoFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseHelperFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseInitializerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory;
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule_Companion_ProvideDeviceKpiProviderFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvideDownloadManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvideVibrator$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.di.system.SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory;
import com.cylevel.mobile.android.jallatec.providers.JSBusProviderImpl_Factory;
import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManager;
import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManagerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.CriticalComponentManagerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.NonCriticalComponentManagerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinator;
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinatorImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.StartupPerformanceTrackerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.AppVersionManagerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.PostInjectionTaskLauncherImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingServiceImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService;
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.WorkManagerProvider;
import com.cylevel.mobile.android.jallatec.startup.components.WorkManagerProviderImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.DatabaseInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.LoggingInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializerImpl_Factory;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.WorkManagerInitializerImpl_Factory;
import com.jallatec.android.roomdatasource.talvonor.TalvoNorRoomDataSourceImpl_Factory;
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper_Factory;
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper_Factory;
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider_Factory;
import com.jallatec.android.roomdatasource.session.EncryptedSessionDataSourceImpl_Factory;
import com.jallatec.mymobile.android.common.ConfigManagerImpl_Factory;
import com.jallatec.mymobile.android.common.base.ConfigInitializerImpl_Factory;
import com.jallatec.mymobile.android.common.session.SessionManagerImpl_Factory;
import com.jallatec.mymobile.android.data.app.translations.AppTranslationsManagerImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.AlarmRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.BiometryRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.CamerasRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.TalvoNorRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.DatabaseRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.GuardianRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.InstallationRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.LocationRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.LocationTrackingRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.LoginRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.PaymentGatewayRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.RemindersRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.StorageRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.UnprotectedRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.repositories.UserPreferencesRepositoryImpl_Factory;
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils_Factory;
import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator_Factory;
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler_Factory;
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateManagerImpl_Factory;
import com.jallatec.mymobile.android.domain.mappers.LoginAuthenticationTypeToFunctionalityMapper_Factory;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.CallByProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.LocationRepository;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.biometry.BiometryUseCaseGroup_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.ClearBiometryActivationModalCounter_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.ClearBiometryEncryptedUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.CreateBiometryEncryptedUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.GetBiometryActivationModalCounter_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.GetBiometryEncryptedUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.GetBiometryUsernameUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.IncreaseBiometryActivationModalCounter_Factory;
import com.jallatec.mymobile.android.domain.usecases.biometry.UpdateBiometryEncryptedUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.database.RetrieveEncryptedDatabasePasswordUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup_Factory;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.guardian.AccompanyingUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.installation.ClearInstallationsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.installation.ClearPreferredInstallationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.login.GetLoginResponseDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.login.GetMfaDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.login.LoginUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.session.CheckUserPasswordExistUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.session.DeleteUserPasswordUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.session.GetUserPasswordUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.session.SetUserPasswordUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetDemoModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWebCrashUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWithTemporalFullModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsWebViewFailedToLoadUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetKpiTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLegalTermsReadUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigratingCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigrationEndedUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetPushNotificationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRefreshTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionHashUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemovePasswordUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRememberDeviceUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionTemporalTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCapabilitiesUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCountryLoginUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetDemoModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsLiteWebCrashUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsWebViewFailedToLoadUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLiteModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLocaleDataUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigratedCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigrationEndedUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetNeedToForceGetServices_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetPushNotificationUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRememberDeviceUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetSessionHashUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase_Factory;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetUserCredentialsUseCase_Factory;
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.FinishOrionStreamingResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetOrionStreamingInformationResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationListMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationTypeMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationsResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentBillStatusRequestMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentGatewayResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServiceListMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServicesResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionListMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionTypeMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmTypeRequestMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmTypeRequestMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusInventoryResponseMapper_Factory;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusResponseMapper_Factory;
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.di.FatalErrorComponent;
import com.jallatec.mymobile.android.hybrid.activity.elvetia.di.ElveTiaComponent;
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreamingComponent;
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper;
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper_Factory;
import com.jallatec.mymobile.android.hybrid.mixin.common.services.di.AbstractServiceComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeCapabilitiesImpl_Factory;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManagerImpl_Factory;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di.AbstractCommandComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography.CryptographyCipherManagerImpl_Factory;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager_Factory;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.di.HiddenComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di.ChatComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di.CutScreenComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.di.DevMenuComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.AbstractUtilsComponent;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.di.AbstractApolloComponent;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.SosProtocol_Factory;
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.di.AbstractWidgetComponent;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol_Factory;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.destination.protocol.DestinationModeProtocol_Factory;
import com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol.WalkWithMeProtocol_Factory;
import com.jallatec.mymobile.android.lite.alarm.multiple.di.MultipleAlarmsComponent;
import com.jallatec.mymobile.android.lite.alarm.single.di.SingleAlarmComponent;
import com.jallatec.mymobile.android.lite.alarm.unavailable.di.UnavailableAlarmsComponent;
import com.jallatec.mymobile.android.lite.alarmdetail.di.AlarmDetailComponent;
import com.jallatec.mymobile.android.lite.installations.di.InstallationsComponent;
import com.jallatec.mymobile.android.locationdatasource.LocationDataSourceImpl_Factory;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper_Factory;
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainAddressMapper_Factory;
import com.jallatec.mymobile.android.locationdatasource.mappers.DomainLocationMapper_Factory;
import com.jallatec.mymobile.android.memorydatasource.TalvoNorMemoryDataSourceImpl_Factory;
import com.jallatec.mymobile.android.memorydatasource.DatabaseDataSourceImpl_Factory;
import com.jallatec.mymobile.android.memorydatasource.DevMenuSettingsDataSourceImpl_Factory;
import com.jallatec.mymobile.android.memorydatasource.LocationTrackingDataSourceImpl_Factory;
import com.jallatec.mymobile.android.memorydatasource.MemoryDataSourceImpl_Factory;
import com.jallatec.mymobile.android.memorydatasource.SessionDataSourceImpl_Factory;
import com.jallatec.mymobile.android.permission.PermissionPreferences_Factory;
import com.jallatec.mymobile.android.permission.PermissionStateResolver_Factory;
import com.jallatec.mymobile.android.presentation.full.talvonor.LockScreenPresenter_Factory;
import com.jallatec.mymobile.android.refactor.apploading.AppLoaderManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.arlolink.di.ArloLinkOverlayComponent;
import com.jallatec.mymobile.android.refactor.biometry.BiometryManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent;
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent;
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper_Factory;
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorHistoryComponent;
import com.jallatec.mymobile.android.refactor.talvonor.di.LockScreenComponent;
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorComponent;
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorCollisionEventManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.utils.TalvoNorPushUtils_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorSdkManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.VehicleEventCrashModelMapper_Factory;
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.config.ServiceConfigManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.contact.di.ContactPickerComponent;
import com.jallatec.mymobile.android.refactor.EncryptionManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.devmenu.firebase.di.FirebaseDevPanelComponent;
import com.jallatec.mymobile.android.refactor.di.SouthOwaAppMixinComponent;
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.languageselector.di.LanguageSelectorComponent;
import com.jallatec.mymobile.android.refactor.locationtracking.di.LocationTrackingComponent;
import com.jallatec.mymobile.android.refactor.locationtracking.poc.di.PocLocationTrackingFragmentComponent;
import com.jallatec.mymobile.android.refactor.login.di.LoginComponent;
import com.jallatec.mymobile.android.refactor.main.di.MainOwaComponent;
import com.jallatec.mymobile.android.refactor.maintenancemode.di.MaintenanceModeComponent;
import com.jallatec.mymobile.android.refactor.network.NetworkManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.paymentgateway.di.PaymentGatewayComponent;
import com.jallatec.mymobile.android.refactor.pdfviewer.di.PdfViewerOverlayComponent;
import com.jallatec.mymobile.android.refactor.pinning.CertificatePinningManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.push.di.PushComponent;
import com.jallatec.mymobile.android.refactor.rollout.RolloutManagerImpl;
import com.jallatec.mymobile.android.refactor.rollout.RolloutManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.webview.WebViewConfigurationHelper_Factory;
import com.jallatec.mymobile.android.refactor.webview.WebViewCoroutineScopeManager_Factory;
import com.jallatec.mymobile.android.refactor.webview.WebViewManagerImpl_Factory;
import com.jallatec.mymobile.android.refactor.webview.di.WebPlaceholderComponent;
import com.jallatec.mymobile.android.refactor.wifiqr.di.ScanWifiQrComponent;
import com.jallatec.mymobile.android.refactor.worker.OwaWorkerFactory_Factory;
import com.cylevel.mobile.android.jallatec.di.worker.ChildWorkerFactory;
import com.cylevel.mobile.android.jallatec.di.worker.WorkerBindingModule;
import com.jallatec.mymobile.android.refactor.locationtracking.worker.ProcessFamiliesSilentNotificationWorker;
import com.jallatec.mymobile.android.refactor.locationtracking.worker.ProcessFamiliesSilentNotificationWorker_Factory_Factory;
import com.jallatec.mymobile.android.refactor.locationtracking.worker.LocationTrackingHealthCheckWorker;
import com.jallatec.mymobile.android.refactor.locationtracking.worker.LocationTrackingHealthCheckWorker_Factory_Factory;
import com.jallatec.mymobile.android.refactor.push.ProcessPushNotificationWorker;
import com.jallatec.mymobile.android.refactor.push.ProcessPushNotificationWorker_Factory_Factory;
import com.jallatec.mymobile.android.refactor.push.mapper.PushNotificationPriorityMapper_Factory;
import com.jallatec.mymobile.android.domain.usecases.location.RetrieveLocationUseCase_Factory;
import com.jallatec.mymobile.android.refactor.locationtracking.FamiliesDebugNotificationsProviderImpl;
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;
import com.jallatec.mymobile.android.refactor.push.PushServiceNotificationManager;
import com.jallatec.mymobile.android.refactor.push.mapper.PushTypeMapper;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.OblazoManager;
import com.jallatec.mymobile.android.storagedatasource.StorageDataSourceImpl_Factory;
import com.jallatec.cysatro.sipstreaming.SipStreamingHolder_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;


/**
 * One instance holds the whole graph. Every field is final and assigned in the constructor, so the
 * wiring cannot change after construction. Scoped objects live as long as this instance, so a
 * second AppComponentImpl would hold its own session manager, database helper and coroutine scope,
 * unrelated to the first.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Holds the Context given to the constructor. Inside the constructor the parameter of the same
     * name shadows this field, so the worker lambdas capture the parameter, which is the same
     * object.
     */
    public final Context context;

    /**
     * Self reference handed to the subcomponent factories that take one, so child graphs read the
     * same DoubleCheck providers stored in these fields instead of building their own.
     */
    public final AppComponentImpl component = this;

    /**
     * Unscoped: each get() builds a new AccompanyingUseCase over the single guardianRepository. In
     * the constructor only walkWithMeProtocol takes it.
     */
    public final AccompanyingUseCase_Factory accompanyingUseCase;

    /**
     * Scoped, so getActivityLifecycleManager and inject hand out the same object, since both call
     * get() on this one DoubleCheck.
     */
    public final Provider activityLifecycleManager;

    public final AlarmPartitionListMapper_Factory alarmPartitionListMapper;

    public final Provider alarmRepository;

    public final ApiErrorMapper_Factory apiErrorMapper;

    public final Provider apmInitializer;

    /**
     * Unscoped, and cast to Provider where it is passed on. Every consumer (appLoaderManager,
     * webViewManager, the session manager, biometryManager, webViewPreloadingService,
     * versionUpdateManager and sipStreamingRepository) therefore gets its own
     * AppConfigManagerImpl, all built over the single firebaseManager.
     */
    public final AppConfigManagerImpl_Factory appConfigManager;

    public final Provider appHeaderProvider;

    public final Provider appInfoProvider;

    public final Provider appLoaderManager;

    public final Provider appTranslationsManager;

    public final Provider appVersionManager;

    /**
     * Derived from contextFactory through AppModule. Database, location, logging and most manager
     * bindings take this one. downloadManager, locationManager, permissionsProvider, the
     * WorkManager chain and several startup initializers take contextFactory directly instead.
     */
    public final AppModule_ProvidesApplicationContextFactory applicationContextFactory;

    public final Provider authHeadersProvider;

    public final Provider batteryLevelProvider;

    /**
     * Scoped; configInitializer and nativeCapabilities share this one biometry manager.
     */
    public final Provider biometryManager;

    public final Provider biometryRepository;

    /**
     * Unscoped group of eight biometry use cases. In the constructor only biometryManager takes
     * it, over biometryRepository and loginRepository.
     */
    public final BiometryUseCaseGroup_Factory biometryUseCaseGroup;

    /**
     * Scoped and shared by the GraphQL client, the no-hash-id provider, the authentication data
     * source, loginRepository and statisticsInitializer. getCallByProvider returns this same
     * instance.
     */
    public final Provider callByProvider;

    public final Provider camerasRepository;

    public final Provider capabilitiesProvider;

    public final Provider talvoNorCollisionEventManager;

    public final Provider talvoNorInitializer;

    public final Provider talvoNorMemoryDataSource;

    public final TalvoNorPushUtils_Factory talvoNorPushUtils;

    public final Provider talvoNorRepository;

    public final Provider talvoNorRoomDataSource;

    /**
     * Placeholder for the TalvoNor SDK manager. talvoNorTransportManager and talvoNorInitializer
     * hold this object, not the inner provider, and a get() on it before its setDelegate throws
     * IllegalStateException.
     */
    public final DelegateFactory talvoNorSdkManagerDelegate;

    public final TalvoNorSendTravelUseCase_Factory talvoNorSendTravelUseCase;

    public final Provider talvoNorTransportManager;

    /**
     * Obtained from databaseHelper, like sessionDao, so TalvoNor trip storage and session storage
     * both depend on the one helper instance.
     */
    public final Provider talvoNorTripDao;

    public final Provider certificatePinningManager;

    public final ClearBiometryActivationModalCounter_Factory clearBiometryActivationModalCounter;

    public final ClearBiometryEncryptedUserCredentialsUseCase_Factory clearBiometryEncryptedUserCredentialsUseCase;

    public final ClearInstallationsUseCase_Factory clearInstallationsUseCase;

    public final ClearPreferredInstallationUseCase_Factory clearPreferredInstallationUseCase;

    public final Provider commonGraphQLParamsProvider;

    public final Provider configInitializer;

    public final Provider configManager;

    public final Provider connectivityManager;

    /**
     * InstanceFactory around the constructor's Context, and every get() returns that same object.
     * InstanceFactory.create rejects null, so a null Context fails while the constructor runs
     * rather than at first use.
     */
    public final dagger.internal.Factory contextFactory;

    /**
     * One scope, built from the default dispatcher. It is shared by the session manager, Firebase
     * manager, network, location, unprotected, walk-with-me, TalvoNor and startup bindings, so
     * work launched in it by any of them runs in the same scope.
     */
    public final Provider coroutineScope;

    public final Provider criticalComponentManager;

    public final CreateBiometryEncryptedUserCredentialsUseCase_Factory createBiometryEncryptedUserCredentialsUseCase;

    public final Provider cryptographyCipherManager;

    public final Provider databaseConfigurations;

    public final Provider databaseDataSource;

    public final Provider databaseGracefulFallbackManager;

    public final Provider databaseHelper;

    public final Provider databaseInitializationCoordinator;

    /**
     * Module-provided initializer, distinct from databaseInitializerImpl. databaseHelper and
     * databaseInitializationCoordinator both take this one, so they act on the same instance.
     */
    public final Provider databaseInitializer;

    /**
     * Startup-facing wrapper around databaseInitializationCoordinator. criticalComponentManager is
     * the only binding here that takes it.
     */
    public final Provider databaseInitializerImpl;

    public final Provider databaseMigrationsProvider;

    public final Provider databaseRecoveryManager;

    public final Provider databaseRepository;

    public final Provider databaseResourceManager;

    public final Provider databaseSmartTimeoutManager;

    /**
     * Unscoped. locationTrackingRepository, talvoNorRepository, camerasRepository and
     * alarmRepository each get their own DataErrorHandlerUtils. Each of these holds lite-mode,
     * remember-device, services and refresh-login use cases over the shared repositories.
     */
    public final DataErrorHandlerUtils_Factory dataErrorHandlerUtils;

    public final Provider deeplinkClassifier;

    public final Provider deeplinkHandler;

    public final DeleteUserPasswordUseCase_Factory deleteUserPasswordUseCase;

    public final Provider destinationModeProtocol;

    public final Provider deviceCapabilityProfiler;

    public final Provider deviceInfoProvider;

    public final Provider deviceKpiProvider;

    public final Provider deviceNetworkCommandManager;

    /**
     * Scoped. deviceInfoProvider, the unprotected protocol, sosProtocol and walkWithMeProtocol all
     * read the same uid provider.
     */
    public final Provider deviceUidProvider;

    public final Provider devMenuSettingsDataSource;

    /**
     * Built over devMenuSettingsDataSource. certificatePinningManager and statisticsInitializer
     * share it.
     */
    public final Provider devMenuSettingsProvider;

    public final Provider downloadManager;

    public final Provider encryptedSessionDataSource;

    /**
     * Unscoped and built on the IO dispatcher. Because it is cast to Provider at each use site,
     * the database password use case and the get and set user password use cases each receive a
     * separate EncryptionManagerImpl.
     */
    public final EncryptionManagerImpl_Factory encryptionManager;

    public final Provider environmentProvider;

    public final Provider errorHandlerInitializer;

    public final Provider firebaseInitializer;

    public final Provider firebaseManager;

    public final Provider firebaseRemoteConfig;

    public final Provider fusedLocationProviderClient;

    public final Provider geofenceManager;

    public final GetBiometryActivationModalCounter_Factory getBiometryActivationModalCounter;

    public final GetBiometryEncryptedUserCredentialsUseCase_Factory getBiometryEncryptedUserCredentialsUseCase;

    public final GetBiometryUsernameUseCase_Factory getBiometryUsernameUseCase;

    public final GetTalvoNorGraphQLTokenUseCase_Factory getTalvoNorGraphQLTokenUseCase;

    public final GetTalvoNorStoredDataUseCase_Factory getTalvoNorStoredDataUseCase;

    public final GetCountryLoginUseCase_Factory getCountryLoginUseCase;

    public final GetDemoModeUseCase_Factory getDemoModeUseCase;

    public final GetFamiliesInactivityGeofenceLocationUseCase_Factory getFamiliesInactivityGeofenceLocationUseCase;

    public final GetIsLiteWebCrashUseCase_Factory getIsLiteWebCrashUseCase;

    public final GetIsLiteWithTemporalFullModeUseCase_Factory getIsLiteWithTemporalFullModeUseCase;

    public final GetIsWebViewFailedToLoadUseCase_Factory getIsWebViewFailedToLoadUseCase;

    public final GetKpiTokenUseCase_Factory getKpiTokenUseCase;

    /**
     * Unscoped; talvoNorTransportManager and guardianLocationHelper each receive a new
     * GetLastLocationUseCase over the single locationRepository.
     */
    public final GetLastLocationUseCase_Factory getLastLocationUseCase;

    public final GetLegalTermsReadUseCase_Factory getLegalTermsReadUseCase;

    public final GetLiteModeUseCase_Factory getLiteModeUseCase;

    public final GetLocaleDataUseCase_Factory getLocaleDataUseCase;

    public final GetLoginResponseDataUseCase_Factory getLoginResponseDataUseCase;

    public final GetMfaDataUseCase_Factory getMfaDataUseCase;

    public final GetMigratingCredentialsUseCase_Factory getMigratingCredentialsUseCase;

    public final GetMigrationEndedUseCase_Factory getMigrationEndedUseCase;

    public final GetNumInstUseCase_Factory getNumInstUseCase;

    public final GetRefreshTokenUseCase_Factory getRefreshTokenUseCase;

    public final GetRememberDeviceUseCase_Factory getRememberDeviceUseCase;

    public final GetServicesUseCase_Factory getServicesUseCase;

    public final GetSessionHashUseCase_Factory getSessionHashUseCase;

    public final GetUserCredentialsUseCase_Factory getUserCredentialsUseCase;

    public final GetUserPasswordUseCase_Factory getUserPasswordUseCase;

    public final GetUsernameUseCase_Factory getUsernameUseCase;

    /**
     * Single client behind every GraphQL data source in this class, guardianGraphQLDataSource
     * included.
     */
    public final Provider graphQLClient;

    /**
     * Set once the location tracking repository and the SOS use case exist; the GraphQL client
     * reads it only when a request is made.
     */
    public final DelegateFactory serviceNumberHeaderProvider;

    /**
     * The seven data sources from here down to talvoNorGraphQLDataSource are each scoped and feed
     * graphQLDataSource. guardianGraphQLDataSource is not part of that aggregate and is bound much
     * later in the constructor.
     */
    public final Provider authenticationGraphQLDataSource;

    public final Provider installationGraphQLDataSource;

    public final Provider alarmGraphQLDataSource;

    public final Provider locationTrackingGraphQLDataSource;

    public final Provider cameraGraphQLDataSource;

    public final Provider paymentGraphQLDataSource;

    public final Provider talvoNorGraphQLDataSource;

    public final Provider guardianGraphQLDataSource;

    public final Provider graphQLBaseUrlProvider;

    /**
     * Aggregate of the seven per-area sources. The login, installation, location tracking,
     * TalvoNor, cameras, alarm, payment gateway and SIP streaming repositories all take this one
     * object.
     */
    public final Provider graphQLDataSource;

    /**
     * Unscoped: sosProtocol and walkWithMeProtocol each get their own helper.
     * provideGuardianLocationHelper assembles one from the same five parts by hand.
     */
    public final GuardianLocationHelper_Factory guardianLocationHelper;

    public final Provider guardianRepository;

    public final GuardianTokenUseCase_Factory guardianTokenUseCase;

    /**
     * Assigned near the end of the constructor, after the push worker lambda that reads it. That
     * lambda reaches it through AppComponentImpl.this, and only when the worker entry is invoked.
     */
    public final Provider oblazoManager;

    public final Provider installationRepository;

    public final InstallationsResponseMapper_Factory installationsResponseMapper;

    public final Provider libStatisticsBaseUrlProvider;

    public final Provider localeProvider;

    public final Provider locationDataSource;

    public final Provider locationManager;

    /**
     * Assigned after the worker map is filled. The health check entry reads it through
     * AppComponentImpl.this when invoked, so that entry holds a usable provider only once
     * construction has passed the locationRepository binding.
     */
    public final Provider locationRepository;

    public final Provider locationTrackingDataSource;

    public final Provider locationTrackingHelper;

    public final Provider locationTrackingRepository;

    public final Provider loggingInitializer;

    public final Provider lockScreenPresenter;

    public final Provider loginRepository;

    public final LoginUseCase_Factory loginUseCase;

    /**
     * Scoped and shared by the preferences, login, installation, unprotected, cameras, reminders
     * and guardian repositories. The common GraphQL params, statistics app info and service number
     * header providers also read it, so all of them see one object.
     */
    public final Provider memoryDataSource;

    public final Provider nativeCapabilities;

    public final Provider navigationCoordinator;

    public final Provider networkManager;

    public final Provider nonCriticalComponentManager;

    public final OrionStreamingResponseMapper_Factory orionStreamingResponseMapper;

    /**
     * Scoped worker factory holding the unprotected protocol delegate and the child worker map.
     * workManagerConfiguration is built from it.
     */
    public final Provider owaWorkerFactory;

    public final Provider paymentGatewayRepository;

    public final Provider permissionsProvider;

    public final Provider postInjectionTaskLauncher;

    public final Provider prewarmingService;

    public final RefreshLoginUseCase_Factory refreshLoginUseCase;

    public final Provider remindersRepository;

    public final RemovePasswordUseCase_Factory removePasswordUseCase;

    public final RemoveRefreshTokenUseCase_Factory removeRefreshTokenUseCase;

    public final RemoveRememberDeviceUseCase_Factory removeRememberDeviceUseCase;

    public final RemoveSessionDataUseCase_Factory removeSessionDataUseCase;

    public final RemoveSessionTemporalTokenUseCase_Factory removeSessionTemporalTokenUseCase;

    /**
     * Unscoped. webViewManager gets its own RolloutManagerImpl, the debug notifications provider
     * in the health check entry builds another on each call, and createRolloutManager builds yet
     * another. All of them read the same firebaseManager and deviceInfoProvider.
     */
    public final RolloutManagerImpl_Factory rolloutManagerFactory;

    public final Provider sessionDao;

    /**
     * Scoped and shared by the preferences, login, installation, biometry and cameras
     * repositories. The common GraphQL params, capabilities, environment, locale and auth header
     * providers also read it.
     */
    public final Provider sessionDataSource;

    public final SessionDatabaseUseCaseGroup_Factory sessionDatabaseUseCaseGroup;

    public final SessionGroupUseCase_Factory sessionGroupUseCase;

    /**
     * Placeholder for the session manager. Besides the bindings that hold it, the push worker
     * lambda reads it, calling get() each time a push worker factory is built.
     */
    public final DelegateFactory sessionManagerDelegate;

    public final SetCapabilitiesUseCase_Factory setCapabilitiesUseCase;

    public final SetTalvoNorStoredDataUseCase_Factory setTalvoNorStoredDataUseCase;

    public final SetTalvoNorUserCreationInfoUseCase_Factory setTalvoNorUserCreationInfoUseCase;

    public final SetCountryLoginUseCase_Factory setCountryLoginUseCase;

    public final SetDemoModeUseCase_Factory setDemoModeUseCase;

    public final SetIsLiteWebCrashUseCase_Factory setIsLiteWebCrashUseCase;

    public final SetIsWebViewFailedToLoadUseCase_Factory setIsWebViewFailedToLoadUseCase;

    public final SetLiteModeUseCase_Factory setLiteModeUseCase;

    public final SetLocaleDataUseCase_Factory setLocaleDataUseCase;

    public final SetMigratedCredentialsUseCase_Factory setMigratedCredentialsUseCase;

    public final SetMigrationEndedUseCase_Factory setMigrationEndedUseCase;

    public final SetNeedToForceGetServices_Factory setNeedToForceGetServicesUseCase;

    public final SetNumInstUseCase_Factory setNumInstUseCase;

    public final SetPushNotificationUseCase_Factory setPushNotificationUseCase;

    public final SetRefreshTokenUseCase_Factory setRefreshTokenUseCase;

    public final SetSessionHashUseCase_Factory setSessionHashUseCase;

    public final SetTemporalFullModeUseCase_Factory setTemporalFullModeUseCase;

    public final SetUserCredentialsUseCase_Factory setUserCredentialsUseCase;

    public final SetUserPasswordUseCase_Factory setUserPasswordUseCase;

    public final Provider schedulersProvider;

    public final Provider serviceConfigManager;

    public final ServicesResponseMapper_Factory servicesResponseMapper;

    /**
     * Scoped holder from the imported SipStreamingHolder_Factory. sipStreamingRepository is given
     * a holder from a different SipStreamingHolder_Factory class, so it does not receive this
     * instance.
     */
    public final Provider sipStreamingHolder;

    public final Provider sipStreamingRepository;

    public final Provider sosProtocol;

    public final SosUseCase_Factory sosUseCase;

    public final Provider startupComponentsNewAppMixin;

    public final Provider startupCoordinator;

    public final Provider startupDispatcher;

    public final Provider startupExecutor;

    public final Provider startupPerformanceTracker;

    public final Provider statisticsAppInfoProvider;

    public final Provider statisticsInitializer;

    public final Provider storageDataSource;

    public final Provider storageRepository;

    public final Provider stringResourceProvider;

    public final Provider systemSettingsProvider;

    public final Provider telephonyManager;

    /**
     * Placeholder for the unprotected protocol. geofenceManager and owaWorkerFactory hold it, and
     * both resolve to the one protocol set right after the geofence manager binding.
     */
    public final DelegateFactory unprotectedProtocolDelegate;

    public final Provider unprotectedRepository;

    public final UnprotectedUseCase_Factory unprotectedUseCase;

    public final UpdateBiometryEncryptedUserCredentialsUseCase_Factory updateBiometryEncryptedUserCredentialsUseCase;

    public final Provider userAgentProvider;

    public final Provider userPreferencesRepository;

    public final Provider utilityInitializer;

    /**
     * Unscoped: each request builds a VersionUpdateManagerImpl with its own AppConfigManagerImpl,
     * over the shared deviceInfoProvider and log provider.
     */
    public final VersionUpdateManagerImpl_Factory versionUpdateManager;

    public final Provider vibrator;

    public final Provider vsLogProvider;

    public final Provider walkWithMeProtocol;

    public final Provider webViewConfigurationHelper;

    public final Provider webViewCoroutineScopeManager;

    public final Provider webViewManager;

    public final Provider webViewPreloadingService;

    public final Provider wifiManager;

    /**
     * Scoped. The application receives it through inject, and workManagerInitializer is built from
     * it, so both see the same Configuration and the same worker factory.
     */
    public final Provider workManagerConfiguration;

    public final Provider workManagerInitializer;

    /**
     * Returned by workManagerProvider(). It is built over workManagerInitializer, so it carries
     * the configuration and worker factory chain on its dependency path.
     */
    public final Provider workManagerProvider;

    /**
     * Takes the caller's DeeplinkModule, used only for the deeplink classifier, and the Context.
     * Statements follow dependency order: a factory's create() captures the providers passed at
     * that moment, and javac rejects reading a final field by its simple name above its
     * assignment, so a binding cannot be moved above those it takes. No get() runs here, and the
     * lambdas put into the worker map and the inline StorageSystemImpl provider run only later.
     */
    public AppComponentImpl(final DeeplinkModule deeplinkModule, final Context context) {
        this.context = context;
        this.contextFactory = InstanceFactory.create(context);
        // Takes the raw contextFactory. criticalComponentManager and postInjectionTaskLauncher
        // share this one instance.
        this.appVersionManager = DoubleCheck.provider(AppVersionManagerImpl_Factory.create(contextFactory));
        this.applicationContextFactory = AppModule_ProvidesApplicationContextFactory.create(contextFactory);
        this.vsLogProvider = DoubleCheck.provider(VsLogProviderImpl_Factory.create());
        // One profiler shared by the smart timeout manager, the resource manager, the database
        // initializer and deviceKpiProvider, so they all consult the same object.
        this.deviceCapabilityProfiler = DoubleCheck.provider(DatabaseModule_Companion_ProvideDeviceCapabilityProfilerFactory.create(applicationContextFactory, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), vsLogProvider));
        // Shared by databaseInitializer, databaseHelper and deviceKpiProvider.
        this.databaseGracefulFallbackManager = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory.create(applicationContextFactory, vsLogProvider));
        this.encryptionManager = EncryptionManagerImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create());
        this.databaseDataSource = DoubleCheck.provider(DatabaseDataSourceImpl_Factory.create(applicationContextFactory));
        this.databaseRepository = DoubleCheck.provider(DatabaseRepositoryImpl_Factory.create(databaseDataSource));
        // Unscoped group wrapping RetrieveEncryptedDatabasePasswordUseCase, which reads through
        // encryptionManager and databaseRepository. databaseInitializer and databaseHelper each
        // take this factory, so each gets its own group and its own EncryptionManagerImpl.
        this.sessionDatabaseUseCaseGroup = SessionDatabaseUseCaseGroup_Factory.create(RetrieveEncryptedDatabasePasswordUseCase_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), (Provider) encryptionManager, databaseRepository));
        this.databaseSmartTimeoutManager = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseSmartTimeoutManagerFactory.create(deviceCapabilityProfiler, vsLogProvider));
        this.databaseRecoveryManager = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), vsLogProvider));
        this.databaseResourceManager = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseResourceManagerFactory.create(deviceCapabilityProfiler, vsLogProvider));
        // Must come after the profiler, fallback, timeout, recovery and resource managers and the
        // password group, all of which it takes. databaseHelper and the coordinator then take this
        // same instance.
        this.databaseInitializer = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseInitializerFactory.create(applicationContextFactory, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), deviceCapabilityProfiler, databaseGracefulFallbackManager, sessionDatabaseUseCaseGroup, databaseSmartTimeoutManager, databaseRecoveryManager, databaseResourceManager, vsLogProvider));
        this.databaseMigrationsProvider = DoubleCheck.provider(DatabaseMigrationsProvider_Factory.create());
        this.databaseConfigurations = DoubleCheck.provider(DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory.create(databaseMigrationsProvider));
        // sessionDao and talvoNorTripDao are obtained from this helper, so both DAOs, and every
        // repository above them, depend on this one helper and on the initializer it takes.
        this.databaseHelper = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseHelperFactory.create(vsLogProvider, sessionDatabaseUseCaseGroup, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), applicationContextFactory, databaseMigrationsProvider, databaseSmartTimeoutManager, databaseGracefulFallbackManager, databaseInitializer));
        // Joins initializer, configurations and helper. All three are scoped, so the coordinator
        // works on the same instances the helper and the DAOs use.
        this.databaseInitializationCoordinator = DoubleCheck.provider(DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory.create(databaseInitializer, databaseConfigurations, databaseHelper, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create()));
        this.databaseInitializerImpl = DoubleCheck.provider(DatabaseInitializerImpl_Factory.create(databaseInitializationCoordinator));
        this.loggingInitializer = DoubleCheck.provider(LoggingInitializerImpl_Factory.create(applicationContextFactory));
        this.memoryDataSource = DoubleCheck.provider(MemoryDataSourceImpl_Factory.create(applicationContextFactory));
        this.sessionDataSource = DoubleCheck.provider(SessionDataSourceImpl_Factory.create(applicationContextFactory));
        // The DAO comes from the scoped helper. encryptedSessionDataSource is its only consumer
        // here.
        this.sessionDao = DoubleCheck.provider(DatabaseModule_Companion_ProvideSessionDaoFactory.create(databaseHelper));
        this.encryptedSessionDataSource = DoubleCheck.provider(EncryptedSessionDataSourceImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), sessionDao, vsLogProvider));
        // Combines the memory, plain session and encrypted session sources. Through
        // encryptedSessionDataSource and sessionDao it sits on top of databaseHelper, so every
        // preference use case in this class depends on the database graph.
        this.userPreferencesRepository = DoubleCheck.provider(UserPreferencesRepositoryImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), memoryDataSource, sessionDataSource, encryptedSessionDataSource));
        // The preference use cases from here to setPushNotificationUseCase are unscoped. Each
        // consumer gets new instances, and all of them reach the single userPreferencesRepository.
        this.getLocaleDataUseCase = GetLocaleDataUseCase_Factory.create(userPreferencesRepository);
        this.setLocaleDataUseCase = SetLocaleDataUseCase_Factory.create(userPreferencesRepository);
        this.getLiteModeUseCase = GetLiteModeUseCase_Factory.create(userPreferencesRepository);
        this.setLiteModeUseCase = SetLiteModeUseCase_Factory.create(userPreferencesRepository);
        this.getDemoModeUseCase = GetDemoModeUseCase_Factory.create(userPreferencesRepository);
        this.setDemoModeUseCase = SetDemoModeUseCase_Factory.create(userPreferencesRepository);
        this.getIsLiteWithTemporalFullModeUseCase = GetIsLiteWithTemporalFullModeUseCase_Factory.create(userPreferencesRepository);
        this.getIsWebViewFailedToLoadUseCase = GetIsWebViewFailedToLoadUseCase_Factory.create(userPreferencesRepository);
        this.setIsWebViewFailedToLoadUseCase = SetIsWebViewFailedToLoadUseCase_Factory.create(userPreferencesRepository);
        this.getIsLiteWebCrashUseCase = GetIsLiteWebCrashUseCase_Factory.create(userPreferencesRepository);
        this.setIsLiteWebCrashUseCase = SetIsLiteWebCrashUseCase_Factory.create(userPreferencesRepository);
        this.setTemporalFullModeUseCase = SetTemporalFullModeUseCase_Factory.create(userPreferencesRepository);
        this.getCountryLoginUseCase = GetCountryLoginUseCase_Factory.create(userPreferencesRepository);
        this.getMigrationEndedUseCase = GetMigrationEndedUseCase_Factory.create(userPreferencesRepository);
        this.setMigrationEndedUseCase = SetMigrationEndedUseCase_Factory.create(userPreferencesRepository);
        this.setMigratedCredentialsUseCase = SetMigratedCredentialsUseCase_Factory.create(userPreferencesRepository);
        this.getRememberDeviceUseCase = GetRememberDeviceUseCase_Factory.create(userPreferencesRepository);
        this.getMigratingCredentialsUseCase = GetMigratingCredentialsUseCase_Factory.create(userPreferencesRepository);
        this.setPushNotificationUseCase = SetPushNotificationUseCase_Factory.create(userPreferencesRepository);
        // Receives twenty preference use cases, the last one built inline, all over
        // userPreferencesRepository. The session manager is the only binding here that takes it.
        this.configManager = DoubleCheck.provider(ConfigManagerImpl_Factory.create(getLocaleDataUseCase, setLocaleDataUseCase, getLiteModeUseCase, setLiteModeUseCase, getDemoModeUseCase, setDemoModeUseCase, getIsLiteWithTemporalFullModeUseCase, getIsWebViewFailedToLoadUseCase, setIsWebViewFailedToLoadUseCase, getIsLiteWebCrashUseCase, setIsLiteWebCrashUseCase, setTemporalFullModeUseCase, getCountryLoginUseCase, getMigrationEndedUseCase, setMigrationEndedUseCase, setMigratedCredentialsUseCase, getRememberDeviceUseCase, getMigratingCredentialsUseCase, setPushNotificationUseCase, GetPushNotificationUseCase_Factory.create(userPreferencesRepository)));
        this.coroutineScope = DoubleCheck.provider(CoroutinesScopesModule_Companion_ProvidesCoroutineScopeFactory.create(CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create()));
        this.deviceUidProvider = DoubleCheck.provider(DeviceInfoModule_Companion_ProvideDeviceUidProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory));
        this.batteryLevelProvider = DoubleCheck.provider(DeviceInfoModule_Companion_ProvideBatteryLevelProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory));
        // Combines the uid and battery providers. The user agent, GraphQL data sources, rollout,
        // version update, native capabilities and TalvoNor bindings all read this instance.
        this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoModule_Companion_ProvideDeviceInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory, deviceUidProvider, batteryLevelProvider));
        // Mapper chains are composed bottom-up: the installation type mapper feeds the list
        // mapper, which feeds the response mapper, and each data source get builds a fresh chain.
        this.installationsResponseMapper = InstallationsResponseMapper_Factory.create(InstallationListMapper_Factory.create(InstallationTypeMapper_Factory.create()));
        this.alarmPartitionListMapper = AlarmPartitionListMapper_Factory.create(AlarmPartitionTypeMapper_Factory.create());
        // Reads alarmPartitionListMapper after its assignment on the line above. The service list
        // mapper is built inline and held by no field.
        this.servicesResponseMapper = ServicesResponseMapper_Factory.create(ServiceListMapper_Factory.create(), this.alarmPartitionListMapper);
        this.orionStreamingResponseMapper = OrionStreamingResponseMapper_Factory.create(OrionStreamingMapper_Factory.create());
        // Unscoped, but it logs through the single vsLogProvider. Every GraphQL data source gets
        // its own copy.
        this.apiErrorMapper = ApiErrorMapper_Factory.create(vsLogProvider);
        this.callByProvider = DoubleCheck.provider(CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create());
        this.commonGraphQLParamsProvider = DoubleCheck.provider(GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(sessionDataSource, memoryDataSource));
        this.appHeaderProvider = DoubleCheck.provider(GraphQLDataSourceModule_Companion_ProvidesAppHeaderProviderFactory.create());
        this.graphQLBaseUrlProvider = DoubleCheck.provider(GraphQLDataSourceModule_Companion_ProvidesGraphQLBaseUrlProviderFactory.create());
        this.capabilitiesProvider = DoubleCheck.provider(GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(sessionDataSource));
        this.environmentProvider = DoubleCheck.provider(EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(sessionDataSource));
        this.appInfoProvider = DoubleCheck.provider(AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create());
        // Built from sessionDataSource and environmentProvider, so environmentProvider must
        // precede it. The user agent, Firebase manager, certificate pinning and deeplink handler
        // share this instance.
        this.localeProvider = DoubleCheck.provider(LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(sessionDataSource, environmentProvider));
        this.userAgentProvider = DoubleCheck.provider(GraphQLDataSourceModule_Companion_ProvidesUserAgentProviderFactory.create(deviceInfoProvider, appInfoProvider, localeProvider));
        this.firebaseRemoteConfig = DoubleCheck.provider(FirebaseModule_Companion_ProvideFirebaseRemoteConfig$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create());
        // Scoped, over remote config, locale and the shared scope. Certificate pinning, app
        // config, rollout, service config, translations and activityLifecycleManager all read
        // through this one instance.
        this.firebaseManager = DoubleCheck.provider(FirebaseManagerImpl_Factory.create(firebaseRemoteConfig, localeProvider, coroutineScope));
        this.devMenuSettingsDataSource = DoubleCheck.provider(DevMenuSettingsDataSourceImpl_Factory.create(applicationContextFactory));
        this.devMenuSettingsProvider = DoubleCheck.provider(DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(devMenuSettingsDataSource));
        // Takes firebaseManager, locale, environment and dev menu settings. The GraphQL client is
        // the binding here that takes it.
        this.certificatePinningManager = DoubleCheck.provider(CertificatePinningManagerImpl_Factory.create(firebaseManager, localeProvider, environmentProvider, devMenuSettingsProvider));
        // Created before the client so the client can capture it. The real provider is attached
        // only after sosUseCase exists, near the end of the constructor.
        this.serviceNumberHeaderProvider = new DelegateFactory();
        // NoHashIdProviderImpl is unscoped and built from callByProvider.
        // OperationAuthRegistryImpl and GraphQLSnifferManagerImpl are scoped inline, so the client
        // holds one of each and no other binding here can reach them.
        this.graphQLClient = DoubleCheck.provider(GraphQLDataSourceModule_ProvidesGraphQLClientFactory.create(commonGraphQLParamsProvider, appHeaderProvider, serviceNumberHeaderProvider, capabilitiesProvider, callByProvider, (Provider) NoHashIdProviderImpl_Factory.create(callByProvider), (Provider) DoubleCheck.provider(OperationAuthRegistryImpl_Factory.create()), graphQLBaseUrlProvider, environmentProvider, vsLogProvider, userAgentProvider, certificatePinningManager, (Provider) DoubleCheck.provider(GraphQLSnifferManagerImpl_Factory.create())));
        // The mappers created inline here are unscoped and used only by their data source. The
        // installations, services, streaming and error mappers are kept in fields only because
        // they are built from other factories.
        this.authenticationGraphQLDataSource = DoubleCheck.provider(AuthenticationGraphQLDataSourceImpl_Factory.create(deviceInfoProvider, LoginResponseMapper_Factory.create(), RefreshLoginResponseMapper_Factory.create(), apiErrorMapper, callByProvider, graphQLClient));
        this.installationGraphQLDataSource = DoubleCheck.provider(InstallationGraphQLDataSourceImpl_Factory.create(installationsResponseMapper, servicesResponseMapper, apiErrorMapper, deviceInfoProvider, graphQLClient));
        this.alarmGraphQLDataSource = DoubleCheck.provider(AlarmGraphQLDataSourceImpl_Factory.create(StatusInventoryResponseMapper_Factory.create(), StatusResponseMapper_Factory.create(), ArmResponseMapper_Factory.create(), DisarmResponseMapper_Factory.create(), ArmTypeRequestMapper_Factory.create(), DisarmTypeRequestMapper_Factory.create(), apiErrorMapper, graphQLClient, vsLogProvider));
        this.locationTrackingGraphQLDataSource = DoubleCheck.provider(LocationTrackingGraphQLDataSourceImpl_Factory.create(apiErrorMapper, graphQLClient));
        this.cameraGraphQLDataSource = DoubleCheck.provider(CameraGraphQLDataSourceImpl_Factory.create(orionStreamingResponseMapper, FinishOrionStreamingResponseMapper_Factory.create(), GetOrionStreamingInformationResponseMapper_Factory.create(), apiErrorMapper, graphQLClient));
        this.paymentGraphQLDataSource = DoubleCheck.provider(PaymentGraphQLDataSourceImpl_Factory.create(PaymentBillStatusRequestMapper_Factory.create(), PaymentGatewayResponseMapper_Factory.create(), apiErrorMapper, graphQLClient, vsLogProvider));
        this.talvoNorGraphQLDataSource = DoubleCheck.provider(TalvoNorGraphQLDataSourceImpl_Factory.create(GetTalvoNorAuthCodeResponseMapper_Factory.create(), SendTalvoNorEventResponseMapper_Factory.create(), SendTalvoNorTravelResponseMapper_Factory.create(), SendTalvoNorEventInputRequestMapper_Factory.create(), apiErrorMapper, deviceInfoProvider, graphQLClient));
        this.graphQLDataSource = DoubleCheck.provider(GraphQLDataSourceImpl_Factory.create(authenticationGraphQLDataSource, installationGraphQLDataSource, alarmGraphQLDataSource, locationTrackingGraphQLDataSource, cameraGraphQLDataSource, paymentGraphQLDataSource, talvoNorGraphQLDataSource));
        // Combines graphQLDataSource with the session, encrypted session and memory sources and
        // callByProvider. The password, MFA, login, refresh and biometry counter use cases all sit
        // on it.
        this.loginRepository = DoubleCheck.provider(LoginRepositoryImpl_Factory.create(graphQLDataSource, sessionDataSource, encryptedSessionDataSource, memoryDataSource, callByProvider));
        // Runs on the IO dispatcher over loginRepository, with its own EncryptionManagerImpl
        // through the casted unscoped factory.
        this.getUserPasswordUseCase = GetUserPasswordUseCase_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), loginRepository, (Provider) encryptionManager);
        this.getUsernameUseCase = GetUsernameUseCase_Factory.create(userPreferencesRepository);
        this.getUserCredentialsUseCase = GetUserCredentialsUseCase_Factory.create(userPreferencesRepository);
        this.setUserPasswordUseCase = SetUserPasswordUseCase_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), loginRepository, (Provider) encryptionManager);
        // SetRememberDeviceUseCase is built inline and held by no field. The unscoped
        // setUserPasswordUseCase factory also gives each credentials use case its own password
        // setter.
        this.setUserCredentialsUseCase = SetUserCredentialsUseCase_Factory.create(userPreferencesRepository, setUserPasswordUseCase, SetRememberDeviceUseCase_Factory.create(userPreferencesRepository));
        // Combines loginRepository with a new password getter and username getter for every
        // instance.
        this.getMfaDataUseCase = GetMfaDataUseCase_Factory.create(loginRepository, getUserPasswordUseCase, getUsernameUseCase);
        this.getRefreshTokenUseCase = GetRefreshTokenUseCase_Factory.create(userPreferencesRepository);
        this.setRefreshTokenUseCase = SetRefreshTokenUseCase_Factory.create(userPreferencesRepository);
        this.removeRefreshTokenUseCase = RemoveRefreshTokenUseCase_Factory.create(userPreferencesRepository);
        this.removeSessionDataUseCase = RemoveSessionDataUseCase_Factory.create(userPreferencesRepository);
        this.getSessionHashUseCase = GetSessionHashUseCase_Factory.create(userPreferencesRepository);
        this.setSessionHashUseCase = SetSessionHashUseCase_Factory.create(userPreferencesRepository);
        this.setNeedToForceGetServicesUseCase = SetNeedToForceGetServices_Factory.create(userPreferencesRepository);
        this.getLoginResponseDataUseCase = GetLoginResponseDataUseCase_Factory.create(loginRepository);
        this.loginUseCase = LoginUseCase_Factory.create(loginRepository);
        this.refreshLoginUseCase = RefreshLoginUseCase_Factory.create(loginRepository);
        // Combines graphQLDataSource with the memory and session sources. The installation-number,
        // services and clearing use cases read through it.
        this.installationRepository = DoubleCheck.provider(InstallationRepositoryImpl_Factory.create(graphQLDataSource, memoryDataSource, sessionDataSource));
        this.getNumInstUseCase = GetNumInstUseCase_Factory.create(installationRepository);
        this.setNumInstUseCase = SetNumInstUseCase_Factory.create(installationRepository);
        this.deleteUserPasswordUseCase = DeleteUserPasswordUseCase_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), loginRepository);
        // CheckUserPasswordExistUseCase is built inline. The group bundles the set, get, delete
        // and check password use cases, all over loginRepository.
        this.sessionGroupUseCase = SessionGroupUseCase_Factory.create(setUserPasswordUseCase, getUserPasswordUseCase, deleteUserPasswordUseCase, CheckUserPasswordExistUseCase_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), loginRepository));
        this.removePasswordUseCase = RemovePasswordUseCase_Factory.create(userPreferencesRepository);
        this.removeRememberDeviceUseCase = RemoveRememberDeviceUseCase_Factory.create(userPreferencesRepository);
        this.removeSessionTemporalTokenUseCase = RemoveSessionTemporalTokenUseCase_Factory.create(userPreferencesRepository);
        // Scoped; the session manager, the TalvoNor collision and transport managers, the lock
        // screen presenter and sipStreamingRepository share it.
        this.schedulersProvider = DoubleCheck.provider(PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create());
        this.clearPreferredInstallationUseCase = ClearPreferredInstallationUseCase_Factory.create(installationRepository);
        this.clearInstallationsUseCase = ClearInstallationsUseCase_Factory.create(installationRepository);
        this.getLegalTermsReadUseCase = GetLegalTermsReadUseCase_Factory.create(userPreferencesRepository);
        this.setCountryLoginUseCase = SetCountryLoginUseCase_Factory.create(userPreferencesRepository);
        this.setCapabilitiesUseCase = SetCapabilitiesUseCase_Factory.create(userPreferencesRepository);
        this.appConfigManager = AppConfigManagerImpl_Factory.create(firebaseManager);
        // Scoped, with its own AppConfigManagerImpl. The session manager and
        // activityLifecycleManager share this one loader.
        this.appLoaderManager = DoubleCheck.provider(AppLoaderManagerImpl_Factory.create((Provider) appConfigManager, appInfoProvider));
        this.rolloutManagerFactory = RolloutManagerImpl_Factory.create(firebaseManager, deviceInfoProvider);
        this.downloadManager = DoubleCheck.provider(SystemServicesModule_Companion_ProvideDownloadManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(contextFactory));
        this.webViewConfigurationHelper = DoubleCheck.provider(WebViewConfigurationHelper_Factory.create());
        this.webViewCoroutineScopeManager = DoubleCheck.provider(WebViewCoroutineScopeManager_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory.create()));
        // Scoped, built with its own rollout manager and app config manager. The session manager
        // and webViewPreloadingService share this one instance.
        this.webViewManager = DoubleCheck.provider(WebViewManagerImpl_Factory.create((Provider) rolloutManagerFactory, (Provider) appConfigManager, downloadManager, webViewConfigurationHelper, webViewCoroutineScopeManager));
        // The session manager and the deeplink handler depend on each other, so the session manager is bound through a delegate.
        this.sessionManagerDelegate = new DelegateFactory<>();
        // The only binding that uses the DeeplinkModule passed to the constructor. Its factory
        // calls into that module instance together with appInfoProvider.
        this.deeplinkClassifier = DoubleCheck.provider(DeeplinkModule_ProvideDeeplinkClassifierFactory.create(deeplinkModule, appInfoProvider));
        // Captures sessionManagerDelegate while it is still empty. This is allowed because nothing
        // calls get() during construction.
        this.deeplinkHandler = DoubleCheck.provider(DeeplinkHandler_Factory.create(sessionManagerDelegate, deeplinkClassifier, vsLogProvider, localeProvider));
        // Completes the session manager cycle. Until this line, any get() on
        // sessionManagerDelegate throws IllegalStateException, and setting it a second time throws
        // too. deeplinkHandler, configInitializer, utilityInitializer, activityLifecycleManager
        // and oblazoManager all hold the delegate rather than the inner provider. Through it
        // they reach the one DoubleCheck-scoped session manager built here. The manager receives
        // about forty dependencies. Unscoped ones such as appConfigManager and the use cases give
        // it its own instances, while scoped ones such as coroutineScope, appLoaderManager,
        // webViewManager and deeplinkHandler are shared with the rest of the graph.
        DelegateFactory.setDelegate(this.sessionManagerDelegate, DoubleCheck.provider(SessionManagerImpl_Factory.create(configManager, getUserCredentialsUseCase, setUserCredentialsUseCase, getMfaDataUseCase, getRefreshTokenUseCase, setRefreshTokenUseCase, removeRefreshTokenUseCase, removeSessionDataUseCase, getSessionHashUseCase, setSessionHashUseCase, setNeedToForceGetServicesUseCase, getLoginResponseDataUseCase, loginUseCase, refreshLoginUseCase, getNumInstUseCase, setNumInstUseCase, getRememberDeviceUseCase, sessionGroupUseCase, removePasswordUseCase, removeRememberDeviceUseCase, removeSessionTemporalTokenUseCase, schedulersProvider, clearPreferredInstallationUseCase, clearInstallationsUseCase, getLegalTermsReadUseCase, getUsernameUseCase, LoginAuthenticationTypeToFunctionalityMapper_Factory.create(), getLocaleDataUseCase, setCountryLoginUseCase, getCountryLoginUseCase, setLiteModeUseCase, setLocaleDataUseCase, setCapabilitiesUseCase, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), coroutineScope, appLoaderManager, webViewManager, (Provider) appConfigManager, deeplinkHandler)));
        // Runs on the default dispatcher. biometryManager is its consumer here.
        this.cryptographyCipherManager = DoubleCheck.provider(CryptographyCipherManagerImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create()));
        // Combines the encrypted session and plain session sources with logging and the IO
        // dispatcher. The five credential use cases below read through it.
        this.biometryRepository = DoubleCheck.provider(BiometryRepositoryImpl_Factory.create(encryptedSessionDataSource, sessionDataSource, vsLogProvider, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create()));
        this.getBiometryEncryptedUserCredentialsUseCase = GetBiometryEncryptedUserCredentialsUseCase_Factory.create(biometryRepository);
        this.getBiometryUsernameUseCase = GetBiometryUsernameUseCase_Factory.create(biometryRepository);
        this.createBiometryEncryptedUserCredentialsUseCase = CreateBiometryEncryptedUserCredentialsUseCase_Factory.create(biometryRepository);
        this.updateBiometryEncryptedUserCredentialsUseCase = UpdateBiometryEncryptedUserCredentialsUseCase_Factory.create(biometryRepository);
        this.clearBiometryEncryptedUserCredentialsUseCase = ClearBiometryEncryptedUserCredentialsUseCase_Factory.create(biometryRepository);
        this.getBiometryActivationModalCounter = GetBiometryActivationModalCounter_Factory.create(loginRepository);
        this.clearBiometryActivationModalCounter = ClearBiometryActivationModalCounter_Factory.create(loginRepository);
        this.biometryUseCaseGroup = BiometryUseCaseGroup_Factory.create(getBiometryEncryptedUserCredentialsUseCase, getBiometryUsernameUseCase, createBiometryEncryptedUserCredentialsUseCase, updateBiometryEncryptedUserCredentialsUseCase, clearBiometryEncryptedUserCredentialsUseCase, getBiometryActivationModalCounter, clearBiometryActivationModalCounter, IncreaseBiometryActivationModalCounter_Factory.create(loginRepository));
        this.biometryManager = DoubleCheck.provider(BiometryManagerImpl_Factory.create(applicationContextFactory, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), cryptographyCipherManager, (Provider) appConfigManager, appInfoProvider, biometryUseCaseGroup, vsLogProvider));
        // Takes the session manager through the delegate and an unscoped JSBusProviderImpl built
        // inline. postInjectionTaskLauncher holds this instance.
        this.configInitializer = DoubleCheck.provider(ConfigInitializerImpl_Factory.create(sessionManagerDelegate, biometryManager, (Provider) JSBusProviderImpl_Factory.create(), CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create()));
        this.unprotectedRepository = DoubleCheck.provider(UnprotectedRepositoryImpl_Factory.create(memoryDataSource));
        this.unprotectedUseCase = UnprotectedUseCase_Factory.create(unprotectedRepository);
        this.permissionsProvider = DoubleCheck.provider(PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(contextFactory));
        this.locationManager = DoubleCheck.provider(SystemServicesModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(contextFactory));
        // Built from locationManager and contextFactory. The unprotected, TalvoNor, SOS, guardian
        // location and device network bindings share it.
        this.systemSettingsProvider = DoubleCheck.provider(SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(locationManager, contextFactory));
        // The unprotected protocol and the geofence manager depend on each other, so the protocol is bound through a delegate.
        this.unprotectedProtocolDelegate = new DelegateFactory<>();
        this.locationTrackingDataSource = DoubleCheck.provider(LocationTrackingDataSourceImpl_Factory.create(applicationContextFactory));
        this.getServicesUseCase = GetServicesUseCase_Factory.create(installationRepository);
        this.dataErrorHandlerUtils = DataErrorHandlerUtils_Factory.create(getLiteModeUseCase, getRememberDeviceUseCase, getServicesUseCase, refreshLoginUseCase);
        this.locationTrackingHelper = DoubleCheck.provider(LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create());
        // Combines the tracking data source, graphQLDataSource, device info, error handling,
        // logging and the tracking helper. The geofence location use cases and the header
        // provider's registration use case read through it.
        this.locationTrackingRepository = DoubleCheck.provider(LocationTrackingRepositoryImpl_Factory.create(locationTrackingDataSource, graphQLDataSource, deviceInfoProvider, dataErrorHandlerUtils, vsLogProvider, locationTrackingHelper));
        this.getFamiliesInactivityGeofenceLocationUseCase = GetFamiliesInactivityGeofenceLocationUseCase_Factory.create(locationTrackingRepository);
        // Takes the protocol delegate before it is set. The health check worker entry and
        // destinationModeProtocol take this same geofence manager.
        this.geofenceManager = DoubleCheck.provider(GeofenceManagerImpl_Factory.create(applicationContextFactory, unprotectedProtocolDelegate, getFamiliesInactivityGeofenceLocationUseCase, SetFamiliesInactivityGeofenceLocationUseCase_Factory.create(locationTrackingRepository)));
        // Attaches the protocol, which itself takes the geofenceManager provider built above. From
        // here on both sides of the cycle resolve to one protocol and one geofence manager, and a
        // second setDelegate on this delegate would throw.
        DelegateFactory.setDelegate(this.unprotectedProtocolDelegate, DoubleCheck.provider(UnprotectedProtocol_Factory.create(applicationContextFactory, unprotectedUseCase, permissionsProvider, systemSettingsProvider, geofenceManager, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), deviceUidProvider)));
        // The worker factory depends on the unprotected protocol, so the WorkManager configuration
        // built from it carries that protocol's dependency chain as well: geofence manager,
        // location tracking repository, GraphQL data source and database. Moving these lines above
        // the setDelegate call still compiles, because only the delegate is captured.
        // The workers WorkerBindingModule binds into the map under their WorkerKey; each entry is
        // read when WorkManager asks for that worker, once the providers below are all set.
        java.util.Map<Class<? extends androidx.work.ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> childWorkerFactories = new java.util.LinkedHashMap<>();
        // Each invocation of this entry builds a new child worker factory through
        // WorkerBindingModule. This worker needs only a priority mapper.
        childWorkerFactories.put(ProcessFamiliesSilentNotificationWorker.class, () -> WorkerBindingModule.INSTANCE.provideFamiliesSilentWorker(ProcessFamiliesSilentNotificationWorker_Factory_Factory.newInstance(PushNotificationPriorityMapper_Factory.create())));
        // Builds the health check worker's factory on each call, with the shared geofenceManager
        // and a RetrieveLocationUseCase over locationRepository, read at call time. The debug
        // notifications provider is itself a lambda, so each of its get() calls makes a new
        // FamiliesDebugNotificationsProviderImpl with the constructor's Context and a new
        // RolloutManagerImpl.
        childWorkerFactories.put(LocationTrackingHealthCheckWorker.class, () -> WorkerBindingModule.INSTANCE.provideLocationHealthCheckWorker(LocationTrackingHealthCheckWorker_Factory_Factory.newInstance(geofenceManager, getFamiliesInactivityGeofenceLocationUseCase, RetrieveLocationUseCase_Factory.create(AppComponentImpl.this.locationRepository, vsLogProvider), CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), () -> new FamiliesDebugNotificationsProviderImpl(context, (RolloutManager) rolloutManagerFactory.get()))));
        // The notification manager provider builds a PushServiceNotificationManager on each get().
        // It uses the session manager through its delegate, the scoped oblazoManager and
        // permissionsProvider, and a new PushTypeMapper. oblazoManager is assigned later in this
        // constructor, so this lambda yields a usable object only after construction.
        childWorkerFactories.put(ProcessPushNotificationWorker.class, () -> WorkerBindingModule.INSTANCE.providePushWorker(ProcessPushNotificationWorker_Factory_Factory.newInstance(() -> new PushServiceNotificationManager(context, (SessionManager) sessionManagerDelegate.get(), (OblazoManager) AppComponentImpl.this.oblazoManager.get(), (PermissionsProvider) permissionsProvider.get(), new PushTypeMapper()), PushNotificationPriorityMapper_Factory.create())));
        // The map is wrapped in InstanceFactory, so the worker factory receives this exact
        // LinkedHashMap. No entry is added after this line, and iteration keeps the order of the
        // puts above.
        this.owaWorkerFactory = DoubleCheck.provider(OwaWorkerFactory_Factory.create(unprotectedProtocolDelegate, InstanceFactory.create(childWorkerFactories)));
        this.workManagerConfiguration = DoubleCheck.provider(WorkManagerConfigurationModule_ProvideWorkManagerConfigurationFactory.create(owaWorkerFactory));
        // Takes contextFactory and the configuration. workManagerProvider below is built over this
        // same initializer.
        this.workManagerInitializer = DoubleCheck.provider(WorkManagerInitializerImpl_Factory.create(contextFactory, workManagerConfiguration));
        // postInjectionTaskLauncher takes this provider, so post-injection tasks and
        // workManagerProvider() share one WorkManagerProvider instance.
        this.workManagerProvider = DoubleCheck.provider(WorkManagerProviderImpl_Factory.create(contextFactory, workManagerInitializer));
        // One tracker shared by postInjectionTaskLauncher, criticalComponentManager and
        // startupCoordinator, so all three record into the same object.
        this.startupPerformanceTracker = DoubleCheck.provider(StartupPerformanceTrackerImpl_Factory.create());
        // Takes appVersionManager, configInitializer, a locale use case, environment,
        // workManagerProvider, the shared scope, the IO dispatcher and the tracker.
        // criticalComponentManager holds it.
        this.postInjectionTaskLauncher = DoubleCheck.provider(PostInjectionTaskLauncherImpl_Factory.create(appVersionManager, configInitializer, getLocaleDataUseCase, environmentProvider, workManagerProvider, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), startupPerformanceTracker));
        // Holds appVersionManager, the database initializer wrapper, the logging initializer, the
        // post-injection launcher and the tracker. startupCoordinator is its consumer.
        this.criticalComponentManager = DoubleCheck.provider(CriticalComponentManagerImpl_Factory.create(appVersionManager, databaseInitializerImpl, loggingInitializer, postInjectionTaskLauncher, startupPerformanceTracker));
        this.firebaseInitializer = DoubleCheck.provider(FirebaseInitializerImpl_Factory.create(contextFactory));
        this.authHeadersProvider = DoubleCheck.provider(StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory.create(sessionDataSource));
        this.libStatisticsBaseUrlProvider = DoubleCheck.provider(StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory.create());
        this.statisticsAppInfoProvider = DoubleCheck.provider(StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory.create(memoryDataSource));
        this.getKpiTokenUseCase = GetKpiTokenUseCase_Factory.create(userPreferencesRepository);
        this.connectivityManager = DoubleCheck.provider(SystemServicesModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory));
        this.telephonyManager = DoubleCheck.provider(SystemServicesModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory));
        this.wifiManager = DoubleCheck.provider(SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(applicationContextFactory));
        this.networkManager = DoubleCheck.provider(NetworkManagerImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), applicationContextFactory, coroutineScope, permissionsProvider, connectivityManager, telephonyManager, wifiManager));
        // Shares the profiler and the fallback manager with the database stack.
        this.deviceKpiProvider = DoubleCheck.provider(DatabaseModule_Companion_ProvideDeviceKpiProviderFactory.create(deviceCapabilityProfiler, databaseGracefulFallbackManager));
        // Combines username, KPI token and installation-number use cases, each unscoped, with the
        // statistics header, base URL and app info providers, callByProvider and dev menu
        // settings. nonCriticalComponentManager holds it.
        this.statisticsInitializer = DoubleCheck.provider(StatisticsInitializerImpl_Factory.create(getUsernameUseCase, authHeadersProvider, libStatisticsBaseUrlProvider, statisticsAppInfoProvider, getKpiTokenUseCase, getNumInstUseCase, callByProvider, devMenuSettingsProvider));
        this.talvoNorMemoryDataSource = DoubleCheck.provider(TalvoNorMemoryDataSourceImpl_Factory.create(contextFactory));
        this.talvoNorTripDao = DoubleCheck.provider(DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory.create(databaseHelper));
        this.talvoNorRoomDataSource = DoubleCheck.provider(TalvoNorRoomDataSourceImpl_Factory.create(talvoNorTripDao));
        // Combines graphQLDataSource, the TalvoNor memory source and the Room source over
        // talvoNorTripDao. Every TalvoNor use case in this class reads through it.
        this.talvoNorRepository = DoubleCheck.provider(TalvoNorRepositoryImpl_Factory.create(graphQLDataSource, talvoNorMemoryDataSource, talvoNorRoomDataSource, dataErrorHandlerUtils));
        this.setTalvoNorStoredDataUseCase = SetTalvoNorStoredDataUseCase_Factory.create(talvoNorRepository);
        this.getTalvoNorStoredDataUseCase = GetTalvoNorStoredDataUseCase_Factory.create(talvoNorRepository);
        this.setTalvoNorUserCreationInfoUseCase = SetTalvoNorUserCreationInfoUseCase_Factory.create(talvoNorRepository);
        // Unscoped; built only from applicationContextFactory and passed to the SDK manager.
        this.talvoNorPushUtils = TalvoNorPushUtils_Factory.create(applicationContextFactory);
        this.getTalvoNorGraphQLTokenUseCase = GetTalvoNorGraphQLTokenUseCase_Factory.create(talvoNorRepository);
        // TalvoNorSendCrashEventUseCase is created inline and belongs to this manager only.
        this.talvoNorCollisionEventManager = DoubleCheck.provider(TalvoNorCollisionEventManagerImpl_Factory.create(schedulersProvider, TalvoNorSendCrashEventUseCase_Factory.create(talvoNorRepository), deviceInfoProvider));
        this.talvoNorSendTravelUseCase = TalvoNorSendTravelUseCase_Factory.create(talvoNorRepository);
        this.fusedLocationProviderClient = DoubleCheck.provider(LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(contextFactory));
        this.serviceConfigManager = DoubleCheck.provider(ServiceConfigManagerImpl_Factory.create(firebaseManager, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), coroutineScope));
        // Uses fusedLocationProviderClient, inline unscoped location and address mappers, and
        // serviceConfigManager, so it must follow both of those bindings.
        this.locationDataSource = DoubleCheck.provider(LocationDataSourceImpl_Factory.create(vsLogProvider, coroutineScope, fusedLocationProviderClient, DomainLocationMapper_Factory.create(), DomainAddressMapper_Factory.create(), serviceConfigManager, applicationContextFactory));
        // Scoped. Besides the last-location use cases, the health check worker entry and
        // provideGuardianLocationHelper read this same repository.
        this.locationRepository = DoubleCheck.provider(LocationRepositoryImpl_Factory.create(locationDataSource));
        this.getLastLocationUseCase = GetLastLocationUseCase_Factory.create(locationRepository);
        // The car crash SDK manager and the transport manager depend on each other, so the SDK manager is bound through a delegate.
        this.talvoNorSdkManagerDelegate = new DelegateFactory<>();
        // Receives fourteen arguments, including getLastLocationUseCase and the SDK manager
        // delegate, whose inner provider does not exist yet at this point.
        this.talvoNorTransportManager = DoubleCheck.provider(TalvoNorTransportManagerImpl_Factory.create(applicationContextFactory, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), talvoNorSendTravelUseCase, getTalvoNorGraphQLTokenUseCase, talvoNorRepository, permissionsProvider, systemSettingsProvider, TalvoNorTripEntityMapper_Factory.create(), getLastLocationUseCase, TalvoNorTransportEntityMapper_Factory.create(), TalvoNorTransportModeMapper_Factory.create(), schedulersProvider, talvoNorSdkManagerDelegate));
        // Completes the car crash cycle. talvoNorTransportManager was built with the delegate and
        // talvoNorInitializer below also takes the delegate. Both therefore resolve to the same
        // single SDK manager created here, which in turn holds the single transport manager.
        DelegateFactory.setDelegate(this.talvoNorSdkManagerDelegate, DoubleCheck.provider(TalvoNorSdkManagerImpl_Factory.create(applicationContextFactory, setTalvoNorStoredDataUseCase, getTalvoNorStoredDataUseCase, setTalvoNorUserCreationInfoUseCase, talvoNorPushUtils, talvoNorCollisionEventManager, VehicleEventCrashModelMapper_Factory.create(), talvoNorTransportManager)));
        // Holds the SDK manager delegate and the transport manager. nonCriticalComponentManager
        // takes this initializer.
        this.talvoNorInitializer = DoubleCheck.provider(TalvoNorInitializerImpl_Factory.create(talvoNorSdkManagerDelegate, talvoNorTransportManager));
        this.apmInitializer = DoubleCheck.provider(ApmInitializerImpl_Factory.create(environmentProvider));
        this.startupComponentsNewAppMixin = DoubleCheck.provider(StartupComponentsModule_Companion_ProvideNewAppMixinFactory.create(contextFactory));
        // Takes the session manager through the delegate, together with the startup mixin and
        // logging.
        this.utilityInitializer = DoubleCheck.provider(UtilityInitializerImpl_Factory.create(contextFactory, vsLogProvider, startupComponentsNewAppMixin, sessionManagerDelegate));
        this.errorHandlerInitializer = DoubleCheck.provider(ErrorHandlerInitializerImpl_Factory.create(contextFactory));
        this.prewarmingService = DoubleCheck.provider(PrewarmingServiceImpl_Factory.create(CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create()));
        // Scoped; nonCriticalComponentManager, activityLifecycleManager and the application
        // (through inject) all get this same instance. It shares webViewManager, the configuration
        // helper and the scope manager with the web view binding.
        this.webViewPreloadingService = DoubleCheck.provider(WebViewPreloadingService_Factory.create(webViewManager, (Provider) appConfigManager, applicationContextFactory, CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory.create(), webViewConfigurationHelper, webViewCoroutineScopeManager, getLocaleDataUseCase));
        this.startupExecutor = DoubleCheck.provider(StartupModule_Companion_ProvideStartupExecutorFactory.create());
        // Built over the single startupExecutor. nonCriticalComponentManager is its consumer here.
        this.startupDispatcher = DoubleCheck.provider(StartupModule_Companion_ProvideStartupDispatcherFactory.create(startupExecutor));
        // Bundles the eight non-critical initializers and services with the shared scope, the IO
        // dispatcher and the startup dispatcher.
        this.nonCriticalComponentManager = DoubleCheck.provider(NonCriticalComponentManagerImpl_Factory.create(firebaseInitializer, statisticsInitializer, talvoNorInitializer, apmInitializer, utilityInitializer, errorHandlerInitializer, prewarmingService, webViewPreloadingService, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), startupDispatcher));
        // Top of the startup graph. The critical and non-critical managers, and the database,
        // WorkManager, session manager and TalvoNor chains below them, lie on its dependency path.
        this.startupCoordinator = DoubleCheck.provider(StartupCoordinatorImpl_Factory.create(criticalComponentManager, nonCriticalComponentManager, startupPerformanceTracker, applicationContextFactory));
        // Takes the session manager through the delegate, together with network, loader, Firebase
        // and preload bindings that are all scoped and shared.
        this.activityLifecycleManager = DoubleCheck.provider(ActivityLifecycleManagerImpl_Factory.create(sessionManagerDelegate, networkManager, appLoaderManager, firebaseManager, webViewPreloadingService));
        // Scoped; this is the same instance the push worker lambda above reads through
        // AppComponentImpl.this.
        this.oblazoManager = DoubleCheck.provider(OblazoManager_Factory.create(applicationContextFactory, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), permissionsProvider, sessionManagerDelegate));
        this.navigationCoordinator = DoubleCheck.provider(NavigationCoordinator_Factory.create(vsLogProvider));
        this.camerasRepository = DoubleCheck.provider(CamerasRepositoryImpl_Factory.create(graphQLDataSource, memoryDataSource, sessionDataSource, dataErrorHandlerUtils));
        this.versionUpdateManager = VersionUpdateManagerImpl_Factory.create((Provider) appConfigManager, deviceInfoProvider, vsLogProvider);
        this.stringResourceProvider = DoubleCheck.provider(AppModule_ProvidesStringResourceProviderFactory.create(contextFactory));
        // Combines firebaseManager, string resources, logging and the shared scope. The string
        // resource provider is built from contextFactory just above.
        this.appTranslationsManager = DoubleCheck.provider(AppTranslationsManagerImpl_Factory.create(firebaseManager, vsLogProvider, stringResourceProvider, coroutineScope));
        this.storageDataSource = DoubleCheck.provider(StorageDataSourceImpl_Factory.create(contextFactory));
        this.storageRepository = DoubleCheck.provider(StorageRepositoryImpl_Factory.create(storageDataSource));
        this.alarmRepository = DoubleCheck.provider(AlarmRepositoryImpl_Factory.create(graphQLDataSource, dataErrorHandlerUtils));
        this.remindersRepository = DoubleCheck.provider(RemindersRepositoryImpl_Factory.create(memoryDataSource));
        // Shares graphQLClient and an apiErrorMapper copy with the other sources. Its nine
        // guardian mappers are built inline and held by no field.
        this.guardianGraphQLDataSource = DoubleCheck.provider(GuardianGraphQLDataSourceImpl_Factory.create(SosInputMapper_Factory.create(), SosResponseMapper_Factory.create(), RestoreRedButtonResponseMapper_Factory.create(), RegisterUnprotectedHomeEventResponseMapper_Factory.create(), UnprotectedHomeEventTypeMapper_Factory.create(), AccompanyingTrackingInputMapper_Factory.create(), AccompanyingTrackingResponseMapper_Factory.create(), AccompanyingTimersResponseMapper_Factory.create(), AccompanyingCancelResponseMapper_Factory.create(), apiErrorMapper, graphQLClient));
        this.guardianRepository = DoubleCheck.provider(GuardianRepositoryImpl_Factory.create(memoryDataSource, guardianGraphQLDataSource));
        // Unscoped: the header provider below and sosProtocol each get their own SosUseCase over
        // the single guardianRepository.
        this.sosUseCase = SosUseCase_Factory.create(guardianRepository);
        // Attaches the header provider captured by graphQLClient. sosUseCase reaches
        // guardianGraphQLDataSource, and locationTrackingRepository reaches graphQLDataSource, and
        // both of those take graphQLClient, so this late binding closes a cycle back to the
        // client.
        DelegateFactory.setDelegate(serviceNumberHeaderProvider, DoubleCheck.provider(ServiceNumberHeaderProviderImpl_Factory.create(memoryDataSource, GetLocationTrackingRegistrationUseCase_Factory.create(locationTrackingRepository), sosUseCase)));
        this.guardianTokenUseCase = GuardianTokenUseCase_Factory.create(userPreferencesRepository);
        this.guardianLocationHelper = GuardianLocationHelper_Factory.create(permissionsProvider, systemSettingsProvider, getLastLocationUseCase, GetLastLocationOrRetrieveUseCase_Factory.create(locationRepository), AndroidLocationMapper_Factory.create());
        // Combines sosUseCase, guardianTokenUseCase and its own location helper with the shared
        // settings, permission and uid providers.
        this.sosProtocol = DoubleCheck.provider(SosProtocol_Factory.create(sosUseCase, guardianTokenUseCase, systemSettingsProvider, permissionsProvider, guardianLocationHelper, deviceUidProvider));
        this.vibrator = DoubleCheck.provider(SystemServicesModule_Companion_ProvideVibrator$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory.create(contextFactory));
        this.accompanyingUseCase = AccompanyingUseCase_Factory.create(guardianRepository);
        // Uses the same geofence manager as the unprotected protocol and the health check worker
        // entry.
        this.destinationModeProtocol = DoubleCheck.provider(DestinationModeProtocol_Factory.create(geofenceManager, coroutineScope, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create()));
        // Takes destinationModeProtocol and vibrator, so both must be bound first. It gets its own
        // accompanying, guardian token and location helper instances.
        this.walkWithMeProtocol = DoubleCheck.provider(WalkWithMeProtocol_Factory.create(applicationContextFactory, coroutineScope, vibrator, accompanyingUseCase, destinationModeProtocol, guardianTokenUseCase, guardianLocationHelper, batteryLevelProvider, deviceUidProvider));
        this.sipStreamingHolder = DoubleCheck.provider(SipStreamingHolder_Factory.create());
        this.deviceNetworkCommandManager = DoubleCheck.provider(DeviceNetworkCommandManagerImpl_Factory.create(applicationContextFactory, permissionsProvider, systemSettingsProvider));
        this.paymentGatewayRepository = DoubleCheck.provider(PaymentGatewayRepositoryImpl_Factory.create(graphQLDataSource));
        // The web app's storage (the app's preferences file) has no binding of its own: the
        // capabilities get a StorageSystemImpl over the application context, as the screens make theirs.
        this.nativeCapabilities = DoubleCheck.provider(NativeCapabilitiesImpl_Factory.create(deviceInfoProvider, biometryManager, () -> new StorageSystemImpl((Context) applicationContextFactory.get()), DoubleCheck.provider(PermissionStateResolver_Factory.create(applicationContextFactory, DoubleCheck.provider(PermissionPreferences_Factory.create(applicationContextFactory))))));
        // Gets its own crash event use case over talvoNorRepository, separate from the collision
        // manager's, plus the default dispatcher.
        this.lockScreenPresenter = DoubleCheck.provider(LockScreenPresenter_Factory.create(TalvoNorSendCrashEventUseCase_Factory.create(talvoNorRepository), vsLogProvider, schedulersProvider, CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create()));
        // The holder passed first comes from the fully qualified refactor.cameras.sip.di
        // SipStreamingHolder_Factory, unscoped, not from the sipStreamingHolder field. The
        // repository also gets both the IO and main dispatchers and its own AppConfigManagerImpl.
        this.sipStreamingRepository = DoubleCheck.provider(SipStreamingRepositoryImpl_Factory.create(com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder_Factory.create(), permissionsProvider, graphQLDataSource, schedulersProvider, SipStartStreamingErrorMapper_Factory.create(), SipSessionInformationErrorMapper_Factory.create(), (Provider) appConfigManager, CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create(), CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory.create(), coroutineScope));
    }

    /**
     * Builds a GetLocaleDataUseCase by hand over the scoped repository. Each call returns a new
     * use case, and the first call creates the repository singleton.
     */
    public static GetLocaleDataUseCase provideGetLocaleDataUseCase(final AppComponentImpl componentImpl) {
        return new GetLocaleDataUseCase((UserPreferencesRepository) componentImpl.userPreferencesRepository.get());
    }

    /**
     * Assembles a helper with two separate use cases over the one locationRepository and a new
     * AndroidLocationMapper. The call triggers get() on permissionsProvider,
     * systemSettingsProvider and locationRepository, creating those singletons on first use.
     */
    public static GuardianLocationHelper provideGuardianLocationHelper(final AppComponentImpl componentImpl) {
        return new GuardianLocationHelper((PermissionsProvider) componentImpl.permissionsProvider.get(), (SystemSettingsProvider) componentImpl.systemSettingsProvider.get(), new GetLastLocationUseCase((LocationRepository) componentImpl.locationRepository.get()), new GetLastLocationOrRetrieveUseCase((LocationRepository) componentImpl.locationRepository.get()), new AndroidLocationMapper());
    }

    /**
     * Each call returns a new GuardianTokenUseCase over the single userPreferencesRepository.
     */
    public static GuardianTokenUseCase provideGuardianTokenUseCase(final AppComponentImpl componentImpl) {
        return new GuardianTokenUseCase((UserPreferencesRepository) componentImpl.userPreferencesRepository.get());
    }

    /**
     * Each subcomponent factory method returns a new factory object on every call, holding this
     * component so the child graph can read the scoped providers above.
     */
    @Override
    public final AbstractApolloComponent.Factory abstractApolloComponentFactory() {
        return new AbstractApolloComponentFactory(component);
    }

    @Override
    public final AbstractCommandComponent.Factory abstractCommandComponentFactory() {
        return new AbstractCommandComponentFactory(component);
    }

    @Override
    public final SouthOwaAppMixinComponent.Factory abstractRefactorComponentBuilder() {
        return new SouthOwaAppMixinComponentFactory(component);
    }

    @Override
    public final AbstractServiceComponent.Factory abstractServiceComponentFactory() {
        return new AbstractServiceComponentFactory(component);
    }

    @Override
    public final AbstractUtilsComponent.Factory abstractUtilsComponentFactory() {
        return new AbstractUtilsComponentFactory(component);
    }

    @Override
    public final AbstractWidgetComponent.Factory abstractWidgetComponentFactory() {
        return new AbstractWidgetComponentFactory(component);
    }

    @Override
    public final AlarmDetailComponent.Factory alarmDetailComponentFactory() {
        return new AlarmDetailComponentFactory(component);
    }

    /**
     * This factory is created without the component, so the child graph cannot read any binding of
     * this class through it.
     */
    @Override
    public final ArloLinkOverlayComponent.Factory arloLinkOverlayComponentFactory() {
        return new ArloLinkOverlayComponentFactory();
    }

    @Override
    public final CamerasComponent.Factory camerasComponentFactory() {
        return new CamerasComponentFactory(component);
    }

    @Override
    public final TalvoNorComponent.Factory talvoNorComponentFactory() {
        return new TalvoNorComponentFactory(component);
    }

    @Override
    public final ChatComponent.Factory chatComponentFactory() {
        return new ChatComponentFactory(component);
    }

    @Override
    public final ContactPickerComponent.Factory contactPickerComponentFactory() {
        return new ContactPickerComponentFactory(component);
    }

    @Override
    public final CutScreenComponent.Factory cutScreenComponentFactory() {
        return new CutScreenComponentFactory(component);
    }

    /**
     * Builds a new RolloutManagerImpl by hand from the scoped firebaseManager and
     * deviceInfoProvider. Unlike the scoped bindings, two calls give two managers.
     */
    public final RolloutManagerImpl createRolloutManager() {
        return new RolloutManagerImpl((FirebaseManager) this.firebaseManager.get(), (DeviceInfoProvider) this.deviceInfoProvider.get());
    }

    @Override
    public final DevMenuComponent.Factory devMenuComponentFactory() {
        return new DevMenuComponentFactory(component);
    }

    @Override
    public final FatalErrorComponent.Factory fatalErrorComponentFactory() {
        return new FatalErrorComponentFactory(component);
    }

    @Override
    public final FirebaseDevPanelComponent.Factory firebaseDevPanelComponentFactory() {
        return new FirebaseDevPanelComponentFactory(component);
    }

    @Override
    public final ActivityLifecycleManager getActivityLifecycleManager() {
        return (ActivityLifecycleManager) this.activityLifecycleManager.get();
    }

    @Override
    public final AppInfoProvider getAppInfoProvider() {
        return (AppInfoProvider) this.appInfoProvider.get();
    }

    @Override
    public final CallByProvider getCallByProvider() {
        return (CallByProvider) this.callByProvider.get();
    }

    @Override
    public final DeviceInfoProvider getDeviceInfoProvider() {
        return (DeviceInfoProvider) this.deviceInfoProvider.get();
    }

    @Override
    public final LocaleProvider getLocaleProvider() {
        return (LocaleProvider) this.localeProvider.get();
    }

    @Override
    public final PermissionsProvider getPermissionsProvider() {
        return (PermissionsProvider) this.permissionsProvider.get();
    }

    /**
     * Returns the one scoped coordinator, the same object inject places into the application.
     */
    @Override
    public final StartupCoordinator getStartupCoordinator() {
        return (StartupCoordinator) this.startupCoordinator.get();
    }

    @Override
    public final SystemSettingsProvider getSystemSettingsProvider() {
        return (SystemSettingsProvider) this.systemSettingsProvider.get();
    }

    /**
     * Like the overlay factory above, this one takes no component.
     */
    @Override
    public final HiddenComponent.Factory hiddenComponentFactory() {
        return new HiddenComponentFactory();
    }

    @Override
    public final TalvoNorHistoryComponent.Factory historyCrashComponentFactory() {
        return new TalvoNorHistoryComponentFactory(component);
    }

    /**
     * Sets four members of the application, all from scoped providers. The application therefore
     * holds the same instances that the getters and the other bindings hand out.
     */
    @Override
    public final void inject(final JallatecApplication application) {
        // Read first, so the startup graph on its dependency path is created before the other
        // three members are fetched.
        JallatecApplication_MembersInjector.injectStartupCoordinator(application, (StartupCoordinator) this.startupCoordinator.get());
        JallatecApplication_MembersInjector.injectActivityLifecycleManager(application, (ActivityLifecycleManager) this.activityLifecycleManager.get());
        // The same Configuration that workManagerInitializer and workManagerProvider were built
        // with, carrying the worker factory and its child worker map.
        JallatecApplication_MembersInjector.injectInjectedWorkManagerConfiguration(application, (Configuration) this.workManagerConfiguration.get());
        JallatecApplication_MembersInjector.injectWebViewPreloadingService(application, (WebViewPreloadingService) this.webViewPreloadingService.get());
    }

    @Override
    public final InstallationsComponent.Factory installationsComponentFactory() {
        return new InstallationsComponentFactory(component);
    }

    @Override
    public final LanguageSelectorComponent.Factory languageSelectorComponentFactory() {
        return new LanguageSelectorComponentFactory(component);
    }

    @Override
    public final LocationTrackingComponent.Factory locationTrackingComponentFactory() {
        return new LocationTrackingComponentFactory(component);
    }

    @Override
    public final LockScreenComponent.Factory lockScreenTalvoNorComponentFactory() {
        return new LockScreenComponentFactory(component);
    }

    @Override
    public final LoginComponent.Factory loginComponentFactory() {
        return new LoginComponentFactory(component);
    }

    @Override
    public final MainOwaComponent.Factory mainComponentFactory() {
        return new MainOwaComponentFactory(component);
    }

    @Override
    public final MaintenanceModeComponent.Factory maintenanceModeComponentFactory() {
        return new MaintenanceModeComponentFactory(component);
    }

    @Override
    public final MultipleAlarmsComponent.Factory multipleAlarmsComponentFactory() {
        return new MultipleAlarmsComponentFactory(component);
    }

    @Override
    public final PaymentGatewayComponent.Factory paymentGatewayComponentFactory() {
        return new PaymentGatewayComponentFactory(component);
    }

    @Override
    public final PdfViewerOverlayComponent.Factory pdfViewerOverlayComponentFactory() {
        return new PdfViewerOverlayComponentFactory(component);
    }

    @Override
    public final PocLocationTrackingFragmentComponent.Factory pocLocationTrackingFragmentComponentFactory() {
        return new PocLocationTrackingFragmentComponentFactory(component);
    }

    @Override
    public final PushComponent.Factory pushComponentFactory() {
        return new PushComponentFactory(component);
    }

    @Override
    public final ScanWifiQrComponent.Factory scanWifiQrComponentFactory() {
        return new ScanWifiQrComponentFactory(component);
    }

    @Override
    public final SingleAlarmComponent.Factory singleAlarmComponentFactory() {
        return new SingleAlarmComponentFactory(component);
    }

    @Override
    public final SipPlayerComponent.Factory sipPlayerComponentFactory() {
        return new SipPlayerComponentFactory(component);
    }

    @Override
    public final ElveTiaComponent.Factory elveTiaComponentFactory() {
        return new ElveTiaComponentFactory(component);
    }

    @Override
    public final StartTestSipStreamingComponent.Factory startTestSipStreamingComponentFactory() {
        return new StartTestSipStreamingComponentFactory(component);
    }

    @Override
    public final UnavailableAlarmsComponent.Factory unavailableAlarmsComponentFactory() {
        return new UnavailableAlarmsComponentFactory(component);
    }

    @Override
    public final WebPlaceholderComponent.Factory webPlaceholderComponentFactory() {
        return new WebPlaceholderComponentFactory(component);
    }

    /**
     * Returns the scoped WorkManagerProvider; its initializer and configuration are the ones
     * injected into the application.
     */
    @Override
    public final WorkManagerProvider workManagerProvider() {
        return (WorkManagerProvider) this.workManagerProvider.get();
    }
}

/*
 * Maps domain and presentation interfaces to concrete classes, so any class in the graph can ask
 * for the interface and receive the implementation. Each @Binds method has no body: Dagger takes
 * the parameter type as the source, which must itself be bound elsewhere in the graph or have an
 * injectable constructor, and the return type as the interface being bound. Since the module is an
 * interface holding only abstract bindings, it is never instantiated; its bindings simply join
 * AppComponent's graph.
 */
package com.cylevel.mobile.android.jallatec.di

import com.cylevel.mobile.android.jallatec.providers.JSBusProviderImpl
import com.cylevel.mobile.android.jallatec.providers.VsLogProviderImpl
import com.jallatec.mymobile.android.common.ConfigManagerImpl
import com.jallatec.mymobile.android.common.session.SessionManagerImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorServiceDisabler
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.helpers.cryptography.EncryptionManager
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateManager
import com.jallatec.mymobile.android.domain.helpers.versionupdate.VersionUpdateManagerImpl
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.domain.providers.JSBusProvider
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography.CryptographyCipherManagerImpl
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager
import com.jallatec.mymobile.android.refactor.apploading.AppLoaderManagerImpl
import com.jallatec.mymobile.android.refactor.biometry.BiometryManagerImpl
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorCollisionEventManagerImpl
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorSdkManagerImpl
import com.jallatec.mymobile.android.refactor.talvonor.helper.TalvoNorTransportManagerImpl
import com.jallatec.mymobile.android.refactor.config.AppConfigManagerImpl
import com.jallatec.mymobile.android.refactor.config.ServiceConfigManagerImpl
import com.jallatec.mymobile.android.refactor.EncryptionManagerImpl
import com.jallatec.mymobile.android.refactor.firebase.FirebaseManagerImpl
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManagerImpl
import com.jallatec.mymobile.android.refactor.locationtracking.FamiliesDebugNotificationsProviderImpl
import com.jallatec.mymobile.android.refactor.network.NetworkManagerImpl
import com.jallatec.mymobile.android.refactor.pinning.CertificatePinningManagerImpl
import com.jallatec.mymobile.android.refactor.rollout.RolloutManagerImpl
import com.jallatec.mymobile.android.refactor.webview.WebViewManager
import com.jallatec.mymobile.android.refactor.webview.WebViewManagerImpl

import dagger.Binds
import dagger.Module

@Module
internal interface AppComponentBinderModule {

    /**
     * CryptographyCipherManager is a presentation-layer type answered with an implementation from
     * the hybrid mixin package, so presentation code depends only on the interface.
     */
    @Binds
    fun bindCryptographicCipherManager(cryptographyCipherManagerImpl: CryptographyCipherManagerImpl): CryptographyCipherManager

    @Binds
    fun bindBiometryManager(biometryManagerImpl: BiometryManagerImpl): BiometryManager

    @Binds
    fun bindVersionUpdateManager(versionUpdateManagerImpl: VersionUpdateManagerImpl): VersionUpdateManager

    @Binds
    fun bindRolloutManager(rolloutManagerImpl: RolloutManagerImpl): RolloutManager

    @Binds
    fun bindEncryptionManager(encryptionManger: EncryptionManagerImpl): EncryptionManager

    @Binds
    fun bindFirebaseManager(firebaseManagerImpl: FirebaseManagerImpl): FirebaseManager

    @Binds
    fun bindLoginLoaderManager(loaderManager: AppLoaderManagerImpl): AppLoaderManager

    /**
     * The only scoped binding in this module: the instance handed out for TalvoNorServiceDisabler
     * is cached for the life of the component.
     */
    @PerApplication
    @Binds
    fun bindTalvoNorServiceDisabler(impl: TalvoNorSdkManagerImpl): TalvoNorServiceDisabler

    @Binds
    fun bindInternetDownloadCommandManager(deviceBiometryCommandManagerImpl: InternetDownloadCommandManagerImpl): InternetDownloadCommandManager

    @Binds
    fun bindInternetShareCommandManager(deviceBiometryCommandManagerImpl: InternetShareCommandManagerImpl): InternetShareCommandManager

    @Binds
    fun bindDeviceBiometryCommandManager(deviceBiometryCommandManagerImpl: DeviceBiometryCommandManagerImpl): DeviceBiometryCommandManager

    /**
     * ConfigManagerImpl comes from the common module while its interface sits in the domain
     * helpers, so this binding is where domain code receives the common-layer implementation;
     * SessionManagerImpl below is wired the same way.
     */
    @Binds
    fun bindConfigManager(configManagerImpl: ConfigManagerImpl): ConfigManager

    @Binds
    fun bindServiceConfigManager(serviceConfigManagerImpl: ServiceConfigManagerImpl): ServiceConfigManager

    @Binds
    fun bindsTalvoNorEventManager(talvoNorCollisionEventManagerImpl: TalvoNorCollisionEventManagerImpl): TalvoNorCollisionEventManager

    @Binds
    fun bindsTalvoNorTransportManager(talvoNorTransportManagerImpl: TalvoNorTransportManagerImpl): TalvoNorTransportManager

    @Binds
    fun bindDeviceUiCommandManager(deviceUiCommandManagerImpl: DeviceUiCommandManagerImpl): DeviceUiCommandManager

    /**
     * Same implementation class as the TalvoNorServiceDisabler binding but without a scope, so
     * both interfaces share one object only if TalvoNorSdkManagerImpl is scoped itself; otherwise
     * each request for TalvoNorSdkManager gets a new instance separate from the cached disabler.
     */
    @Binds
    fun bindsTalvoNorSdkManager(talvoNorManagerImpl: TalvoNorSdkManagerImpl): TalvoNorSdkManager

    @Binds
    fun bindSessionManager(sessionManagerImpl: SessionManagerImpl): SessionManager

    /**
     * JSBusProviderImpl and VsLogProviderImpl are the only implementations here taken from this
     * app's own providers package; all the others come from shared library packages.
     */
    @Binds
    fun bindJSBusProvider(jsBusProvider: JSBusProviderImpl): JSBusProvider

    @Binds
    fun bindDeviceSessionCommandManager(deviceSessionCommandManagerImpl: DeviceSessionCommandManagerImpl): DeviceSessionCommandManager

    @Binds
    fun bindDevicePermissionCommandManager(devicePermissionCommandManagerImpl: DevicePermissionCommandManagerImpl): DevicePermissionCommandManager

    @Binds
    fun bindInternetOpenViewCommandManager(internetOpenViewCommandManagerImpl: InternetOpenViewCommandManagerImpl): InternetOpenViewCommandManager

    @Binds
    fun bindAppConfigManager(appConfigManagerImpl: AppConfigManagerImpl): AppConfigManager

    @Binds
    fun bindWebViewManager(webViewManagerImpl: WebViewManagerImpl): WebViewManager

    @Binds
    fun bindNetworkManager(networkManager: NetworkManagerImpl): NetworkManager

    /**
     * CertificatePinningManager is declared in the GraphQL data source package, so that data
     * source gets its pinning implementation from the refactor package only through this binding.
     */
    @Binds
    fun bindCertificatePinningManager(certificatePinningManagerImpl: CertificatePinningManagerImpl): CertificatePinningManager

    @Binds
    fun bindVsLogProvider(vsLogProviderImpl: VsLogProviderImpl): VsLogProvider

    @Binds
    fun bindFamiliesDebugNotificationsProvider(
            familiesDebugNotificationsProviderImpl: FamiliesDebugNotificationsProviderImpl
    ): FamiliesDebugNotificationsProvider

    @Binds
    fun bindDeviceNetworkCommandManager(
            deviceNetworkCommandManagerImpl: DeviceNetworkCommandManagerImpl
    ): DeviceNetworkCommandManager

    /**
     * GeofenceManager, like WebViewManager, is an interface from the refactor package rather than
     * the domain layer, so classes injecting either one already depend on that package.
     */
    @Binds
    fun bindGeofenceManager(geofenceManagerImpl: GeofenceManagerImpl): GeofenceManager
}

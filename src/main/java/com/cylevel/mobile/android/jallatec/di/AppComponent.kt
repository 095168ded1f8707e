/*
 * Defines the application-wide Dagger graph: the Factory takes a Context, the modules listed in
 * the annotation supply every other binding, and Dagger generates the implementation at compile
 * time. Callers get child graphs through the factory-returning methods, read shared providers
 * through the properties, and pass the application object to inject so its annotated members are
 * filled. Bindings marked @PerApplication are cached inside the component instance, so they behave
 * as single instances only while the same AppComponent is reused.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesScopesModule
import com.cylevel.mobile.android.jallatec.di.database.DatabaseModule
import com.cylevel.mobile.android.jallatec.di.system.SystemServicesModule
import com.cylevel.mobile.android.jallatec.di.system.SystemSettingsModule
import com.cylevel.mobile.android.jallatec.startup.ActivityLifecycleManager
import com.cylevel.mobile.android.jallatec.startup.StartupCoordinator
import com.cylevel.mobile.android.jallatec.startup.components.WorkManagerProvider
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.providers.LocaleProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.di.FatalErrorComponent
import com.jallatec.mymobile.android.hybrid.activity.elvetia.di.ElveTiaComponent
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreamingComponent
import com.jallatec.mymobile.android.hybrid.mixin.common.services.di.AbstractServiceComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.di.AbstractCommandComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo.di.HiddenComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di.ChatComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cutscreen.di.CutScreenComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.devmenu.di.DevMenuComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.AbstractUtilsComponent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.di.AbstractApolloComponent
import com.jallatec.mymobile.android.hybrid.redbuttonsos.widget.di.AbstractWidgetComponent
import com.jallatec.mymobile.android.lite.alarm.multiple.di.MultipleAlarmsComponent
import com.jallatec.mymobile.android.lite.alarm.single.di.SingleAlarmComponent
import com.jallatec.mymobile.android.lite.alarm.unavailable.di.UnavailableAlarmsComponent
import com.jallatec.mymobile.android.lite.alarmdetail.di.AlarmDetailComponent
import com.jallatec.mymobile.android.lite.installations.di.InstallationsComponent
import com.jallatec.mymobile.android.refactor.arlolink.di.ArloLinkOverlayComponent
import com.jallatec.mymobile.android.refactor.cameras.di.CamerasComponent
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipPlayerComponent
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorHistoryComponent
import com.jallatec.mymobile.android.refactor.talvonor.di.LockScreenComponent
import com.jallatec.mymobile.android.refactor.talvonor.di.TalvoNorComponent
import com.jallatec.mymobile.android.refactor.contact.di.ContactPickerComponent
import com.jallatec.mymobile.android.refactor.devmenu.firebase.di.FirebaseDevPanelComponent
import com.jallatec.mymobile.android.refactor.di.SouthOwaAppMixinComponent
import com.jallatec.mymobile.android.refactor.languageselector.di.LanguageSelectorComponent
import com.jallatec.mymobile.android.refactor.locationtracking.di.LocationTrackingComponent
import com.jallatec.mymobile.android.refactor.locationtracking.poc.di.PocLocationTrackingFragmentComponent
import com.jallatec.mymobile.android.refactor.login.di.LoginComponent
import com.jallatec.mymobile.android.refactor.main.di.MainOwaComponent
import com.jallatec.mymobile.android.refactor.maintenancemode.di.MaintenanceModeComponent
import com.jallatec.mymobile.android.refactor.paymentgateway.di.PaymentGatewayComponent
import com.jallatec.mymobile.android.refactor.pdfviewer.di.PdfViewerOverlayComponent
import com.jallatec.mymobile.android.refactor.push.di.PushComponent
import com.jallatec.mymobile.android.refactor.webview.di.WebPlaceholderComponent
import com.jallatec.mymobile.android.refactor.wifiqr.di.ScanWifiQrComponent

import dagger.BindsInstance
import dagger.Component

@PerApplication
@Component(
    modules = [
        AppModule::class,
        AppComponentBinderModule::class,
        LocaleModule::class,
        SystemSettingsModule::class,
        LocationModule::class,
        SystemServicesModule::class,
        PermissionsModule::class,
        AppInfoModule::class,
        CallByModule::class,
        DeviceInfoModule::class,
        PresentationModule::class,
        RepositoriesModule::class,
        DataSourcesModule::class,
        GraphQLDataSourceModule::class,
        StatisticsDataSourceModule::class,
        DevMenuSettingsModule::class,
        EnvironmentModule::class,
        FirebaseModule::class,
        DeeplinkModule::class,
        DatabaseModule::class,
        CoroutinesDispatchersModule::class,
        CoroutinesScopesModule::class,
        LocationTrackingHelperModule::class,
        StartupModule::class,
        StartupComponentsModule::class,
        WorkManagerConfigurationModule::class,
        TranslationsModule::class
    ]
)
/**
 * Dagger generates DaggerAppComponent from this interface, and because a Factory is declared,
 * instances come only through its factory() entry point.
 */
interface AppComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Context passed here becomes the binding for the unqualified Context type across this
         * graph and its children, and the component keeps a reference to it for its whole life; it
         * is the only runtime input, everything else comes from the modules.
         */
        fun create(@BindsInstance appContext: Context): AppComponent
    }

    fun abstractRefactorComponentBuilder(): SouthOwaAppMixinComponent.Factory

    fun abstractServiceComponentFactory(): AbstractServiceComponent.Factory

    fun abstractWidgetComponentFactory(): AbstractWidgetComponent.Factory

    fun abstractUtilsComponentFactory(): AbstractUtilsComponent.Factory

    fun abstractApolloComponentFactory(): AbstractApolloComponent.Factory

    fun abstractCommandComponentFactory(): AbstractCommandComponent.Factory

    fun devMenuComponentFactory(): DevMenuComponent.Factory

    fun elveTiaComponentFactory(): ElveTiaComponent.Factory

    fun pdfViewerOverlayComponentFactory(): PdfViewerOverlayComponent.Factory

    fun historyCrashComponentFactory(): TalvoNorHistoryComponent.Factory

    fun installationsComponentFactory(): InstallationsComponent.Factory

    fun lockScreenTalvoNorComponentFactory(): LockScreenComponent.Factory

    fun talvoNorComponentFactory(): TalvoNorComponent.Factory

    fun cutScreenComponentFactory(): CutScreenComponent.Factory

    fun chatComponentFactory(): ChatComponent.Factory

    fun scanWifiQrComponentFactory(): ScanWifiQrComponent.Factory

    fun contactPickerComponentFactory(): ContactPickerComponent.Factory

    fun pushComponentFactory(): PushComponent.Factory

    fun hiddenComponentFactory(): HiddenComponent.Factory

    fun paymentGatewayComponentFactory(): PaymentGatewayComponent.Factory

    fun webPlaceholderComponentFactory(): WebPlaceholderComponent.Factory

    fun sipPlayerComponentFactory(): SipPlayerComponent.Factory

    fun alarmDetailComponentFactory(): AlarmDetailComponent.Factory

    fun singleAlarmComponentFactory(): SingleAlarmComponent.Factory

    fun unavailableAlarmsComponentFactory(): UnavailableAlarmsComponent.Factory

    fun multipleAlarmsComponentFactory(): MultipleAlarmsComponent.Factory

    fun camerasComponentFactory(): CamerasComponent.Factory

    fun startTestSipStreamingComponentFactory(): StartTestSipStreamingComponent.Factory

    fun languageSelectorComponentFactory(): LanguageSelectorComponent.Factory

    fun mainComponentFactory(): MainOwaComponent.Factory

    fun loginComponentFactory(): LoginComponent.Factory

    fun firebaseDevPanelComponentFactory(): FirebaseDevPanelComponent.Factory

    fun fatalErrorComponentFactory(): FatalErrorComponent.Factory

    fun arloLinkOverlayComponentFactory(): ArloLinkOverlayComponent.Factory

    fun maintenanceModeComponentFactory(): MaintenanceModeComponent.Factory

    fun locationTrackingComponentFactory(): LocationTrackingComponent.Factory

    fun pocLocationTrackingFragmentComponentFactory(): PocLocationTrackingFragmentComponent.Factory

    val systemSettingsProvider: SystemSettingsProvider

    /**
     * The type is written fully qualified because this package declares an object also named
     * CallByProvider; without the qualifier the name would resolve to that object instead of the
     * domain interface bound in CallByModule.
     */
    val callByProvider: com.jallatec.mymobile.android.domain.providers.CallByProvider

    val permissionsProvider: PermissionsProvider

    val appInfoProvider: AppInfoProvider

    val deviceInfoProvider: DeviceInfoProvider

    val localeProvider: LocaleProvider

    val activityLifecycleManager: ActivityLifecycleManager

    val startupCoordinator: StartupCoordinator

    /**
     * Declared as a function rather than a property, but Dagger treats both forms alike as
     * provision methods.
     */
    fun workManagerProvider(): WorkManagerProvider

    fun inject(app: JallatecApplication)
}

/*
 * Defines the Dagger graph that lives for one logged-in session. SessionLifecycle builds it
 * through Factory.create(sessionData) and keeps it as the active component. On destroy it reads
 * sessionListeners() and sessionCoroutineScope() to notify listeners and cancel work, then drops
 * the component. Every @LoggedInScope binding from the listed modules is cached per instance, so
 * ending the session discards them all together. Feature screens and services build their own
 * child components from the factories exposed here, and those children inherit the session
 * bindings.
 */
package com.cylevel.mobile.android.jallatec.di.session

import com.cylevel.mobile.android.jallatec.di.cameras.CamerasComponentHolder
import com.cylevel.mobile.android.jallatec.di.cameras.CamerasFeatureComponent
import com.cylevel.mobile.android.jallatec.di.command.SessionCommandComponent
import com.cylevel.mobile.android.jallatec.di.service.SessionServiceComponent
import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelModule
import com.cylevel.mobile.android.jallatec.di.session.viewmodel.VPSPaymentGatewayViewModelModule
import com.cylevel.mobile.android.jallatec.di.viewmodel.PdfViewerOverlayViewModelModule
import com.jallatec.mymobile.android.domain.di.scopes.LoggedInScope
import com.jallatec.mymobile.android.domain.di.session.SessionData
import com.jallatec.mymobile.android.domain.di.session.SessionListener
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di.ChatComponent
import com.jallatec.mymobile.android.refactor.arlolink.di.ArloLinkOverlayComponent
import com.jallatec.mymobile.android.refactor.contact.di.ContactPickerComponent
import com.jallatec.mymobile.android.refactor.litemode.di.LiteModeComponent
import com.jallatec.mymobile.android.refactor.litemode.di.LiteModeViewModelModule
import com.jallatec.mymobile.android.refactor.paymentgateway.di.PaymentGatewayComponent
import com.jallatec.mymobile.android.refactor.paymentgateway.vps.di.VPSPaymentGatewayComponent
import com.jallatec.mymobile.android.refactor.pdfviewer.di.PdfViewerOverlayComponent
import com.jallatec.mymobile.android.refactor.webview.di.WebPlaceholderComponent
import com.jallatec.mymobile.android.refactor.wifiqr.di.ScanWifiQrComponent
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope

@LoggedInScope
@Subcomponent(
    modules = [
        SessionProviderModule::class,
        SessionBinderModule::class,
        SessionViewModelModule::class,
        LiteModeViewModelModule::class,
        VPSPaymentGatewayViewModelModule::class,
        PdfViewerOverlayViewModelModule::class,
    ],
)
interface SessionComponent {
    fun scanWifiQrComponentFactory(): ScanWifiQrComponent.Factory
    fun paymentGatewayComponentFactory(): PaymentGatewayComponent.Factory
    fun vpsPaymentGatewayComponentFactory(): VPSPaymentGatewayComponent.Factory
    fun camerasFeatureComponentFactory(): CamerasFeatureComponent.Factory
    fun chatComponentFactory(): ChatComponent.Factory
    fun sessionServiceComponentFactory(): SessionServiceComponent.Factory
    fun liteModeComponentFactory(): LiteModeComponent.Factory
    fun camerasComponentHolder(): CamerasComponentHolder
    fun sessionCommandComponentFactory(): SessionCommandComponent.Factory
    fun arloLinkOverlayComponentFactory(): ArloLinkOverlayComponent.Factory
    fun contactPickerComponentFactory(): ContactPickerComponent.Factory
    fun pdfViewerOverlayComponentFactory(): PdfViewerOverlayComponent.Factory
    fun webPlaceholderComponentFactory(): WebPlaceholderComponent.Factory

    /**
     * This qualifier must match the one on the provider in SessionProviderModule; without it
     * Dagger would look for an unqualified CoroutineScope binding instead.
     */
    @SessionCoroutineScope
    fun sessionCoroutineScope(): CoroutineScope

    fun sessionListeners(): Set<SessionListener>

    @Subcomponent.Factory
    interface Factory {
        // @BindsInstance puts the given SessionData into the graph, so any class here or in a
        // child component can inject it for this session.
        fun create(@BindsInstance sessionData: SessionData): SessionComponent
    }
}

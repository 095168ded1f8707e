/*
 * Placeholder screen that hands navigation arguments and event-bus events to its presenter. It
 * carries out the presenter's View and Router callbacks by switching the host activity's display
 * state, passing login data to it, or navigating to the lite mode graph. The event handler is
 * registered in onCreate and unregistered in onDestroy, so it receives events for the fragment's
 * whole lifetime, even while the view is destroyed.
 */
package com.jallatec.mymobile.android.refactor.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cylevel.mobile.android.jallatec.databinding.FrWebplaceholderBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.NavigateToLiteEvent
import com.jallatec.mymobile.android.domain.events.android.NotifyAuthenticationOperationEvent
import com.jallatec.mymobile.android.domain.models.apploader.DisplayState
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.presentation.full.webplaceholder.WebPlaceholderContract
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.safeNavigate
import de.halfbit.tinybus.Subscribe

class WebPlaceholderFragment :
    BaseFragment<WebPlaceholderContract.View, WebPlaceholderContract.Router, WebPlaceholderContract.Presenter, FrWebplaceholderBinding>(),
    WebPlaceholderContract.View, WebPlaceholderContract.Router {

    val navArgs: WebPlaceholderFragmentArgs by navArgs()
    /**
     * Set on the first view creation, so only later view re-creations ask the presenter to show
     * the web view again.
     */
    var viewCreatedOnce: Boolean = false

    /**
     * Subscriber object for the bus; the same instance must be passed to both register and
     * unregister.
     */
    var eventHandler: Any = object {
        @Subscribe
        fun onEvent(event: NavigateToLiteEvent) {
            // Exceptions from the presenter are caught here, so they do not propagate back into
            // the bus dispatch.
            try {
                presenter.onNavigateToLiteEvent()
            } catch (ex: Exception) {
                ex.localizedMessage
            }
        }

        @Subscribe
        fun onEvent(event: NotifyAuthenticationOperationEvent?) {
            presenter.onShouldNotifyLoggedIn()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OWAEventBus.register(eventHandler, OwaSubscriberType.WebPlaceHolder())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (!viewCreatedOnce) {
            viewCreatedOnce = true
        } else {
            presenter.onShouldShowWebView()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Uses the same handler and subscriber type as in onCreate, which stops delivery once the
        // fragment is destroyed.
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.WebPlaceHolder())
        super.onDestroy()
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // Builds a new subcomponent on every call; a null AppComponent skips injection entirely.
        appComponent?.webPlaceholderComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // When the flag is false, the logged-in notification happens only if a
        // NotifyAuthenticationOperationEvent arrives.
        val shouldNotifyLoggedIn = navArgs.shouldNotifyLoggedIn
        if (shouldNotifyLoggedIn) {
            presenter.onShouldNotifyLoggedIn()
        }
    }

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FrWebplaceholderBinding
        get() = FrWebplaceholderBinding::inflate

    /**
     * Both this method and showWebView need the host activity to be MainOwaActivity; otherwise the
     * cast throws ClassCastException.
     */
    override fun sendNotifyEvents(loginResponseData: LoginResponseData, deepLink: String) {
        (activity as MainOwaActivity).sendNotifyEvents(loginResponseData, deepLink)
    }

    override fun showWebView() {
        (activity as MainOwaActivity).setDisplayState(DisplayState.WEB)
    }

    override fun navigateToLiteMode() {
        findNavController().safeNavigate(
            WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToLiteModeGraph()
        )
    }
}

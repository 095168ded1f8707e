/*
 * Acts as both view and router for its presenter: bus events and lifecycle callbacks become
 * presenter calls, and the presenter answers through navigateToLiteMode, showWebView and
 * sendNotifyEvents, which act on the hosting MainOwaActivity or the navigation controller. The
 * event handler is registered with OWAEventBus in onCreate and unregistered in onDestroy, so
 * events reach the presenter for the whole life of the fragment instance, not only while its view
 * exists. The shouldNotifyLoggedIn argument and a NotifyLoginOperationEvent both lead to the same
 * presenter call.
 */
package com.jallatec.mymobile.android.refactor.webplaceholder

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
import com.jallatec.mymobile.android.common.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.login.LoginResponseData
import com.jallatec.mymobile.android.presentation.common.main.MainOwaPresenter
import com.jallatec.mymobile.android.presentation.full.webplaceholder.WebPlaceholderContract
import com.jallatec.mymobile.android.refactor.events.android.NavigateToLiteEvent
import com.jallatec.mymobile.android.refactor.events.android.NotifyLoginOperationEvent
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.NavigationExtensions
import com.jallatec.mymobile.android.utils.logE

import de.halfbit.tinybus.Subscribe

class WebPlaceholderFragment :
    BaseFragment<WebPlaceholderContract.View,
        WebPlaceholderContract.Router,
        WebPlaceholderContract.Presenter,
        FrWebplaceholderBinding>(), WebPlaceholderContract.View, WebPlaceholderContract.Router {

    /**
     * Read lazily from the fragment arguments through WebPlaceholderFragmentArgs.fromBundle, so a
     * missing flag reads as false.
     */
    private val navArgs by navArgs<WebPlaceholderFragmentArgs>()

    /**
     * Kept only on the fragment instance, not in saved state, so it survives view recreation from
     * the back stack but starts as false again whenever a new fragment instance is created.
     */
    private var firstCreate = false

    var eventHandler: Any = object {

        @Suppress("unused")
        @Subscribe
        fun onEvent(navigateToLiteEvent: NavigateToLiteEvent) {
            // An exception from the presenter is logged and swallowed here, so it does not escape
            // the bus callback.
            try {
                presenter.onNavigateToLiteEvent()
            } catch (e: Exception) {
                logE("Error -> ${e.localizedMessage}")
            }
        }

        @Suppress("unused_parameter")
        @Subscribe
        fun onEvent(notifyLoginOperationEvent: NotifyLoginOperationEvent) {
            presenter.onShouldNotifyLoggedIn()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FrWebplaceholderBinding =
        FrWebplaceholderBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.run {
            webPlaceholderComponentFactory()?.create()?.inject(this@WebPlaceholderFragment)
        }
    }

    /**
     * Sets the activity to LITE before navigating to the lite graph; the cast throws if the host
     * activity is not a MainOwaActivity.
     */
    override fun navigateToLiteMode() {
        (activity as MainOwaActivity).setDisplayState(MainOwaPresenter.DisplayState.LITE)

        NavigationExtensions.safeNavigate(
            findNavController(),
            WebPlaceholderFragmentDirections.actionWebPlaceholderFragmentToLiteModeGraph()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OWAEventBus.register(eventHandler, OwaSubscriberType.WebPlaceHolder())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!firstCreate) {
            // Used to never switch to web at first load
            firstCreate = true
        } else {
            presenter.onShouldShowWebView()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.WebPlaceHolder())

        super.onDestroy()
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        if (navArgs.shouldNotifyLoggedIn) {
            presenter.onShouldNotifyLoggedIn()
        }
    }

    override fun sendNotifyEvents(loginResponseData: LoginResponseData, deepLink: String) {
        (activity as MainOwaActivity).sendNotifyEvents(loginResponseData, deepLink)
    }

    override fun showWebView() {
        (activity as MainOwaActivity).setDisplayState(MainOwaPresenter.DisplayState.WEB)
    }
}

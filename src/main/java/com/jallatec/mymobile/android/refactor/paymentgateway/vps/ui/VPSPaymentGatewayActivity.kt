/*
 * Hosts a payment page in a Compose-built WebView, with a connectivity modal on top. The URL comes
 * from an intent extra and is passed to the view model. Any UI effect from the view model closes
 * the screen, and back presses go to the view model instead of closing the screen directly. The
 * activity keeps the WebView that the screen hands back, so it can pause, resume and tear down
 * that WebView with its own lifecycle. Injection must come from the session graph; if it can't,
 * injection throws.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.elastic.apm.android.sdk.instrumentation.launch
import com.cylevel.mobile.android.jallatec.databinding.AcVpsPaymentgatewayBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.cylevel.mobile.android.jallatec.di.session.SessionComponent
import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SessionViewModelFactory
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.SdConnectivityModalWrapper
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayContract
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayUiEvent
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayViewModel
import com.jallatec.mymobile.android.utils.ContextExtensions
import javax.inject.Inject

class VPSPaymentGatewayActivity :
    BaseActivity<
        VPSPaymentGatewayContract.View,
        VPSPaymentGatewayContract.Router,
        VPSPaymentGatewayContract.Presenter,
        AcVpsPaymentgatewayBinding,
    >(),
    VPSPaymentGatewayContract.View,
    VPSPaymentGatewayContract.Router {
    /**
     * Filled by the screen's creation callback and cleared in onDestroy. It stays null until the
     * Compose content has built the WebView.
     */
    @VisibleForTesting
    internal var webViewRef: WebView? = null

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    @SessionViewModelFactory
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through viewModelFactory, so it must not be read before
     * injection has set that field.
     */
    private val viewModel: VPSPaymentGatewayViewModel by viewModels { viewModelFactory }

    override val bindingInflater: (LayoutInflater) -> AcVpsPaymentgatewayBinding
        get() = AcVpsPaymentgatewayBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        // The session graph is reached through the context; the app component is not used here.
        val context: Context? = baseContext
        // Both of the deliberate failures below are IllegalStateException. The first catch
        // rethrows them unchanged, so only other exception types are logged and wrapped.
        try {
            if (context == null) {
                throw IllegalStateException("DI injection failed. Ensure the Context is not null at this point")
            }
            val sessionComponent: SessionComponent? = ContextExtensions.getSessionComponent(context)
            if (sessionComponent != null) {
                // Each call builds a new subcomponent, giving this activity its own per-activity
                // presenter.
                sessionComponent.vpsPaymentGatewayComponentFactory().create().inject(this)
                return
            }
            try {
                StatisticsHelper.logEvent(
                    ElkDumpUtilEventModel.DUMP_EVENT_SESSION_COMPONENT_NULL,
                    logMessage = "injectFromSessionComponent: SessionComponent is null",
                )
            } catch (ignored: Exception) {
                // Logging is best-effort and must not hide the injection error.
            }
            throw IllegalStateException(
                "DI injection failed. SessionComponent is null — ensure the user is logged in before injecting session-scoped dependencies.",
            )
        } catch (e: IllegalStateException) {
            // This catch also passes through, unlogged, any IllegalStateException thrown by inject
            // itself.
            throw e
        } catch (e: Exception) {
            // Any other failure during factory creation or injection is logged, then rethrown with
            // the original exception as its cause.
            try {
                StatisticsHelper.logEvent(
                    ElkDumpUtilEventModel.DUMP_EVENT_SESSION_COMPONENT_DESTROYED_DURING_USE,
                    logMessage = "injectFromSessionComponent: " + e.message,
                )
            } catch (ignored: Exception) {
                // Logging is best-effort and must not hide the injection error.
            }
            throw IllegalStateException(
                "DI injection failed. SessionComponent is present but injection threw an exception.",
                e,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", so a missing URL and an empty URL both end here.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        if (url.isEmpty()) {
            finish()
            // Returning early keeps the view model from being initialized and the views from being
            // set up for a screen that is closing.
            return
        }
        viewModel.initialize(url)
        binding.vpsPaymentGatewayComposeView.setContent {
            VPSPaymentGatewayScreen(
                viewModel = viewModel,
                onWebViewCreated = { webViewRef = it },
            )
        }
        // The modal receives the network state and this activity in two roles, as its context and
        // as its lifecycle owner.
        with(binding.vpsConnectivityModalComposeView) {
            SdConnectivityModalWrapper.composeViewSetup(
                this,
                networkManager.isNetworkAvailable,
                this@VPSPaymentGatewayActivity,
                this@VPSPaymentGatewayActivity,
            )
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started, and restarts after each
            // stop and start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect {
                    // The effect's value is ignored; any emission closes the activity.
                    finish()
                }
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onEvent(VPSPaymentGatewayUiEvent.CloseClicked)
                }
            },
        )
    }

    override fun onDestroy() {
        // Clears the page and stops loading before detaching the children and destroying the
        // WebView.
        webViewRef?.apply {
            loadUrl("about:blank")
            stopLoading()
            onPause()
            removeAllViews()
            destroy()
        }
        // Clearing the reference keeps later calls from reaching the destroyed WebView and lets it
        // be garbage collected.
        webViewRef = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webViewRef?.onPause()
        // pauseTimers pauses timers for every WebView in the process, not only this one.
        // resumeTimers in onResume undoes it.
        webViewRef?.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webViewRef?.onResume()
        webViewRef?.resumeTimers()
    }
}

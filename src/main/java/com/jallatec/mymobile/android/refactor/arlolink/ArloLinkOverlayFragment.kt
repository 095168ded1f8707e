/*
 * Fragment that shows the Arlo link page in a WebView and catches its connect redirect.
 * retrieveBundleData reads the optional path argument and passes it to the presenter. If the path
 * is missing, an error dialog appears and pops back on accept or dismiss. loadPath loads a given
 * URL. The WebViewClient stops navigation to URLs containing "arlo/connect?" and hands their code
 * and state query values to presenter.onConnect. sendRedirectEvent posts a path, code and state as
 * a RedirectWebEvent on OWAEventBus. Both the close button and the error dialog leave by popping
 * the navigation back stack.
 */
package com.jallatec.mymobile.android.refactor.arlolink

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.cylevel.mobile.android.jallatec.databinding.FrArloLinkOverlayBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.dialogs.DefaultDialog
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message.RedirectWebMessage
import com.jallatec.mymobile.android.presentation.full.arlolink.ArloLinkOverlayContract
import com.jallatec.mymobile.android.refactor.events.js.RedirectWebEvent
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.xstranslation.R

class ArloLinkOverlayFragment :
    BaseFragment<ArloLinkOverlayContract.View, ArloLinkOverlayContract.Router, ArloLinkOverlayContract.Presenter, FrArloLinkOverlayBinding>(),
    ArloLinkOverlayContract.View,
    ArloLinkOverlayContract.Router {

    /**
     * Factory that BaseFragment uses to inflate this fragment's layout binding.
     */
    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FrArloLinkOverlayBinding
        get() = FrArloLinkOverlayBinding::inflate

    /**
     * navArgs is lazy; the arguments are first parsed when retrieveBundleData reads
     * argsLazy.value.
     */
    private val argsLazy = navArgs<ArloLinkOverlayFragmentArgs>()

    /**
     * JavaScript is turned on for the loaded page, so the matching lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webviewArlo.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                displayZoomControls = false
                useWideViewPort = false
            }
        }

        binding.webviewArlo.webViewClient = object : WebViewClient() {

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // Returning null lets the WebView fetch every resource itself with no
                // interception.
                return null
            }

            @Deprecated("This method is called for compatibility with older Android versions")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return handleUrl(url)
            }

            // Intercepts the Arlo connect redirect and forwards its code and state to the presenter
            private fun handleUrl(url: String): Boolean {
                // The match is a substring test anywhere in the URL; for example,
                // ".../arlo/connect?code=abc&state=xyz" gives code "abc" and state "xyz", and a
                // missing parameter comes back as null. Returning true stops the WebView from
                // loading the redirect; returning false lets any other URL load normally.
                if (url.contains("arlo/connect?")) {
                    val validUri = url.toUri()
                    val code = validUri.getQueryParameter(CODE_KEY)
                    val state = validUri.getQueryParameter(STATE_KEY)
                    // The path sent to the presenter is fixed and is not taken from the
                    // intercepted URL.
                    presenter.onConnect("/arlo/migration/devices", code, state)
                    return true
                } else {
                    return false
                }
            }
        }
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // A missing path argument shows the error dialog, and its accept or dismiss action
        // navigates back.
        argsLazy.value.path?.let { presenter.onPathRetrieved(it) }
            ?: showArloLinkError { navigateBack() }
    }

    override fun sendRedirectEvent(path: String, code: String?, state: String?) {
        // A null code or state stays in the map as a null value under its key.
        val data = hashMapOf(CODE_KEY to code, STATE_KEY to state)
        OWAEventBus.postEvent(
            RedirectWebEvent(
                RedirectWebMessage(
                    path = path,
                    state = data
                )
            )
        )
    }

    override fun loadPath(path: String) {
        binding.webviewArlo.apply {
            loadUrl(path)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.closeArloLinkButton.setOnClickListener {
            navigateBack()
        }
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // The safe calls skip injection completely when appComponent is null.
        appComponent?.arloLinkOverlayComponentFactory()?.create()?.inject(this)
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun showArloLinkError(onSubmit: (() -> Unit)?) {
        // When the fragment has no activity, no dialog is shown and onSubmit never runs.
        activity?.let {
            DefaultDialog(context = it,
                title = getString(R.string.XS_ETC_ERROR),
                description = getString(R.string.XS_CAMERAS_ERROR_TRY_AGAIN),
                primaryButtonText = getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                primaryButtonAction = onSubmit,
                dismissAction = onSubmit
            ).safeShow()
        }
    }

    companion object {
        /**
         * The same keys are used to read the redirect's query parameters and to build the event's
         * state map.
         */
        const val CODE_KEY = "code"
        const val STATE_KEY = "state"
    }
}

/*
 * Compose screen for the VPS payment gateway: a close button above an embedded WebView, with a
 * spinner while loading. The view model's uiState supplies the URL and the loading flag. The close
 * button and the private GatewayWebViewClient both report through viewModel.onEvent, so the view
 * model decides what the page's progress means.
 */
package com.jallatec.mymobile.android.refactor.paymentgateway.vps.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdTextButton
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayUiEvent
import com.jallatec.mymobile.android.presentation.full.vpspaymentgateway.VPSPaymentGatewayViewModel
import com.jallatec.mymobile.android.xstranslation.R

/**
 * The gateway's page in a web view under a close button. Page starts, finishes and load errors go
 * to the view model; a spinner shows while the page loads.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VPSPaymentGatewayScreen(
    viewModel: VPSPaymentGatewayViewModel,
    onWebViewCreated: (WebView) -> Unit,
) {
    // Collects uiState only while the lifecycle is at least started, and recomposes the screen on
    // each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        SdTextButton(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            type = ButtonType.SECONDARY,
            onClick = { viewModel.onEvent(VPSPaymentGatewayUiEvent.CloseClicked) },
            text = stringResource(R.string.XS_CLOSE),
        )
        // weight(1f) gives the web view all the column height left under the button.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // The factory runs once, when the view is first created, so the WebView is not rebuilt
            // on recomposition.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = GatewayWebViewClient(viewModel::onEvent)
                        // The caller gets the WebView before any page is loaded.
                        onWebViewCreated(this)
                        // Loads only the URL held when the view is created; with an empty URL at
                        // that moment nothing is loaded, and later URL changes do not reach this
                        // WebView.
                        if (uiState.url.isNotEmpty()) loadUrl(uiState.url)
                    }
                },
            )
            // Drawn after the web view inside the Box, so the spinner sits centred on top of it.
            if (uiState.isLoading) CircularProgressIndicator()
        }
    }
}

private class GatewayWebViewClient(private val onEvent: (VPSPaymentGatewayUiEvent) -> Unit) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onEvent(VPSPaymentGatewayUiEvent.PageStarted)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onEvent(VPSPaymentGatewayUiEvent.PageFinished)
    }

    // Only the main page's failures count: a missing image or script does not fail the gateway.
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) onEvent(VPSPaymentGatewayUiEvent.PageLoadError(isServerError = false))
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (request?.isForMainFrame == true) {
            // Any status of 500 or more counts as a server error: 503 gives true, 404 gives false,
            // and a missing response falls back to 0, giving false.
            onEvent(VPSPaymentGatewayUiEvent.PageLoadError(isServerError = (errorResponse?.statusCode ?: 0) >= 500))
        }
    }
}

package com.jallatec.mymobile.android.refactor.paymentgateway

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.paymentgateway.handlers.PaymentGatewayResultHandler
import com.cylevel.mobile.android.jallatec.databinding.AcPaymentgatewayBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.domain.models.errors.data.ApiError
import com.jallatec.mymobile.android.domain.models.paymentgateway.PaymentBillStatusModel
import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkPaymentGatewayEventModel
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.InternetCommandInterface
import com.jallatec.mymobile.android.presentation.full.paymentgateway.PaymentGatewayContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

/**
 * The payment gateway screen: the gateway page the web app hands over ("url") in the screen's web
 * view, with a close button. When the page reaches one of the payment's result addresses (the
 * fields of "data": acceptUrl, declineUrl, exceptionUrl, cancelUrl) the status is reported for the
 * installation and the bill (complus), the answer goes to the result handler, the gateway's end
 * event is logged and the screen closes; the close button logs CLOSE and closes.
 */
class PaymentGatewayActivity :
    BaseActivity<PaymentGatewayContract.View, PaymentGatewayContract.Router, PaymentGatewayContract.Presenter, AcPaymentgatewayBinding>(),
    PaymentGatewayContract.View,
    PaymentGatewayContract.Router {

    @Inject
    lateinit var paymentGatewayRepository: PaymentGatewayRepository

    @Inject
    lateinit var getNumInstUseCase: GetNumInstUseCase

    private var url: String = ""
    private var data: JSONObject = JSONObject()
    private var statusReport: Disposable? = null

    override val bindingInflater: (LayoutInflater) -> AcPaymentgatewayBinding
        get() = AcPaymentgatewayBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.paymentGatewayComponentFactory()?.create()?.inject(this)
    }

    override fun retrieveBundleData(bundle: Bundle) {
        url = bundle.getString(EXTRA_URL).orEmpty()
        data = JSONObject(bundle.getString(EXTRA_DATA) ?: "{}")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        binding.paymentgatewayWebview.settings.javaScriptEnabled = true
        binding.paymentgatewayWebview.settings.domStorageEnabled = true
        binding.paymentgatewayWebview.webViewClient = object : WebViewClient() {

            @Deprecated("This method is called for compatibility with older Android versions")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url.toString())
        }
        binding.paymentgatewayWebview.loadUrl(url)
    }

    override fun setupListeners() {
        binding.closePaymentgatewayLinkButton.setOnClickListener {
            logEvent(ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_CLOSE)
            finish()
        }
    }

    override fun onDestroy() {
        statusReport?.dispose()
        super.onDestroy()
    }

    /** A result address ends the payment: its status is reported and the page goes no further. */
    private fun handleUrl(address: String): Boolean {
        val result = RESULTS.firstOrNull { (key, _, _) ->
            data.optString(key).let { it.isNotEmpty() && address.startsWith(it) }
        } ?: return false
        if (statusReport == null) {
            val (_, status, event) = result
            statusReport = paymentGatewayRepository
                .emailPaymentStatus(getNumInstUseCase(), data.optString(InternetCommandInterface.COM_PLUS_KEY), status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { answer ->
                        PaymentGatewayResultHandler(this, 1).invoke(answer)
                        endPayment(event)
                    },
                    { error ->
                        if (error is ApiError) PaymentGatewayResultHandler(this, 0).invoke(error)
                        endPayment(event)
                    },
                )
        }
        return true
    }

    private fun endPayment(event: ElkPaymentGatewayEventModel) {
        logEvent(event)
        finish()
    }

    /** Logs the gateway's event with the bill and order, as the START the command logged. */
    private fun logEvent(event: ElkPaymentGatewayEventModel) {
        StatisticsHelper.logEvent(event, null, InternetCommandInterface.getJsonEventParams(data), null, null)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_DATA = "data"

        /** Each result address's key in the payment's fields, the status it reports and its end event. */
        private val RESULTS = listOf(
            Triple(InternetCommandInterface.ACCEPT_URL_KEY, PaymentBillStatusModel.ACCEPT, ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_ACCEPT),
            Triple(InternetCommandInterface.DECLINE_URL_KEY, PaymentBillStatusModel.DECLINE, ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_DECLINE),
            Triple(InternetCommandInterface.EXCEPTION_URL_KEY, PaymentBillStatusModel.EXCEPTION, ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_EXCEPTION),
            Triple(InternetCommandInterface.CANCEL_URL_KEY, PaymentBillStatusModel.CANCEL, ElkPaymentGatewayEventModel.PAYMENT_GATEWAY_CANCEL),
        )
    }
}

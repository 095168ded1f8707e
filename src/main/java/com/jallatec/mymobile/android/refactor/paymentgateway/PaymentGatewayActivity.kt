package com.jallatec.mymobile.android.refactor.paymentgateway

import android.view.LayoutInflater
import com.cylevel.mobile.android.jallatec.databinding.AcPaymentgatewayBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseActivity
import com.jallatec.mymobile.android.presentation.full.paymentgateway.PaymentGatewayContract

/**
 * The payment gateway screen: a web page with a close button, on the base activity's presenter
 * lifecycle.
 */
class PaymentGatewayActivity :
    BaseActivity<PaymentGatewayContract.View, PaymentGatewayContract.Router, PaymentGatewayContract.Presenter, AcPaymentgatewayBinding>(),
    PaymentGatewayContract.View,
    PaymentGatewayContract.Router {

    override val bindingInflater: (LayoutInflater) -> AcPaymentgatewayBinding
        get() = AcPaymentgatewayBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.paymentGatewayComponentFactory()?.create()?.inject(this)
    }

    override fun setupListeners() {
        binding.closePaymentgatewayLinkButton.setOnClickListener { finish() }
    }
}

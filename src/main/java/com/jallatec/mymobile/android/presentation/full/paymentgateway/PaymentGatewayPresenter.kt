/*
 * Gives PaymentGatewayContract an injectable presenter with no members of its own, so all its
 * behaviour comes from BasePresenter.
 */
package com.jallatec.mymobile.android.presentation.full.paymentgateway

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class PaymentGatewayPresenter @Inject constructor() : BasePresenter<PaymentGatewayContract.View, PaymentGatewayContract.Router>(),
    PaymentGatewayContract.Presenter

/*
 * Injectable presenter for the payment gateway screen; it declares no members and inherits all of
 * its behaviour from BasePresenter.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

import com.jallatec.mymobile.android.presentation.common.base.BasePresenter

import javax.inject.Inject

class VPSPaymentGatewayPresenter @Inject constructor() :
    BasePresenter<VPSPaymentGatewayContract.View, VPSPaymentGatewayContract.Router>(),
    VPSPaymentGatewayContract.Presenter

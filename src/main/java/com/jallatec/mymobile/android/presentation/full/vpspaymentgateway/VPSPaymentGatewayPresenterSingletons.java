package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway;

final class VPSPaymentGatewayPresenterSingletons {
    /**
     * The one shared VPSPaymentGatewayPresenter_Factory, built when this class first loads.
     */
    static final VPSPaymentGatewayPresenter_Factory INSTANCE = new VPSPaymentGatewayPresenter_Factory();

    private VPSPaymentGatewayPresenterSingletons() {
    }
}

package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway;

final class VPSPaymentGatewayViewModelSingletons {
    /**
     * The one shared VPSPaymentGatewayViewModel_Factory, built when this class first loads.
     */
    static final VPSPaymentGatewayViewModel_Factory INSTANCE = new VPSPaymentGatewayViewModel_Factory();

    private VPSPaymentGatewayViewModelSingletons() {
    }
}

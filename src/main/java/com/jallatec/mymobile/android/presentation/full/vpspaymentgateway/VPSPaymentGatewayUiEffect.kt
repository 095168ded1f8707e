/*
 * Effects for the gateway screen: closing it, or signalling that its URL is invalid.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

sealed interface VPSPaymentGatewayUiEffect {
    data object CloseGateway : VPSPaymentGatewayUiEffect
    data object InvalidUrl : VPSPaymentGatewayUiEffect
}

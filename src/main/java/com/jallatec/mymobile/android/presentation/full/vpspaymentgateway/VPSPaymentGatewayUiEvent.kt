/*
 * User and page-load events for the payment gateway: page start and finish, a load error, and the
 * close button.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

sealed interface VPSPaymentGatewayUiEvent {
    data object PageStarted : VPSPaymentGatewayUiEvent
    data object PageFinished : VPSPaymentGatewayUiEvent
    data class PageLoadError(val isServerError: Boolean) : VPSPaymentGatewayUiEvent
    data object CloseClicked : VPSPaymentGatewayUiEvent
}

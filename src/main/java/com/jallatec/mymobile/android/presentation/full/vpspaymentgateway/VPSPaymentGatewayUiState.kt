/*
 * Gateway page URL, empty by default, and a loading flag that starts true.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

data class VPSPaymentGatewayUiState(
    val url: String = "",
    val isLoading: Boolean = true
)

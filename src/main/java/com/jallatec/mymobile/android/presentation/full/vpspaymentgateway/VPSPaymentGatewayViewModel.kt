/*
 * Drives a payment gateway web page screen. initialize checks the URL and stores it with a loading
 * flag, and onEvent routes page lifecycle and close events into state changes or one-shot effects.
 * State is exposed as a StateFlow. Effects go through a SharedFlow that replays nothing and keeps
 * one buffered slot, dropping the oldest when full. Close and load-error handling share the
 * eventLogged flag, so whichever of them comes first is the only statistics event recorded.
 */
package com.jallatec.mymobile.android.presentation.full.vpspaymentgateway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.paymentgateway.ElkVPSPaymentGatewayEventModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class VPSPaymentGatewayViewModel @Inject constructor() : ViewModel() {

    private val uiStateFlow = MutableStateFlow(VPSPaymentGatewayUiState())
    val uiState: StateFlow<VPSPaymentGatewayUiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is lost to later subscribers; with
     * DROP_OLDEST, emit never suspends.
     */
    private val uiEffectFlow = MutableSharedFlow<VPSPaymentGatewayUiEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val uiEffect: SharedFlow<VPSPaymentGatewayUiEffect> = uiEffectFlow.asSharedFlow()

    /**
     * Set on the first logEventOnce call and never reset, so every later close or load error logs
     * nothing.
     */
    private var eventLogged: Boolean = false

    fun initialize(url: String) {
        if (url.isBlank() || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            viewModelScope.launch {
                uiEffectFlow.emit(VPSPaymentGatewayUiEffect.InvalidUrl)
            }
            return
        }

        // copy keeps the other fields of the current state.
        uiStateFlow.value = uiStateFlow.value.copy(
            url = url,
            isLoading = true
        )
    }

    fun onEvent(event: VPSPaymentGatewayUiEvent) {
        when (event) {
            is VPSPaymentGatewayUiEvent.CloseClicked -> handleCloseClicked()
            is VPSPaymentGatewayUiEvent.PageStarted -> handlePageStarted()
            is VPSPaymentGatewayUiEvent.PageFinished -> handlePageFinished()
            is VPSPaymentGatewayUiEvent.PageLoadError -> handlePageLoadError(event)
        }
    }

    private fun handleCloseClicked() {
        logEventOnce(ElkVPSPaymentGatewayEventModel.VPS_PAYMENT_GATEWAY_OK)
        viewModelScope.launch {
            uiEffectFlow.emit(VPSPaymentGatewayUiEffect.CloseGateway)
        }
    }

    private fun handlePageStarted() {
        uiStateFlow.value = uiStateFlow.value.copy(isLoading = true)
    }

    private fun handlePageFinished() {
        uiStateFlow.value = uiStateFlow.value.copy(isLoading = false)
    }

    private fun handlePageLoadError(event: VPSPaymentGatewayUiEvent.PageLoadError) {
        // isServerError alone picks which error model is logged.
        val eventModel = if (event.isServerError) {
            ElkVPSPaymentGatewayEventModel.VPS_PAYMENT_GATEWAY_SERVER_ERROR
        } else {
            ElkVPSPaymentGatewayEventModel.VPS_PAYMENT_GATEWAY_CLIENT_ERROR
        }

        logEventOnce(eventModel)
    }

    private fun logEventOnce(eventModel: ElkVPSPaymentGatewayEventModel) {
        if (!eventLogged) {
            eventLogged = true
            StatisticsHelper.logEvent(eventModel)
        }
    }
}

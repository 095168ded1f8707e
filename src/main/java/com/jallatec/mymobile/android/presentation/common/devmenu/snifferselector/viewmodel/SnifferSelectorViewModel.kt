/*
 * Keeps the sniffer selector's navigation in a state flow and changes it only in response to
 * events. Callers pass events to onEvent, which maps each one to a target screen and replaces the
 * state with an updated copy. Observers read uiState, which exposes the same flow read-only.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.viewmodel

import androidx.lifecycle.ViewModel

import com.jallatec.mymobile.android.domain.models.sniffer.SnifferType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SnifferSelectorViewModel @Inject constructor() : ViewModel() {

    private val mutableUiState = MutableStateFlow(SnifferSelectorUiState())
    val uiState: StateFlow<SnifferSelectorUiState> = mutableUiState.asStateFlow()

    fun onEvent(event: SnifferSelectorUiEvent) {
        when (event) {
            is SnifferSelectorUiEvent.SelectSniffer -> {
                // The when has no else branch, so every SnifferType must map to a screen here.
                // GRAPHQL opens the GraphQL sniffer and OBLAZO opens the Oblazo one.
                val screen = when (event.type) {
                    SnifferType.GRAPHQL -> SnifferNavigationScreen.GraphQLSniffer
                    SnifferType.OBLAZO -> SnifferNavigationScreen.OblazoSniffer
                }
                // copy keeps any other state fields; with only currentScreen present, this just
                // swaps the screen.
                mutableUiState.value = mutableUiState.value.copy(currentScreen = screen)
            }
            is SnifferSelectorUiEvent.NavigateBack -> {
                // Both back events reset to Selector. Sending either while already on the selector
                // yields an equal state, so StateFlow emits nothing new.
                mutableUiState.value = mutableUiState.value.copy(currentScreen = SnifferNavigationScreen.Selector)
            }
            is SnifferSelectorUiEvent.NavigateToSelector -> {
                mutableUiState.value = mutableUiState.value.copy(currentScreen = SnifferNavigationScreen.Selector)
            }
        }
    }
}

/*
 * Keeps the sniffer screen's state in step with the manager's log flow and turns user events into
 * page changes or a close signal. A collector started at construction copies each log list into
 * state. Selecting a log opens its detail; back returns to the list, or from the list emits
 * CloseActivity.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.indigitallsniffer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jallatec.mymobile.android.common.oblazo.OblazoSnifferManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OblazoSnifferViewModel @Inject constructor(
    private val oblazoSnifferManager: OblazoSnifferManager
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(OblazoSnifferUiState())
    val uiState: StateFlow<OblazoSnifferUiState> = mutableUiState

    /**
     * With no replay, a CloseActivity emitted while nothing collects is dropped; emit suspends
     * until current collectors receive it.
     */
    private val mutableUiEffect = MutableSharedFlow<OblazoSnifferUiEffect>()
    val uiEffect: SharedFlow<OblazoSnifferUiEffect> = mutableUiEffect.asSharedFlow()

    init {
        // Runs for the view model's lifetime; each list replaces only logs, keeping the current
        // page.
        viewModelScope.launch {
            oblazoSnifferManager.logsFlow.collect { logs ->
                mutableUiState.value = mutableUiState.value.copy(logs = logs)
            }
        }
    }

    fun onEvent(event: OblazoSnifferUiEvent) {
        when (event) {
            is OblazoSnifferUiEvent.SelectLog -> {
                mutableUiState.value = mutableUiState.value.copy(
                    currentScreen = OblazoSnifferScreen.Detail(event.log)
                )
            }
            is OblazoSnifferUiEvent.NavigateBack -> {
                // Back first leaves a detail page; only from the list does it close the activity.
                if (mutableUiState.value.currentScreen is OblazoSnifferScreen.Detail) {
                    mutableUiState.value = mutableUiState.value.copy(
                        currentScreen = OblazoSnifferScreen.List
                    )
                } else {
                    // Emit may suspend, so it runs in a coroutine instead of blocking onEvent.
                    viewModelScope.launch {
                        mutableUiEffect.emit(OblazoSnifferUiEffect.CloseActivity)
                    }
                }
            }
            is OblazoSnifferUiEvent.ClearLogs -> {
                oblazoSnifferManager.clearLogs()
            }
        }
    }
}

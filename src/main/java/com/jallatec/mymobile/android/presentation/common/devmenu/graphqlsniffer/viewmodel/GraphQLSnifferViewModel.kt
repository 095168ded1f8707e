/*
 * Drives the GraphQL sniffer screens by mirroring the manager's log list into UI state and turning
 * user events into state changes or a close effect. Every update copies the state, so the logs and
 * the current screen change independently. Effects travel through a SharedFlow with no replay.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.graphqlsniffer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GraphQLSnifferViewModel @Inject constructor(
    private val snifferManager: GraphQLSnifferManager
) : ViewModel() {

    private val mutableUiStateFlow: MutableStateFlow<GraphQLSnifferUiState> =
        MutableStateFlow(GraphQLSnifferUiState())
    val uiState: StateFlow<GraphQLSnifferUiState> = mutableUiStateFlow.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val mutableUiEffects: MutableSharedFlow<GraphQLSnifferUiEffect> = MutableSharedFlow()
    val uiEffect: SharedFlow<GraphQLSnifferUiEffect> = mutableUiEffects.asSharedFlow()

    init {
        // Observe the list of logs in the manager.
        viewModelScope.launch {
            // Runs for the view model's lifetime, and each new list replaces only the logs field,
            // so the current screen is kept.
            snifferManager.logs.collect { logs ->
                mutableUiStateFlow.value = mutableUiStateFlow.value.copy(logs = logs)
            }
        }
    }

    fun onEvent(event: GraphQLSnifferUiEvent) {
        when (event) {
            is GraphQLSnifferUiEvent.ClearLogs -> snifferManager.clearLogs()
            is GraphQLSnifferUiEvent.SelectLog -> {
                // The screen holds the selected log itself, so the detail view keeps showing it
                // even after a clear empties the list.
                mutableUiStateFlow.value = mutableUiStateFlow.value.copy(
                    currentScreen = GraphQlSnifferScreen.Detail(event.log)
                )
            }
            is GraphQLSnifferUiEvent.NavigateBack -> {
                // If on detail screen, back returns to the list. Otherwise, we close the activity.
                if (mutableUiStateFlow.value.currentScreen is GraphQlSnifferScreen.Detail) {
                    mutableUiStateFlow.value =
                        mutableUiStateFlow.value.copy(currentScreen = GraphQlSnifferScreen.List)
                } else {
                    // emit can suspend, so it runs in a coroutine and onEvent stays
                    // non-suspending.
                    viewModelScope.launch {
                        mutableUiEffects.emit(GraphQLSnifferUiEffect.CloseActivity)
                    }
                }
            }
        }
    }
}

/*
 * User actions sent to the view model's onEvent: clear all logs, open one log's detail, or go
 * back.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.graphqlsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog

sealed class GraphQLSnifferUiEvent {
    data object ClearLogs : GraphQLSnifferUiEvent()
    data object NavigateBack : GraphQLSnifferUiEvent()
    data class SelectLog(val log: GraphQLCallLog) : GraphQLSnifferUiEvent()
}

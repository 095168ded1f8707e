/*
 * Immutable screen state: the captured call logs, plus whether the list or one log's detail is
 * shown.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.graphqlsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog

data class GraphQLSnifferUiState(
    val logs: List<GraphQLCallLog> = emptyList(),
    val currentScreen: GraphQlSnifferScreen = GraphQlSnifferScreen.List
)

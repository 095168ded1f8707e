/*
 * Which sniffer screen is shown: the log list, or one log's detail, which carries that log.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.graphqlsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog

sealed class GraphQlSnifferScreen {
    data object List : GraphQlSnifferScreen()
    data class Detail(val log: GraphQLCallLog) : GraphQlSnifferScreen()
}

/*
 * One-off effects the view model emits for the host, such as closing the activity.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.graphqlsniffer.viewmodel

sealed class GraphQLSnifferUiEffect {
    data object CloseActivity : GraphQLSnifferUiEffect()
}

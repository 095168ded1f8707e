/*
 * Screen state: the latest logs from the manager and which page to show, starting on the list.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.indigitallsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.oblazo.OblazoCallLog

data class OblazoSnifferUiState(
    val logs: List<OblazoCallLog> = emptyList(),
    val currentScreen: OblazoSnifferScreen = OblazoSnifferScreen.List
)

/*
 * User actions the view model handles: open a log's detail, go back, or ask the manager to clear
 * logs.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.indigitallsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.oblazo.OblazoCallLog

sealed class OblazoSnifferUiEvent {
    data class SelectLog(val log: OblazoCallLog) : OblazoSnifferUiEvent()
    object NavigateBack : OblazoSnifferUiEvent()
    object ClearLogs : OblazoSnifferUiEvent()
}

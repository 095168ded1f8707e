/*
 * Events the sniffer selector view model accepts: choosing a sniffer type, or returning to the
 * selector list.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.viewmodel

import com.jallatec.mymobile.android.domain.models.sniffer.SnifferType

sealed class SnifferSelectorUiEvent {
    data class SelectSniffer(val type: SnifferType) : SnifferSelectorUiEvent()
    /**
     * Handled exactly like NavigateToSelector by the view model.
     */
    data object NavigateBack : SnifferSelectorUiEvent()
    data object NavigateToSelector : SnifferSelectorUiEvent()
}

/*
 * Holds which sniffer screen is shown; a fresh state starts on the selector.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.viewmodel

data class SnifferSelectorUiState(
    val currentScreen: SnifferNavigationScreen = SnifferNavigationScreen.Selector
)

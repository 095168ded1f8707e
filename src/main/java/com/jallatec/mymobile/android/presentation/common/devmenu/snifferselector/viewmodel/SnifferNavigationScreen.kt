/*
 * Lists the screens the sniffer selector can show: the selector itself or one of two sniffers.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.snifferselector.viewmodel

sealed class SnifferNavigationScreen {
    data object Selector : SnifferNavigationScreen()
    data object GraphQLSniffer : SnifferNavigationScreen()
    data object OblazoSniffer : SnifferNavigationScreen()
}

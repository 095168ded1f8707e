/*
 * Single one-off signal telling the view to close its activity.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.indigitallsniffer.viewmodel

sealed class OblazoSnifferUiEffect {
    data object CloseActivity : OblazoSnifferUiEffect()
}

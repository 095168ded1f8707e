/*
 * Names the two pages the sniffer shows: the log list, or one chosen log's detail.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.indigitallsniffer.viewmodel

import com.jallatec.mymobile.android.domain.models.oblazo.OblazoCallLog

sealed class OblazoSnifferScreen {
    object List : OblazoSnifferScreen()
    data class Detail(val log: OblazoCallLog) : OblazoSnifferScreen()
}

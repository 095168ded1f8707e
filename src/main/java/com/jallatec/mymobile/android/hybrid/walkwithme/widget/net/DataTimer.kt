/*
 * Sits between TimersResponse.data and the AccompanyingTimers payload, wrapping it in a single
 * field.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class DataTimer(val xSGetAccompanyingTimers: AccompanyingTimers) {
}

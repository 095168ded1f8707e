/*
 * Outermost wrapper: data leads to DataTimer, then to the AccompanyingTimers payload.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

data class TimersResponse (val data: DataTimer) {
}

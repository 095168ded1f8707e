/*
 * Running-timer state; as a plain class, its equals compares references, not fields.
 */
package com.jallatec.mymobile.android.hybrid.walkwithme.widget.net

class TimerOngoing(val idTimer: String, val isStarted: Boolean, val timeStampEnd: String,
                   val totalDuration: String) {
}

/*
 * Harsh driving evaluation kinds; all but NO_EVENT count as harsh.
 */
package com.dortelor.sdk.eventtimeline.timelines.creators

enum class HarshDrivingEntryType {
    NO_EVENT,
    ACCELERATING,
    BRAKING,
    TURN;

    fun isHarshEvent(): Boolean = this != NO_EVENT
}

/*
 * Defines a closed set of event kinds, each a singleton carrying a fixed uppercase name, so a when
 * over the type can cover every case without an else branch.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

/**
 * Representation of all event type as Model.
 *
 * - [Crash]
 * - [CrashCancellation]
 * - [ConfirmedCrash]
 * - [LightCrashCancellation]
 * - [TimeoutCrash]
 * - [HelpRequest]
 */
sealed class TalvoNorEventTypes(val eventName: String) {
    /**
     * As a data object, toString gives the object name, e.g. Crash, not the eventName CRASH.
     */
    data object Crash : TalvoNorEventTypes("CRASH")
    data object CrashCancellation : TalvoNorEventTypes("CRASH_CANCELLATION")
    data object ConfirmedCrash : TalvoNorEventTypes("CONFIRMED_CRASH")
    data object LightCrashCancellation : TalvoNorEventTypes("LIGHT_CRASH_CANCELLATION")
    data object TimeoutCrash : TalvoNorEventTypes("TIMEOUT_CRASH")
    data object HelpRequest : TalvoNorEventTypes("HELP_REQUEST")
}

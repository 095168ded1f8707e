/*
 * Turns a numeric SIP stream error code and a device label into a typed error. The companion map
 * links each known code to its subclass constructor, and fromCode falls back to Other for any code
 * the map lacks. Every error keeps both the label and the code.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel

/**
 * Each fixed subclass passes its own constant code here, so checking the subclass and reading code
 * agree.
 */
sealed class SipStreamError(
    val deviceLabel: DeviceLabel,
    val code: Int
) : EntityModel {

    class AbortedByClient(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 1)
    class AbortedByRemote(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 2)
    class SipStreamingSessionFinished(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 3)
    class Timeout(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 4)
    class VideoSipStreamingRequestRejected(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 5)
    class DeviceNotAvailableToEstablishConnectionFromCU(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 6)
    class DeviceCouldNotStartSipStreamingSession(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 7)
    class ConnectionFinishedForcedByMorePriorityAgent(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 8)
    class DeviceNotAvailableToEstablishConnectionFromArlo(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 9)
    class SessionMarkedAsFinished(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 10)
    class VSSError(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 99)
    class InstallationTimeout(deviceLabel: DeviceLabel) : SipStreamError(deviceLabel, 34)
    /**
     * Catch-all for codes without a dedicated subclass; it keeps the caller's code as given,
     * including zero or negative values.
     */
    class Other(deviceLabel: DeviceLabel, code: Int) : SipStreamError(deviceLabel, code)

    companion object {
        /**
         * Keys must match the codes the subclasses pass to the base constructor; a subclass with
         * no entry here is never produced by fromCode.
         */
        private val errorFactories: Map<Int, (DeviceLabel) -> SipStreamError> = mapOf(
            1 to ::AbortedByClient,
            2 to ::AbortedByRemote,
            3 to ::SipStreamingSessionFinished,
            4 to ::Timeout,
            5 to ::VideoSipStreamingRequestRejected,
            6 to ::DeviceNotAvailableToEstablishConnectionFromCU,
            7 to ::DeviceCouldNotStartSipStreamingSession,
            8 to ::ConnectionFinishedForcedByMorePriorityAgent,
            9 to ::DeviceNotAvailableToEstablishConnectionFromArlo,
            10 to ::SessionMarkedAsFinished,
            99 to ::VSSError,
            34 to ::InstallationTimeout
        )

        fun fromCode(code: Int, deviceLabel: DeviceLabel): SipStreamError {
            val factory = errorFactories[code]
            // Example: code 4 finds the Timeout constructor and yields Timeout with code 4, while
            // code 42 has no entry and yields Other carrying 42.
            val result = factory?.invoke(deviceLabel) ?: Other(deviceLabel, code)
            return result
        }
    }
}

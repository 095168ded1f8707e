/*
 * Closed set of ways a SIP streaming session can end, each exposing the matching numeric code from
 * FinishSipStreamingReasonKt as reason. All cases but Other are singletons. Codes are not
 * contiguous: after 10 come 34 and 99.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

sealed class FinishSipStreamingReason(val reason: Int) {

    /**
     * Other(42).reason is 0, like Unknown; the 42 survives only in id, and two Other values are
     * equal only when their ids match.
     */
    data class Other(val id: Int) : FinishSipStreamingReason(UNKNOWN_OR_INVALID_ERROR_NUMBER)

    data object Unknown : FinishSipStreamingReason(UNKNOWN_OR_INVALID_ERROR_NUMBER)

    data object UserCancelStatus : FinishSipStreamingReason(USER_CANCEL_STATUS_ERROR_NUMBER)

    data object UnexpectedErrorStatus :
        FinishSipStreamingReason(UNEXPECTED_ERROR_STATUS_ERROR_NUMBER)

    data object SipStreamingSessionFinished :
        FinishSipStreamingReason(STREAMING_SESSION_FINISHED_ERROR_NUMBER)

    data object Timeout : FinishSipStreamingReason(TIMEOUT_ERROR_NUMBER)

    data object VideoSipStreamingRequestRejected :
        FinishSipStreamingReason(VIDEO_STREAMING_REQUEST_REJECTED_ERROR_NUMBER)

    data object DeviceNotAvailableToEstablishConnectionFromCU :
        FinishSipStreamingReason(DEVICE_NOT_AVAILABLE_TO_ESTABLISH_CONNECTION_FROM_CU_ERROR_NUMBER)

    data object DeviceCouldNotStartSipStreamingSession :
        FinishSipStreamingReason(DEVICE_COULD_NOT_START_STREAMING_SESSION_ERROR_NUMBER)

    data object ConnectionFinishedForcedByMorePriorityAgent :
        FinishSipStreamingReason(CONNECTION_FINISHED_FORCED_BY_MORE_PRIORITY_AGENT_ERROR_NUMBER)

    data object DeviceNotAvailableToEstablishConnectionFromArlo :
        FinishSipStreamingReason(DEVICE_NOT_AVAILABLE_TO_ESTABLISH_CONNECTION_FROM_ARLO_ERROR_NUMBER)

    data object SessionMarkedAsFinished :
        FinishSipStreamingReason(SESSION_MARKED_AS_FINISHED_ERROR_NUMBER)

    data object InstallationTimeout :
        FinishSipStreamingReason(INSTALLATION_TIMEOUT_ERROR_NUMBER)

    data object VSSError :
        FinishSipStreamingReason(VSS_ERROR_ERROR_NUMBER)
}

/*
 * Converts the finalization reason id of a streaming session into a FinishSipStreamingReason.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import javax.inject.Inject

class SipSessionInformationErrorMapper @Inject constructor() : Mapper<StreamingSipInformationResponseModel, FinishSipStreamingReason> {
    override fun map(from: StreamingSipInformationResponseModel): FinishSipStreamingReason {
        // A session with no finalization id maps to Unknown.
        val reasonId = from.streamingSessionInfo.finalizationReasonId
            ?: return FinishSipStreamingReason.Unknown
        // Each listed id maps to one fixed reason, and the order of the branches does not matter.
        // Any other id, such as 11, becomes Other(11), so the raw value is kept.
        return when (reasonId) {
            1 -> FinishSipStreamingReason.UserCancelStatus
            2 -> FinishSipStreamingReason.UnexpectedErrorStatus
            3 -> FinishSipStreamingReason.SipStreamingSessionFinished
            4 -> FinishSipStreamingReason.Timeout
            5 -> FinishSipStreamingReason.VideoSipStreamingRequestRejected
            6 -> FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromCU
            7 -> FinishSipStreamingReason.DeviceCouldNotStartSipStreamingSession
            8 -> FinishSipStreamingReason.ConnectionFinishedForcedByMorePriorityAgent
            9 -> FinishSipStreamingReason.DeviceNotAvailableToEstablishConnectionFromArlo
            10 -> FinishSipStreamingReason.SessionMarkedAsFinished
            99 -> FinishSipStreamingReason.VSSError
            34 -> FinishSipStreamingReason.InstallationTimeout
            else -> FinishSipStreamingReason.Other(reasonId)
        }
    }
}

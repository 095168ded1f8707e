/*
 * Converts a stop reason reported when SIP streaming ends into the app's FinishSipStreamingReason.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.cysatro.sipstreaming.StopReason
import javax.inject.Inject

class SipStartStreamingErrorMapper @Inject constructor() : Mapper<StopReason, FinishSipStreamingReason> {
    /**
     * The when is an expression with no else, so the compiler requires every StopReason case to be
     * covered.
     */
    override fun map(from: StopReason): FinishSipStreamingReason =
        when (from) {
            // The five cases where registration or a media step did not complete all map to
            // Timeout.
            StopReason.NO_VIDEO_RECEIVED,
            StopReason.NO_INVITE_RECEIVED,
            StopReason.NO_MEDIA_INFO_RECEIVED,
            StopReason.UNABLE_TO_REGISTER,
            StopReason.REGISTER_TIMEOUT -> FinishSipStreamingReason.Timeout
            StopReason.ABORTED_BY_CLIENT -> FinishSipStreamingReason.UserCancelStatus
            // A remote abort and an unspecified stop both map to the generic unexpected error.
            StopReason.ABORTED_BY_REMOTE,
            StopReason.UNSPECIFIED -> FinishSipStreamingReason.UnexpectedErrorStatus
        }
}

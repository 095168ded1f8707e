/*
 * Converts a GraphQL streaming-session query result into StreamingSipInformationResponseModel,
 * flattening the nested session info into StreamingSipSessionInformationModel. Every nullable
 * source field gets a non-null default, except finalizationReasonId.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipSessionInformationModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.GetStreamingSession
import javax.inject.Inject

class GetOrionStreamingInformationResponseMapper @Inject constructor() :
    Mapper<GetStreamingSession.XSGetStreamingSession, StreamingSipInformationResponseModel> {

    override fun map(from: GetStreamingSession.XSGetStreamingSession): StreamingSipInformationResponseModel {
        // The session model is built even when streamingSessionInfo is null. In that case every
        // text field is "", recordSession and audioOn are false, and userId and durationSeconds
        // are 0. Callers cannot use null to detect a missing session; they must check the values
        // themselves.
        return StreamingSipInformationResponseModel(
            result = from.res.orEmpty(),
            message = from.msg.orEmpty(),
            streamingSessionInfo = StreamingSipSessionInformationModel(
                sessionId = from.streamingSessionInfo?.sessionId.orEmpty(),
                country = from.streamingSessionInfo?.country.orEmpty(),
                installationNumber = from.streamingSessionInfo?.installationNumber.orEmpty(),
                deviceId = from.streamingSessionInfo?.deviceId.orEmpty(),
                deviceLabel = from.streamingSessionInfo?.deviceLabel.orEmpty(),
                recordSession = from.streamingSessionInfo?.recordSession ?: false,
                audioOn = from.streamingSessionInfo?.audioOn ?: false,
                sessionTimestamp = from.streamingSessionInfo?.sessionTimestamp.orEmpty(),
                streamingStatus = from.streamingSessionInfo?.streamingStatus.orEmpty(),
                userId = from.streamingSessionInfo?.userId ?: 0,
                service = from.streamingSessionInfo?.service.orEmpty(),
                durationSeconds = from.streamingSessionInfo?.durationSeconds ?: 0,
                finalizationReasonId = from.streamingSessionInfo?.finalizationReasonId,
                finalizationReason = from.streamingSessionInfo?.finalizationReason.orEmpty()
            )
        )
    }
}

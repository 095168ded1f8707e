/*
 * Declares the three suspending steps of a camera SIP stream, each answering with its own response
 * model: start, look up a session by id, and finish.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel

/**
 * Start, query and finish a camera's SIP streaming session.
 */
interface CameraGraphQLDataSource {
    suspend fun startStreamingOrion(
        installationNumber: String,
        country: String,
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean,
    ): StartSipStreamingResponseModel

    suspend fun getSipSessionInformation(sessionId: String): StreamingSipInformationResponseModel

    /**
     * Closes the stream by installation number and session id, passing its duration in seconds and
     * a numeric reason; the interface gives the reason values no names.
     */
    suspend fun finishStreamOrion(
        numinst: String,
        sdSessionId: String,
        durationInSeconds: Int,
        reason: Int,
    ): FinishSipStreamingResponseModel
}

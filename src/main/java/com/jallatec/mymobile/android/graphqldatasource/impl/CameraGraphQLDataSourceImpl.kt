/*
 * Starts, looks up and ends camera streaming sessions over GraphQL. Every call is sent as a query,
 * including starting and finishing a stream. Each call hands its result field to executeAndMap
 * along with its own response mapper and apiErrorMapper. getSipSessionInformation looks a session
 * up by its id, and finishStreamOrion ends one identified by installation number and sdSessionId.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.CameraGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StartSipStreamingResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.FinishOrionStreamingResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetOrionStreamingInformationResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.FinishStreamingArlo
import com.jallatec.mymobile.android.graphqldatasource.xsouth.GetStreamingSession
import com.jallatec.mymobile.android.graphqldatasource.xsouth.StartStreamingOrion
import dagger.Lazy
import javax.inject.Inject

/**
 * The GraphQL client comes through dagger Lazy and is built on the first get(). Each of the three
 * response mappers converts one result field.
 */
internal class CameraGraphQLDataSourceImpl @Inject constructor(
    private val orionStreamingResponseMapper: OrionStreamingResponseMapper,
    private val finishOrionStreamingResponseMapper: FinishOrionStreamingResponseMapper,
    private val getOrionStreamingInformationResponseMapper: GetOrionStreamingInformationResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>,
) : CameraGraphQLDataSource {

    /**
     * Session recording is not taken from the caller. recordSession is always sent as false, and only
     * audioOn varies.
     */
    override suspend fun startStreamingOrion(
        installationNumber: String,
        country: String,
        deviceId: String,
        deviceLabel: String,
        audioOn: Boolean
    ): StartSipStreamingResponseModel {
        // Starting a stream is sent as a query, not a mutation. The xSStartStreamingArloCustom result
        // is mapped by orionStreamingResponseMapper.
        return apiClient.get().client
            .query(
                StartStreamingOrion(
                    numinst = installationNumber,
                    country = country,
                    deviceId = deviceId,
                    deviceLabel = deviceLabel,
                    recordSession = false,
                    audioOn = audioOn,
                )
            )
            .executeAndMap({ it.xSStartStreamingArloCustom }, orionStreamingResponseMapper::map, apiErrorMapper)
    }

    /**
     * Only the session id is sent, and the xSGetStreamingSession result is mapped by
     * getOrionStreamingInformationResponseMapper.
     */
    override suspend fun getSipSessionInformation(sessionId: String): StreamingSipInformationResponseModel {
        return apiClient.get().client
            .query(GetStreamingSession(sessionId = sessionId))
            .executeAndMap(
                { it.xSGetStreamingSession },
                getOrionStreamingInformationResponseMapper::map,
                apiErrorMapper
            )
    }

    /**
     * Reports the end of a stream together with its length in seconds and a numeric reason code.
     */
    override suspend fun finishStreamOrion(
        numinst: String,
        sdSessionId: String,
        durationInSeconds: Int,
        reason: Int
    ): FinishSipStreamingResponseModel {
        // reason is converted to its decimal text, so 3 is sent as "3", while durationInSeconds
        // stays an Int. The result is read from xSFinishStreamingArloCustom.
        return apiClient.get().client
            .query(
                FinishStreamingArlo(
                    numinst = numinst,
                    sdSessionId = sdSessionId,
                    durationInSeconds = durationInSeconds,
                    reason = reason.toString()
                )
            )
            .executeAndMap({ it.xSFinishStreamingArloCustom }, finishOrionStreamingResponseMapper::map, apiErrorMapper)
    }
}

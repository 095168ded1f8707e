/*
 * Wraps three GraphQL calls for TalvoNor: a query that fetches an auth code for an installation,
 * and mutations that send an event or a trip event. Each call goes through executeAndMap with its
 * own response mapper and apiErrorMapper. The device uuid from DeviceInfoProvider is attached to
 * the auth code and trip event requests, but not to the plain event.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.TalvoNorGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.talvonor.GetTalvoNorAuthCodeResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSGetTalvoNorAuthCode
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorEvent
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendTalvoNorTripEvent
import dagger.Lazy
import javax.inject.Inject

/**
 * Dagger's Lazy builds the GraphQL client on the first get() and shares it with later calls. The
 * input request mapper is used only by xSSendTalvoNorEvent.
 */
internal class TalvoNorGraphQLDataSourceImpl @Inject constructor(
    private val getTalvoNorAuthCodeResponseMapper: GetTalvoNorAuthCodeResponseMapper,
    private val sendTalvoNorEventResponseMapper: SendTalvoNorEventResponseMapper,
    private val sendTalvoNorTravelResponseMapper: SendTalvoNorTravelResponseMapper,
    private val sendTalvoNorEventInputRequestMapper: SendTalvoNorEventInputRequestMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val apiClient: Lazy<GraphQLClient>,
) : TalvoNorGraphQLDataSource {
    /**
     * Only the installation number comes from the caller. The xSGetTalvoNorAuthCode result field
     * is mapped by getTalvoNorAuthCodeResponseMapper.
     */
    override suspend fun xSGetTalvoNorAuthCode(numinst: String): GetTalvoNorAuthCodeResponseModel {
        // deviceUuid is the uuid of this device.
        return apiClient.get().client
            .query(
                XSGetTalvoNorAuthCode(
                    numinst = numinst, deviceUuid = deviceInfoProvider.uuid
                )
            )
            .executeAndMap({ it.xSGetTalvoNorAuthCode }, getTalvoNorAuthCodeResponseMapper::map, apiErrorMapper)
    }

    /**
     * The returned model comes from the xSSendTalvoNorEvent field, mapped by
     * sendTalvoNorEventResponseMapper.
     */
    override suspend fun xSSendTalvoNorEvent(
        numinst: String,
        token: String,
        eventType: String,
        input: InputSendTalvoNorEvent
    ): SendTalvoNorEventResponseModel {
        // The arguments are positional and must follow the XSSendTalvoNorEvent order: numinst,
        // token, eventType, then the mapped input. The domain input goes through
        // sendTalvoNorEventInputRequestMapper before it is sent.
        return apiClient.get().client
            .mutation(
                XSSendTalvoNorEvent(
                    numinst,
                    token,
                    eventType,
                    sendTalvoNorEventInputRequestMapper.map(input)
                )
            )
            .executeAndMap({ it.xSSendTalvoNorEvent }, sendTalvoNorEventResponseMapper::map, apiErrorMapper)
    }

    /**
     * Here token comes before numinst, the reverse of xSSendTalvoNorEvent. Callers must not swap
     * them, because both are Strings and the compiler will not catch it.
     */
    override suspend fun xSSendTalvoNorTripEvent(
        token: String,
        numinst: String,
        input: String
    ): SendTalvoNorTravelResponseModel {
        // The arguments are positional: token, numinst, the device uuid, then input. Here input is
        // a plain String sent as is, with no request mapper, unlike in the event call.
        return apiClient.get().client
            .mutation(
                XSSendTalvoNorTripEvent(
                    token,
                    numinst,
                    deviceInfoProvider.uuid,
                    input
                )
            )
            .executeAndMap({ it.xSSendTalvoNorTripEvent }, sendTalvoNorTravelResponseMapper::map, apiErrorMapper)
    }
}

/*
 * Implements GuardianGraphQLDataSource by turning each domain request into a GraphQL operation,
 * sending it through a shared GraphQLClient and converting the reply into a domain model. Every
 * method follows the same path. It builds an Mk operation object from its arguments, with an
 * injected mapper first converting any domain input model. It then calls mutation or query on the
 * client and hands executeAndMap three things: a selector for the one response field it needs, the
 * matching response mapper and the shared apiErrorMapper. The class holds only injected values and
 * no state between calls, so its methods do not depend on call order.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingCancelResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTimersResponseModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingCancelResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTimersResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingInputMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.RestoreRedButtonResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosInputMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.RegisterUnprotectedHomeEventResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.UnprotectedHomeEventTypeMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingCancel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingTracking
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkGetAccompanyingTimers
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRegisterUnprotectedHomeEvent
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRestoreRedButton
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkSendRedButtonSos

import dagger.Lazy

import javax.inject.Inject

/**
 * The client is wrapped in dagger Lazy, so it is created on the first apiClient.get() call rather
 * than when this class is constructed, and later get() calls return that same instance. Each
 * method calls get() itself instead of keeping the client in a field.
 */
class GuardianGraphQLDataSourceImpl @Inject constructor(
    private val sosInputMapper: SosInputMapper,
    private val sosResponseMapper: SosResponseMapper,
    private val restoreRedButtonResponseMapper: RestoreRedButtonResponseMapper,
    private val registerUnprotectedHomeEventResponseMapper: RegisterUnprotectedHomeEventResponseMapper,
    private val unprotectedHomeEventTypeMapper: UnprotectedHomeEventTypeMapper,
    private val accompanyingTrackingInputMapper: AccompanyingTrackingInputMapper,
    private val accompanyingTrackingResponseMapper: AccompanyingTrackingResponseMapper,
    private val accompanyingTimersResponseMapper: AccompanyingTimersResponseMapper,
    private val accompanyingCancelResponseMapper: AccompanyingCancelResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>
) : GuardianGraphQLDataSource {

    override suspend fun restoreRedButton(
        token: String,
        idDevice: String
    ): RestoreRedButtonResponseModel {
        // Arguments are positional, and token and idDevice are both String, so swapping them would
        // still compile but put each value in the wrong slot; the same holds for the other
        // operations built below.
        val mutation = MkRestoreRedButton(
            token,
            idDevice
        )

        // The lambda picks the xSRestoreRedButton field from the response data, and executeAndMap
        // receives it together with this method's mapper reference and the apiErrorMapper that
        // every method here shares.
        return apiClient.get().client.mutation(mutation).executeAndMap(
            { it.xSRestoreRedButton },
            restoreRedButtonResponseMapper::map,
            apiErrorMapper
        )
    }

    override suspend fun registerUnprotectedHomeEvent(
        numinst: String,
        uuid: String,
        token: String,
        eventType: UnprotectedHomeEventTypeModel
    ): RegisterUnprotectedHomeEventResponseModel {
        // Only eventType is converted before the operation is built; numinst, uuid and token go
        // through unchanged.
        val mutation = MkRegisterUnprotectedHomeEvent(
            numinst,
            uuid,
            token,
            unprotectedHomeEventTypeMapper.map(eventType)
        )

        return apiClient.get().client.mutation(mutation).executeAndMap(
            { it.xSRegisterUnprotectedHomeEvent },
            registerUnprotectedHomeEventResponseMapper::map,
            apiErrorMapper
        )
    }

    /**
     * The whole domain input is converted by accompanyingTrackingInputMapper into the single
     * argument the operation takes.
     */
    override suspend fun sendAccompanyingTracking(input: AccompanyingTrackingInputModel): AccompanyingTrackingResponseModel {
        val mutation = MkAccompanyingTracking(
            accompanyingTrackingInputMapper.map(input)
        )

        return apiClient.get().client.mutation(mutation).executeAndMap(
            { it.xSAccompanyingTracking },
            accompanyingTrackingResponseMapper::map,
            apiErrorMapper
        )
    }

    override suspend fun getAccompanyingTimers(
        token: String,
        idDevice: String
    ): AccompanyingTimersResponseModel {
        // This is the only one of the six calls built as a query, so it is sent with client.query
        // instead of client.mutation.
        val query = MkGetAccompanyingTimers(
            token,
            idDevice
        )

        return apiClient.get().client.query(query).executeAndMap(
            { it.xSGetAccompanyingTimers },
            accompanyingTimersResponseMapper::map,
            apiErrorMapper
        )
    }

    override suspend fun cancelAccompanying(
        token: String,
        idDevice: String,
        locationX: String,
        locationY: String,
        batteryLevel: Int
    ): AccompanyingCancelResponseModel {
        // Coordinates arrive as strings and the battery level as an Int, and all five values are
        // passed on as given, with no parsing or range check here.
        val mutation = MkAccompanyingCancel(
            token,
            idDevice,
            locationX,
            locationY,
            batteryLevel
        )

        return apiClient.get().client.mutation(mutation).executeAndMap(
            { it.xSAccompanyingCancel },
            accompanyingCancelResponseMapper::map,
            apiErrorMapper
        )
    }

    override suspend fun sendSos(
        input: SosInputModel
    ): SosResponseModel {
        // As in sendAccompanyingTracking, the domain input is mapped to the operation's input type
        // before the mutation is built.
        val mutation = MkSendRedButtonSos(
            sosInputMapper.map(input)
        )

        // Selects xSSendRedButtonSos and maps it with sosResponseMapper, following the same
        // executeAndMap pattern as the other methods.
        return apiClient.get().client.mutation(mutation).executeAndMap(
            { it.xSSendRedButtonSos },
            sosResponseMapper::map,
            apiErrorMapper
        )
    }
}

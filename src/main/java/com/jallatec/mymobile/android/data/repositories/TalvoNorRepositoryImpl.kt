/*
 * Gives the domain layer one entry point for TalvoNor. Account values such as the auth code,
 * installation number, expiry, activation flag, user creation info and GraphQL token live in a
 * memory data source. Trip records live in a Room data source, and two network sends go through
 * GraphQL. Memory reads take the current value on each call, so a later setter changes what the
 * next get returns. Trip methods are suspend functions that forward to the Room data source, while
 * the network methods return RxJava Singles.
 */
package com.jallatec.mymobile.android.data.repositories

import com.jallatec.mymobile.android.data.datasources.TalvoNorMemoryDataSource
import com.jallatec.mymobile.android.data.datasources.TalvoNorRoomDataSource
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStoredData
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Stored car-crash values are read from and written to TalvoNorMemoryDataSource, trips go to
 * TalvoNorRoomDataSource, and both GraphQL calls are wrapped by
 * DataErrorHandlerUtils.manageErrorCode.
 */
class TalvoNorRepositoryImpl @Inject constructor(
    private val graphQLDataSource: GraphQLDataSource,
    private val talvoNorMemoryDataSource: TalvoNorMemoryDataSource,
    private val talvoNorRoomDataSource: TalvoNorRoomDataSource,
    private val dataErrorHandlerUtils: DataErrorHandlerUtils,
) : TalvoNorRepository {

    /**
     * The installation number is never passed in: it is read from memory when the call is built,
     * so setTalvoNorStoredData must have run first. Here it is the first argument, before token.
     */
    override fun getTalvoNorSendCrashEvent(
        token: String,
        eventType: String,
        input: InputSendTalvoNorEvent,
    ): Single<SendTalvoNorEventResponseModel> = dataErrorHandlerUtils.manageErrorCode(
        graphQLDataSource.xSSendTalvoNorEvent(
            talvoNorMemoryDataSource.talvoNorNumInst,
            token,
            eventType,
            input,
        )
    )

    /**
     * Builds a new TalvoNorStoredData from four separate memory reads. The arguments are
     * positional and follow the order in which setTalvoNorStoredData writes the fields, so
     * changing the constructor's parameter order would need this call changed too.
     */
    override fun getTalvoNorStoredData(): TalvoNorStoredData =
        TalvoNorStoredData(
            talvoNorMemoryDataSource.talvoNorAuthCode,
            talvoNorMemoryDataSource.talvoNorNumInst,
            talvoNorMemoryDataSource.talvoNorExpirationTime,
            talvoNorMemoryDataSource.talvoNorActivated,
        )

    override fun getTalvoNorUserCreationInfo(): String =
        talvoNorMemoryDataSource.talvoNorUserCreationInfo

    /**
     * Reads the same flag that getTalvoNorStoredData passes as its fourth argument.
     */
    override fun isTalvoNorActivated(): Boolean =
        talvoNorMemoryDataSource.talvoNorActivated

    /**
     * Argument order differs from xSSendTalvoNorEvent: token comes first and the stored
     * installation number second.
     */
    override fun sendTalvoNorTravel(
        token: String,
        input: String,
    ): Single<SendTalvoNorTravelResponseModel> = dataErrorHandlerUtils.manageErrorCode(
        graphQLDataSource.xSSendTalvoNorTripEvent(
            token,
            talvoNorMemoryDataSource.talvoNorNumInst,
            input,
        )
    )

    /**
     * Changes only the activation flag; the auth code, installation number and expiry stay as
     * setTalvoNorStoredData last set them.
     */
    override fun setTalvoNorActivated(value: Boolean) {
        talvoNorMemoryDataSource.talvoNorActivated = value
    }

    /**
     * Overwrites all four fields one at a time. The activated flag written last is the same one
     * that isTalvoNorActivated and setTalvoNorActivated use.
     */
    override fun setTalvoNorStoredData(talvoNorStoredData: TalvoNorStoredData) {
        talvoNorMemoryDataSource.talvoNorAuthCode = talvoNorStoredData.authCode
        talvoNorMemoryDataSource.talvoNorNumInst = talvoNorStoredData.numinst
        talvoNorMemoryDataSource.talvoNorExpirationTime = talvoNorStoredData.expirationTime
        talvoNorMemoryDataSource.talvoNorActivated = talvoNorStoredData.isActivated
    }

    override fun setTalvoNorUserCreationInfo(value: String) {
        talvoNorMemoryDataSource.talvoNorUserCreationInfo = value
    }

    /**
     * The GraphQL token stored here is separate from the token arguments of the two send methods.
     * Neither send reads it, and callers pass their token explicitly.
     */
    override fun setTalvoNorGraphQLToken(value: String) {
        talvoNorMemoryDataSource.talvoNorGraphQLToken = value
    }

    override fun getTalvoNorGraphQLToken(): String =
        talvoNorMemoryDataSource.talvoNorGraphQLToken

    override suspend fun getLastOpenedTrip(): TalvoNorTrip? =
        talvoNorRoomDataSource.getLastOpenedTrip()

    /**
     * toMutableList makes a new list, so changes callers make to the returned list do not alter
     * what the data source returned.
     */
    override suspend fun getCompletedTrips(): MutableList<TalvoNorTrip> =
        talvoNorRoomDataSource.getCompletedTrips().toMutableList()

    override suspend fun getTrips(): MutableList<TalvoNorTrip> =
        talvoNorRoomDataSource.getTrips().toMutableList()

    /**
     * createNewTrip, updateTalvoNorTrip and the two delete methods return whatever the Room data
     * source returns, because their types are inferred from the expression body.
     */
    override suspend fun createNewTrip(trip: TalvoNorTrip) =
        talvoNorRoomDataSource.createNewTrip(trip)

    override suspend fun updateTalvoNorTrip(talvoNorTrip: TalvoNorTrip) =
        talvoNorRoomDataSource.updateTalvoNorTrip(talvoNorTrip)

    override suspend fun deleteAllTrips() =
        talvoNorRoomDataSource.deleteAllTrips()

    override suspend fun deleteTrip(talvoNorTripEntity: TalvoNorTrip) =
        talvoNorRoomDataSource.deleteTrip(talvoNorTripEntity)
}

/*
 * Keeps trips locally through suspend functions and sends crash events and travel data through
 * RxJava Singles. Synchronous getters and setters cover a GraphQL token, stored data, an
 * activation flag and user creation info. Both send calls take a token as an argument.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorStoredData
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorEventResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import io.reactivex.Single

interface TalvoNorRepository {
    /**
     * The result is nullable, so callers must handle having no opened trip.
     */
    suspend fun getLastOpenedTrip(): TalvoNorTrip?

    suspend fun createNewTrip(trip: TalvoNorTrip)

    /**
     * Both trip reads return a MutableList, not a nullable one.
     */
    suspend fun getCompletedTrips(): MutableList<TalvoNorTrip>

    suspend fun getTrips(): MutableList<TalvoNorTrip>

    suspend fun deleteTrip(talvoNorTripEntity: TalvoNorTrip)

    suspend fun updateTalvoNorTrip(talvoNorTrip: TalvoNorTrip)

    suspend fun deleteAllTrips()

    /**
     * The token is passed in here explicitly, apart from the one kept through
     * setTalvoNorGraphQLToken.
     */
    fun getTalvoNorSendCrashEvent(
        token: String,
        eventType: String,
        input: InputSendTalvoNorEvent,
    ): Single<SendTalvoNorEventResponseModel>

    fun setTalvoNorGraphQLToken(value: String)

    fun getTalvoNorGraphQLToken(): String

    fun setTalvoNorStoredData(talvoNorStoredData: TalvoNorStoredData)

    fun getTalvoNorStoredData(): TalvoNorStoredData

    fun setTalvoNorActivated(value: Boolean)

    fun isTalvoNorActivated(): Boolean

    fun setTalvoNorUserCreationInfo(value: String)

    fun getTalvoNorUserCreationInfo(): String

    /**
     * Unlike the crash event, the travel input is a plain String rather than a typed model.
     */
    fun sendTalvoNorTravel(
        token: String,
        input: String,
    ): Single<SendTalvoNorTravelResponseModel>
}

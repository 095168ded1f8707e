/*
 * Runs the TalvoNor trip DAO on an in-memory Room database through insert, replace, read, update
 * and delete, and checks that a trip's nested start location and transport legs survive storage. A
 * second test checks how GeoLocationWithAddress handles an address JSON that lacks some fields.
 */
package com.jallatec.android.roomdatasource.talvonor

import androidx.room.Room
import com.google.gson.JsonParser
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTransportEntity
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity
import com.jallatec.mymobile.android.domain.models.talvonor.GeoLocationWithAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalvoNorDataBaseTest {

    private val dataBase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TalvoNorDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = dataBase.talvoNorTripDao()

    @After
    fun close() = dataBase.close()

    @Test
    fun tripsAreStoredReplacedUpdatedReadByIdAndDeleted() = runBlocking {
        val start = GeoLocationWithAddress(41.5, -2.25)
        val leg = TalvoNorTransportEntity(id = "leg", transportMode = 2, distance = 1200, duration = 300, startLocation = start)
        dao.insertTalvoNorTrip(TalvoNorTripEntity(id = "a", startDate = "d1", startLocation = start, travelEvents = listOf(leg)))
        dao.insertTalvoNorTrip(TalvoNorTripEntity(id = "b"))
        // Inserting a second trip with id b replaces the first, so the store still holds two trips
        // and b reads back with startDate replaced.
        dao.insertTalvoNorTrip(TalvoNorTripEntity(id = "b", startDate = "replaced"))

        val stored = dao.getAllTalvoNorTrips()
        assertEquals(listOf("a", "b"), stored.map { it.id })
        // The nested location and the leg's id and distance come back from the database, so these
        // nested types are both written and read by it.
        assertEquals(start.latitude, stored[0].startLocation?.latitude)
        assertEquals(listOf("leg" to 1200), stored[0].travelEvents?.map { it.id to it.distance })
        assertEquals("replaced", dao.getAllTalvoNorTripsById("b").startDate)

        dao.updateTalvoNorTrip(stored[0].copy(endDate = "d2"))
        assertEquals("d2", dao.getAllTalvoNorTripsById("a").endDate)

        // stored[1] is trip b as read before the update; deleting it leaves only a.
        dao.deleteTalvoNorTrip(stored[1])
        assertEquals(listOf("a"), dao.getAllTalvoNorTrips().map { it.id })
        dao.deleteAllTalvoNorTrips()
        assertTrue(dao.getAllTalvoNorTrips().isEmpty())
    }

    @Test
    fun anAddressWithoutStateOrZipGivesThemEmpty() {
        val address = JsonParser.parseString("""{"street":"Calle Mayor 1","city":"Soria","country":"Spain"}""").asJsonObject
        // The address has no zip key, yet reading zip gives an empty string rather than null.
        assertEquals("", GeoLocationWithAddress(41.76, -2.46, address).address?.get("zip")?.asString)
    }
}

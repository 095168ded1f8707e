/*
 * Runs trySendingAllTrips on TalvoNorTransportManagerImpl against a proxied TalvoNorRepository
 * holding two completed trips, one with a transport and one without. The proxy routes calls by
 * method name. A travel send succeeds with an OK response and records the token and trip JSON. A
 * delete records the trip and releases a latch. The other collaborators answer false or null.
 * Coroutines run Unconfined and Rx runs on the trampoline scheduler. The SDK-initialized flag
 * given to manager decides whether anything is sent. The first test waits up to five seconds on
 * the latch before reading the lists.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.models.talvonor.SendTalvoNorTravelResponseModel
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTransport
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorTrip
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalvoNorTransportManagerImplTest {

    /**
     * Arguments of each sendTalvoNorTravel call: the token, then the trip JSON.
     */
    private val sent = mutableListOf<List<Any?>>()
    private val deleted = mutableListOf<TalvoNorTrip>()
    /**
     * Released by the first deleteTrip call.
     */
    private val deletion = CountDownLatch(1)

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Has one transport, so it is the trip expected to be sent and deleted.
     */
    private val driven = TalvoNorTrip(
        "trip-1", "2026-01-01T08:00:00Z", endDate = "2026-01-01T09:00:00Z",
        travelEvents = listOf(TalvoNorTransport("t-1", "2026-01-01T08:10:00Z", "2026-01-01T08:50:00Z", 6, 30000, 2400)),
    )
    /**
     * Has no travel events; it is expected to be neither sent nor deleted.
     */
    private val empty = TalvoNorTrip("trip-2", "2026-01-01T10:00:00Z", endDate = "2026-01-01T10:30:00Z")

    /**
     * Any method not named here throws, so an unexpected repository call fails the test.
     */
    private val repository = fake<TalvoNorRepository> { name, args ->
        when (name) {
            "getCompletedTrips" -> mutableListOf(driven, empty)
            "getTalvoNorGraphQLToken" -> "token"
            "sendTalvoNorTravel" -> Single.just(SendTalvoNorTravelResponseModel("OK", "")).also { sent += args.toList() }
            "deleteTrip" -> { deleted += args[0] as TalvoNorTrip; deletion.countDown(); Unit }
            else -> error(name)
        }
    }

    /**
     * The last argument is a lambda producing a TalvoNorSdkManager whose isTalvoNorInitialized
     * returns initialized; any other method on it throws.
     */
    private fun manager(initialized: Boolean) = TalvoNorTransportManagerImpl(
        RuntimeEnvironment.getApplication(),
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
        TalvoNorSendTravelUseCase(repository),
        GetTalvoNorGraphQLTokenUseCase(repository),
        repository,
        fake { _, _ -> false },
        fake { _, _ -> false },
        TalvoNorTripEntityMapper(),
        GetLastLocationUseCase(fake { _, _ -> null }),
        TalvoNorTransportEntityMapper(),
        TalvoNorTransportModeMapper(),
        object : SchedulersProvider {
            override fun getScheduler() = Schedulers.trampoline()
        },
        { fake<TalvoNorSdkManager> { name, _ -> if (name == "isTalvoNorInitialized") initialized else error(name) } },
    )

    @Test
    fun completedTripsWithTransportsAreSentWithTheTokenAndDeletedOnceSent() = runBlocking {
        // join waits for the job returned by trySendingAllTrips.
        manager(initialized = true).trySendingAllTrips().join()

        assertTrue(deletion.await(5, TimeUnit.SECONDS))
        // single fails unless exactly one trip was sent.
        val (token, tripJson) = sent.single()
        assertEquals("token", token)
        // The sent JSON carries the id of the trip with a transport.
        assertTrue((tripJson as String).contains("\"id\":\"trip-1\""))
        assertEquals(listOf(driven), deleted)
    }

    @Test
    fun nothingIsSentBeforeTheSdkIsInitialized() = runBlocking {
        manager(initialized = false).trySendingAllTrips().join()

        // With the SDK not initialized, no travel send is recorded.
        assertEquals(emptyList<Any>(), sent)
    }
}

/*
 * Checks that TalvoNorCollisionEventManagerImpl turns a help request and a crash reading into one
 * crash-event call on TalvoNorRepository. The repository and the device provider are
 * java.lang.reflect.Proxy objects built by fake. They route each interface method by name and
 * throw on any other, so an unexpected call fails the test. The send returns a Single that never
 * emits and records its arguments. The trampoline scheduler runs the subscription on the test
 * thread.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.jallatec.mymobile.android.domain.models.talvonor.InputSendTalvoNorEvent
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleCrashEventModel
import com.jallatec.mymobile.android.domain.models.talvonor.VehicleLocation
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class TalvoNorCollisionEventManagerImplTest {

    private val sent = mutableListOf<List<Any?>>()

    /**
     * The lambda gets the method name and, when the call has no arguments, an empty array; reified
     * T lets the proxy implement that interface.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val repository = fake<TalvoNorRepository> { name, args ->
        when (name) {
            "getTalvoNorGraphQLToken" -> "token"
            "getTalvoNorSendCrashEvent" -> Single.never<Any>().also { sent += args.toList() }
            else -> error(name)
        }
    }
    /**
     * A Kotlin uuid property is reached through its getter, so the proxy sees getUuid.
     */
    private val device = fake<DeviceInfoProvider> { name, _ -> if (name == "getUuid") "device-1" else error(name) }
    private val schedulers = object : SchedulersProvider {
        override fun getScheduler() = Schedulers.trampoline()
    }

    @Test
    fun aHelpRequestIsReportedWithTheDeviceAndTheCrashReadings() {
        // time 0, magnitude 2.5, speed 48 and confidence 93 become the strings expected below.
        val crash = VehicleCrashEventModel(time = 0L, magnitude = 2.5f, speedAtImpact = 48f, confidence = 93, location = VehicleLocation(40.4, -3.8))

        TalvoNorCollisionEventManagerImpl(schedulers, TalvoNorSendCrashEventUseCase(repository), device)
            .sendTalvoNorEvent(TalvoNorEventTypes.HelpRequest, crash)

        // Destructures the recorded arguments as token, event type and input; single fails unless
        // exactly one send happened.
        val (token, eventType, input) = sent.single()
        assertEquals("token", token)
        assertEquals("HELP_REQUEST", eventType)
        // Coordinates, speed, confidence and magnitude become their string forms, and time 0
        // becomes the epoch as a UTC ISO instant.
        assertEquals(
            InputSendTalvoNorEvent("device-1", "40.4", "-3.8", "1970-01-01T00:00:00Z", "48.0", "93", "2.5"),
            input,
        )
    }
}

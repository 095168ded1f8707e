/*
 * Checks three startup initializers for their effect rather than their calls. After the APM step,
 * spans from the global OpenTelemetry tracer are seen as running. After the logging step,
 * java.util.logging output reaches the Android log. The TalvoNor step starts crash detection and
 * sends stored trips only for a linked user.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer

import co.elastic.apm.android.sdk.internal.opentelemetry.tools.SpanUtilities
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider
import io.opentelemetry.api.GlobalOpenTelemetry
import java.lang.reflect.Proxy
import java.util.logging.Logger
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun afterTheApmStepSpansAreRecordedAndCarriedAsCurrent() {
        // Environment fixed to PRO with empty endpoints; only initialize is exercised.
        ApmInitializerImpl(object : EnvironmentProvider {
            override val currentGQLEnvironment = EnvironmentsFlavors.PRO
            override fun initializeCurrentEndpoints() = Unit
            override fun getCurrentAppEndpoint() = ""
        }).initialize()

        val span = GlobalOpenTelemetry.getTracer("test").spanBuilder("after").startSpan()
        // use closes the scope from makeCurrent, so the span is current only inside the check.
        span.makeCurrent().use { assertTrue(SpanUtilities.runningSpanFound()) }
        span.end()
    }

    @Test
    fun afterTheLoggingStepJavaLoggingReachesTheAndroidLog() {
        LoggingInitializerImpl(RuntimeEnvironment.getApplication()).initialize()
        Logger.getLogger("StartupTest").warning("disk almost full")
        // ShadowLog captures Android log calls, so the warning must have been bridged under the
        // logger's name as tag.
        assertTrue(ShadowLog.getLogsForTag("StartupTest").any { it.msg == "disk almost full" })
    }

    @Test
    fun crashDetectionStartsAndSendsStoredTripsOnlyForALinkedUser() {
        val calls = mutableListOf<String>()
        // Both proxies append each method name to calls; the SDK proxy answers the link check with
        // linked and initialization with true, and the transport proxy returns a new Job for every
        // call.
        fun initializer(linked: Boolean) = TalvoNorInitializerImpl(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TalvoNorSdkManager::class.java)) { _, method, _ ->
                calls += method.name
                when (method.name) {
                    "isTalvoNorUserLinked" -> linked
                    "initializeTalvoNor" -> true
                    else -> null
                }
            } as TalvoNorSdkManager,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TalvoNorTransportManager::class.java)) { _, method, _ ->
                calls += method.name
                Job()
            } as TalvoNorTransportManager,
        )

        initializer(linked = false).initialize()
        // Unlinked: only the link check runs, no initialization and no trip sending.
        assertEquals(listOf("isTalvoNorUserLinked"), calls)
        calls.clear()
        initializer(linked = true).initialize()
        // Linked: check, then initialization, then sending all stored trips, in that order.
        assertEquals(listOf("isTalvoNorUserLinked", "initializeTalvoNor", "trySendingAllTrips"), calls)
    }
}

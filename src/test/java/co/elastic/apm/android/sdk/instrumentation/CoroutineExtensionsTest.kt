/*
 * Checks that a coroutine launched on Dispatchers.IO sees the span that was current where it was
 * launched, and sees no valid span when none was current.
 */
package co.elastic.apm.android.sdk.instrumentation

import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.TraceFlags
import io.opentelemetry.api.trace.TraceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CoroutineExtensionsTest {

    @Test
    fun launchCarriesTheRunningSpanIntoTheCoroutine() = runBlocking {
        val span = Span.wrap(
            SpanContext.create(
                "0af7651916cd43dd8448eb211c80319c", "b7c831c35306241b",
                TraceFlags.getSampled(), TraceState.getDefault()
            )
        )
        var seen: SpanContext? = null
        // use closes the scope only after join returns, so the span is current during the first
        // launch and not during the second.
        span.makeCurrent().use {
            // join waits for the coroutine to finish, so seen is written before it is read below.
            CoroutineScope(Dispatchers.IO).launch { seen = Span.current().spanContext }.join()
        }
        assertEquals("b7c831c35306241b", seen?.spanId)

        // Without a running span the coroutine starts with none.
        CoroutineScope(Dispatchers.IO).launch { seen = Span.current().spanContext }.join()
        // With no span current, Span.current() returns an invalid context, so isValid is false and
        // seen is not null.
        assertFalse(seen!!.isValid)
    }
}

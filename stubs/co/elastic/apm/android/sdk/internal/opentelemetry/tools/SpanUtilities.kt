// Stand-in for the Elastic APM Android SDK's SpanUtilities (the SDK is not served on Maven
// Central): only the member the app calls, answered from the OpenTelemetry API.
package co.elastic.apm.android.sdk.internal.opentelemetry.tools

import io.opentelemetry.api.trace.Span

object SpanUtilities {
    /** True when a valid span is current on this thread. */
    @JvmStatic
    fun runningSpanFound(): Boolean = Span.current().spanContext.isValid
}

package co.elastic.apm.android.sdk.instrumentation

import co.elastic.apm.android.sdk.internal.opentelemetry.tools.SpanUtilities
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a Job in the given scope that will automatically carry over the current running
 * span. No second context will be used if there's no span available.
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext? = null,
    start: CoroutineStart? = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val scopeContext = context ?: EmptyCoroutineContext
    // An explicit null start falls back to DEFAULT, the same as an omitted one.
    val coroutineStart = start ?: CoroutineStart.DEFAULT
    return if (SpanUtilities.runningSpanFound()) {
        // This captures the context that is current at launch, so the span stays current inside
        // the coroutine on any thread.
        val otelContext = Context.current().asContextElement()
        // The element is added last, so it replaces any OpenTelemetry element already in the given
        // context.
        scope.launch(context = scopeContext + otelContext, start = coroutineStart, block = block)
    } else {
        scope.launch(context = scopeContext, start = coroutineStart, block = block)
    }
}

/**
 * The receiver form of [launch] that the app calls as `scope.launch { ... }`.
 */
@JvmName("launchOn")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(this, context, start, block)

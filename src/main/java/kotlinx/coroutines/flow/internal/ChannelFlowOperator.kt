package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base for operators that transform an upstream flow and can change its context or add a buffer,
 * which ChannelFlow handles through an intermediate channel.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Runs this operator's own collection of the upstream into the collector; both fast paths and
     * the channel path go through it.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Collects the upstream in newContext while emitting to the collector in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext), block = {
        flowCollect(it)
    })

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast-path: no channel was requested, so the upstream may be collected directly
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Elements of this operator's context override the collector's, so equality below
            // means nothing would change.
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                // it does not change the context
                return flowCollect(collector)
            }
            // Same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
            // Slow-path: collect through the intermediate channel
        }
        // Reached when a buffer was requested or the dispatcher differs; the upstream then runs in
        // a producer coroutine feeding a channel.
        super.collect(collector)
    }

    /**
     * Producer side of the channel path: each value is sent into the scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}

/*
 * Exposes a Java Stream as a Flow that can be collected once, emitting its elements in iteration
 * order and closing the stream even if emission throws.
 */
package kotlinx.coroutines.stream

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamFlow<T>(val stream: Stream<T>) : Flow<T> {
    @Volatile
    private var consumed = 0

    companion object {
        @JvmField
        val consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed")
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // The atomic swap of consumed from 0 to 1 lets exactly one collect through, and any later
        // or concurrent call fails with IllegalStateException.
        check(consumedUpdater.compareAndSet(this, 0, 1)) { "Stream.consumeAsFlow can be collected only once" }
        try {
            stream.iterator().forEach {
                collector.emit(it)
            }
        } finally {
            // Close always
            stream.close()
        }
    }
}

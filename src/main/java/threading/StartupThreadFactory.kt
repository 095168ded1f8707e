package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the startup executor's threads and keeps them below the main thread's priority, as
 * daemons, so they never hold the process open.
 */
class StartupThreadFactory : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "startup-${count.getAndIncrement()}").apply {
            isDaemon = true
            priority = Thread.NORM_PRIORITY - 1
        }
}

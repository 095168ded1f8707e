package concurrent

import okhttp3.internal.Util
import java.util.concurrent.ThreadFactory

/**
 * Creates threads with a fixed name and daemon flag.
 */
class NamedDaemonThreadFactory(
    val threadName: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        // Loads Util before the thread is created; the value is unused
        Util.EMPTY_BYTE_ARRAY
        // Every thread gets this same name; no counter or suffix is added.
        val thread = Thread(runnable, threadName)
        // Daemon threads do not keep the JVM alive.
        thread.isDaemon = daemon
        return thread
    }
}

/*
 * Holds the latest pair of user contexts and rebuilds it through the creator each time a
 * TimelineUpdateEvent arrives on the bus, with the handler run on the given executor. Each rebuild
 * replaces the whole pair. The change is logged and the listeners are called only when the second
 * element differs from the one before, and the listeners run on the thread that rebuilt. The
 * killswitch puts back the empty pair, and bus updates reach refresh only after subscribe has been
 * called.
 */
package com.dortelor.sdk.usercontext

import com.dortelor.core.model.events.TimelineUpdateEvent
import com.dortelor.sdk.bootstrap.BootstrapComponent
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.subscribe
import com.dortelor.sdk.feature.FeatureToggles
import com.dortelor.sdk.logging.Logger2
import com.dortelor.sdk.threading.executors.TaskExecutor2
import com.microsoft.thrifty.Struct
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the previous and current user contexts: they are rebuilt on each timeline update, and
 * listeners hear of every rebuild that changes the current one.
 */
open class UserContextProviderKotlin(
    private val executor: TaskExecutor2,
    private val creator: UserContextCreator,
    private val bus: EventBus,
    private val logger: Logger2,
    @Suppress("unused") private val featureToggles: FeatureToggles
) : BootstrapComponent {

    fun interface Listener {
        fun onUserContextsChanged(pair: UserContextPair)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    /**
     * Volatile, so a read on any thread sees the pair most recently written by refresh or the
     * killswitch, and the pair is swapped as one reference.
     */
    @Volatile
    var userContexts: UserContextPair = UserContextCreator.EMPTY_PAIR
        private set

    override fun subscribe() {
        bus.subscribe(TimelineUpdateEvent::class.java, executor, "UserContextProvider") { refresh() }
    }

    /**
     * Rebuilds both contexts from the source and returns them.
     */
    fun refresh(): UserContextPair {
        // The old pair is taken before the rebuild so the comparison below sees the pair this call
        // replaces.
        val previous = userContexts
        val rebuilt = creator.buildUserContexts()
        userContexts = rebuilt
        // Only the second element, the current context, is compared. A change in the first element
        // alone updates the stored pair without telling the listeners.
        if (rebuilt.second != previous.second) {
            logger.log("User context changed")
            listeners.forEach { it.onUserContextsChanged(rebuilt) }
        }
        return rebuilt
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onKillswitchActivated() {
        userContexts = UserContextCreator.EMPTY_PAIR
    }

    override fun getRequiredEvents(): Map<Class<out Struct>, Long>? = creator.timestamps
}

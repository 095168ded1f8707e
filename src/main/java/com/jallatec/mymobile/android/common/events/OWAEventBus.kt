package com.jallatec.mymobile.android.common.events

import android.os.Handler
import android.os.Looper
import co.elastic.apm.android.sdk.instrumentation.launch
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import de.halfbit.tinybus.Subscribe
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/**
 * The app's event bus. Subscribers register under a group ([OwaSubscriberType]); an event that is
 * itself an OwaSubscriberType goes to the subscribers of its group, and waits in the group's queue
 * while none is registered (or, for a group that requires the user session, until the user is
 * logged in). Other events go to every subscriber that has a matching method. Subscriber methods
 * are marked with [Subscribe], take the event as their one parameter and run on the main thread.
 */
object OWAEventBus {

    /** Set when the application graph is built; the session groups read the login state from it. */
    lateinit var sessionManager: SessionManager

    private val lock = Any()
    private val subscribers = HashMap<Class<*>, MutableList<Any>>()
    private val queues = HashMap<String, OwaEventQueueWrapper>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmStatic
    fun register(subscriber: Any, type: OwaSubscriberType) {
        val group = groupOf(type.javaClass)
        val queueName = group.simpleName
        val queue = synchronized(lock) {
            val list = subscribers.getOrPut(group) { mutableListOf() }
            if (list.none { it === subscriber }) list.add(subscriber)
            queues.getOrPut(queueName) { OwaEventQueueWrapper() }.also { it.subscribed = true }
        }
        if (type.requiresUserSession) {
            queue.loginWatch?.cancel()
            queue.loginWatch = scope.launch {
                sessionManager.isLoggedIn.collect(LoginEventCollector(queue, queueName))
            }
        } else {
            consumeCurrentEventsAtRegister(queue, queueName)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any, type: OwaSubscriberType) {
        val group = groupOf(type.javaClass)
        synchronized(lock) {
            val list = subscribers[group] ?: return
            list.removeAll { it === subscriber }
            if (list.isEmpty()) {
                subscribers.remove(group)
                queues[group.simpleName]?.let {
                    it.subscribed = false
                    it.loginWatch?.cancel()
                    it.loginWatch = null
                }
            }
        }
    }

    @JvmStatic
    fun postEvent(event: Any) {
        if (event !is OwaSubscriberType) {
            val all = synchronized(lock) { subscribers.values.flatten() }
            all.forEach { deliver(it, event) }
            return
        }
        val group = groupOf(event.javaClass)
        val queueName = group.simpleName
        val receivers = synchronized(lock) {
            val queue = queues.getOrPut(queueName) { OwaEventQueueWrapper() }
            val list = subscribers[group].orEmpty().toList()
            if (list.isEmpty() || event.requiresUserSession) {
                // A group that prevents duplicates keeps one waiting event of each kind.
                if (!event.preventDuplicates || queue.pending.none { it.javaClass == event.javaClass }) {
                    queue.pending.addLast(event)
                }
                if (list.isNotEmpty()) {
                    scope.launch { if (sessionManager.isLoggedIn.first()) consumeCurrentEventsAtRegister(queue, queueName) }
                }
                emptyList()
            } else {
                list
            }
        }
        receivers.forEach { deliver(it, event) }
    }

    /** Hands the events waiting in [eventQueue] to the subscribers of its group [queueName]. */
    fun consumeCurrentEventsAtRegister(eventQueue: OwaEventQueueWrapper, queueName: String) {
        val (events, receivers) = synchronized(lock) {
            val receivers = subscribers.entries.firstOrNull { it.key.simpleName == queueName }?.value.orEmpty().toList()
            if (receivers.isEmpty()) return
            val events = eventQueue.pending.toList()
            eventQueue.pending.clear()
            events to receivers
        }
        events.forEach { event -> receivers.forEach { deliver(it, event) } }
    }

    private fun groupOf(type: Class<*>): Class<*> {
        var group = type
        while (group.superclass != null && group.superclass != OwaSubscriberType::class.java) {
            group = group.superclass
        }
        return group
    }

    private fun deliver(subscriber: Any, event: Any) {
        val methods = subscriberMethods(subscriber.javaClass).filter {
            it.parameterTypes[0].isAssignableFrom(event.javaClass)
        }
        if (methods.isEmpty()) return
        val call = Runnable {
            methods.forEach {
                try {
                    it.invoke(subscriber, event)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) call.run() else mainHandler.post(call)
    }

    private fun subscriberMethods(type: Class<*>): List<Method> =
        type.declaredMethods.filter {
            it.isAnnotationPresent(Subscribe::class.java) && it.parameterTypes.size == 1
        }.onEach { it.isAccessible = true }
}

/** Posts [event] on [OWAEventBus]. */
fun postEvent(event: Any) = OWAEventBus.postEvent(event)

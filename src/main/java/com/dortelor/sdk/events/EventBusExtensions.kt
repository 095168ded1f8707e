/*
 * Wraps plain lambdas in anonymous EventHandler and ControlHandler subclasses, so callers can
 * register with an EventBus without declaring their own classes.
 */
package com.dortelor.sdk.events

import com.dortelor.sdk.threading.executors.TaskExecutor

internal fun <T> EventBus.subscribe(
    eventClass: Class<T>,
    executor: TaskExecutor,
    guardTag: String,
    action: (EventContext<T>) -> Unit
) {
    register(eventClass, object : EventHandler<T>(executor, guardTag) {
        override fun handle(eventInfo: EventContext<T>) {
            action(eventInfo)
        }
    })
}

internal fun EventBus.subscribeControl(
    msg: ControlMessage,
    executor: TaskExecutor,
    guardTag: String,
    action: (ControlMessage, Any?) -> Unit
) {
    register(msg, object : ControlHandler(executor, guardTag) {
        override fun handle(message: ControlMessage, extra: Any?) {
            // Forwards the msg captured at registration rather than the handler's message
            // parameter.
            action(msg, extra)
        }
    })
}

/**
 * Builds a handler without registering it; the action sees only the extra payload.
 */
internal fun createControlHandler(
    executor: TaskExecutor,
    guardTag: String,
    action: (Any?) -> Unit
): ControlHandler {
    return object : ControlHandler(executor, guardTag) {
        override fun handle(message: ControlMessage, extra: Any?) {
            action(extra)
        }
    }
}

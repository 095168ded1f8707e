/*
 * Like CConsumer, but the action receives a typed EventContext for events.
 */
package com.dortelor.sdk.events

import com.dortelor.sdk.threading.executors.TaskExecutor

internal data class EConsumer<T>(
    val executor: TaskExecutor,
    val guardTag: String,
    val action: (EventContext<T>) -> Unit
)

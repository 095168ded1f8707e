package com.dortelor.sdk.eventtimeline.timelines.providers

import com.dortelor.core.model.events.PhoneUsageEvaluationEvent
import com.dortelor.core.model.thrift.ThriftBool
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.subscribe
import com.dortelor.sdk.ondevice.internal.PhoneUsageData
import com.dortelor.sdk.threading.executors.TaskExecutor

/**
 * Keeps the phone usage evaluations the on-device model publishes on the event bus, and answers
 * which of them fall in a time range.
 */
open class PhoneUsageEventsProvider(eventBus: EventBus, executor: TaskExecutor) {

    private val evaluations = mutableListOf<PhoneUsageData>()

    init {
        eventBus.subscribe(PhoneUsageEvaluationEvent::class.java, executor, "PhoneUsageEvaluations") { context ->
            val event = context.getEvent()
            add(PhoneUsageData(context.getTimestamp(), event.durationMillis.toLong(), event.isPhoneUsage == ThriftBool.TRUE))
        }
    }

    @Synchronized
    fun add(evaluation: PhoneUsageData) {
        evaluations.add(evaluation)
    }

    /**
     * The evaluations made within [start, end], oldest first.
     */
    @Synchronized
    open fun getPhoneUsageEvaluations(start: Long, end: Long): List<PhoneUsageData> =
        evaluations.filter { it.time in start..end }.sortedBy { it.time }
}

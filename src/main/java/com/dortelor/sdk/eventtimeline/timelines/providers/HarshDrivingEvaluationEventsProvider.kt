package com.dortelor.sdk.eventtimeline.timelines.providers

import com.dortelor.core.model.events.HarshDrivingEvaluationEvent
import com.dortelor.sdk.eventtimeline.timelines.creators.HarshDrivingEntryType
import com.dortelor.sdk.events.EventBus
import com.dortelor.sdk.events.subscribe
import com.dortelor.sdk.ondevice.internal.HarshDrivingEvaluation
import com.dortelor.sdk.threading.executors.TaskExecutor

/**
 * Keeps the harsh driving evaluations the on-device model publishes on the event bus, and
 * answers which of them fall in a time range.
 */
open class HarshDrivingEvaluationEventsProvider(eventBus: EventBus, executor: TaskExecutor) {

    private val evaluations = mutableListOf<HarshDrivingEvaluation>()

    init {
        eventBus.subscribe(HarshDrivingEvaluationEvent::class.java, executor, "HarshDrivingEvaluations") { context ->
            val event = context.getEvent()
            val time = event.peakTime ?: context.getTimestamp()
            add(HarshDrivingEvaluation(time, time, event.type.toEntryType(), event.typeMotorcycle.toEntryType(), event.magnitude,
                event.confidence, event.confidenceMotorcycle))
        }
    }

    @Synchronized
    fun add(evaluation: HarshDrivingEvaluation) {
        evaluations.add(evaluation)
    }

    /**
     * The evaluations whose window starts within [start, end], oldest first.
     */
    @Synchronized
    open fun findEvaluations(start: Long, end: Long): List<HarshDrivingEvaluation> =
        evaluations.filter { it.start in start..end }.sortedBy { it.start }

    private companion object {
        /**
         * The model's type codes follow HarshDrivingEntryType's order: 0 no event, 1
         * accelerating, 2 braking, 3 turn. Null or unknown codes give no result.
         */
        fun Byte?.toEntryType(): HarshDrivingEntryType? =
            this?.toInt()?.let { HarshDrivingEntryType.values().getOrNull(it) }
    }
}

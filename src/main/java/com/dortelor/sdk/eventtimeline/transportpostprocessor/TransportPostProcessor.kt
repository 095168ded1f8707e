/*
 * Refines classifier events into TransportSegments with the post-processing model, and falls back
 * to the raw classifier results when the model result cannot be used. classifyTransportSegments
 * builds the model input, runs the wrapper, maps output indices back to ClassifiedTransportMode
 * and pairs row i with event i for timing. isAvailable and release delegate to the wrapper.
 */
package com.dortelor.sdk.eventtimeline.transportpostprocessor

import com.dortelor.core.model.events.TransportClassificationEvent
import com.dortelor.sdk.events.EventContext
import com.dortelor.sdk.events.EventProcessor
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode
import com.dortelor.sdk.ondevicecommon.PostProcessor

class TransportPostProcessor(
    private val transportPostProcessorModelWrapper: TransportPostProcessorModelWrapper,
    private val thriftUtil: EventProcessor
) : PostProcessor() {
    override fun initialize() {
        // no -op
    }

    fun classifyTransportSegments(
        transportClassifications: List<EventContext<TransportClassificationEvent>>
    ): List<TransportSegment> {
        // Generate model input from raw classifier output
        return when (val modelOutput = transportClassifications.toModelInput(thriftUtil)
            .let { transportPostProcessorModelWrapper.runInference(it) }) {
            // A null inference result yields segments built from each event's own mode and
            // confidences.
            null -> transportClassifications.toTransportSegments()
            else -> {
                // Model indices with no matching mode are skipped rather than throwing.
                val transportModes =
                    modelOutput.transportModes
                        .toList()
                        .mapNotNull {
                            ClassifiedTransportMode.fromModelOutput(
                                it,
                                throwExceptions = false
                            )
                        }
                // Each probability row becomes a map from mode to confidence, using the column
                // index as the model output.
                val confidences = modelOutput.probablities
                    .toList()
                    .map { confidenceArray ->
                        confidenceArray
                            .withIndex()
                            .mapNotNull { (index, confidence) ->
                                ClassifiedTransportMode.fromModelOutput(
                                    index,
                                    throwExceptions = false
                                )?.to(confidence)
                            }
                            .toMap()
                    }

                // Skipped indices can shorten these lists. For example, 5 events with one unknown
                // predicted mode give 4 modes, so the code falls back instead of pairing modes
                // with the wrong events.
                if (transportClassifications.size != confidences.size ||
                    transportClassifications.size != transportModes.size
                ) {
                    return transportClassifications.toTransportSegments()
                }

                transportClassifications
                    .mapIndexed { modelOutputIndex, context ->
                        TransportSegment(
                            startTime = context.getTimestamp(),
                            endTime = context.getTimestamp() + context.getEvent().durationMillis,
                            mode = transportModes[modelOutputIndex],
                            confidences = confidences[modelOutputIndex]
                        )
                    }
            }
        }
    }

    override fun isAvailable(): Boolean {
        return transportPostProcessorModelWrapper.isModelAvailable()
    }

    /**
     * Buffers are dropped before the model is unloaded.
     */
    override fun release() {
        transportPostProcessorModelWrapper.releaseBuffers()
        transportPostProcessorModelWrapper.unloadModel()
    }
}

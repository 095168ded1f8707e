/*
 * Turns transport classification events into model input arrays or directly into
 * TransportSegments. toModelInput appends one probability vector, one set of location frames and
 * one route-feature encoding per event, in list order, so row i of each array describes event i.
 * The segment builders instead copy each event's own mode and confidences.
 */
package com.dortelor.sdk.eventtimeline.transportpostprocessor

import android.annotation.SuppressLint
import com.dortelor.core.model.events.TransportClassificationEvent
import com.dortelor.sdk.events.EventContext
import com.dortelor.sdk.events.EventProcessor
import com.dortelor.sdk.eventtimeline.transportclassification.ClassifiedTransportMode
import com.dortelor.sdk.eventtimeline.transportclassification.TransportModeFeatures
import com.dortelor.sdk.ondevicecommon.LongRange2
import com.dortelor.sdk.ondevicecommon.ModelInput
import com.dortelor.sdk.tile.gis.provider.RouteFeatures

@SuppressLint("UncaughtException", "ThrowingMethodWithNoThrowsInName")
internal fun List<EventContext<TransportClassificationEvent>>.toModelInput(thriftUtil: EventProcessor): TransportModelInput {
    val probabilities = mutableListOf<FloatArray>()
    val locations = mutableListOf<Array<FloatArray>>()
    val gisFeatures = mutableListOf<Array<FloatArray>>()

    this.forEach { context ->
        val event = context.getEvent()
        // confidencesDouble is preferred because it is already on a 0–1 scale; otherwise
        // confidences are divided by 100, so a stored 80 becomes 0.8.
        val confidences = event.confidencesDouble ?: event.confidences
        val maxConfidenceScore = if (event.confidencesDouble != null) 1f else 100f
        probabilities.add(
            confidences.mapNotNull { confidence ->
                val transportMode: ClassifiedTransportMode =
                    ClassifiedTransportMode.fromEventConstant(confidence.key.toByte())
                        ?: return@mapNotNull null

                // A key that maps to no ClassifiedTransportMode, or to a mode with no model
                // output, is dropped. Sorting by the model-output key orders the array by model
                // index, and a repeated key keeps its last value.
                return@mapNotNull transportMode.toModelOutput()?.to(confidence.value.toFloat().div(maxConfidenceScore))
            }.toMap()
                .toSortedMap()
                .values
                .toFloatArray()
        )

        // associate collapses repeated locations into one entry that holds the last gisFeatures;
        // null locations give an empty map.
        val locationSet =
            event.locations?.associate { it.location.let(thriftUtil::toLocation) to it.gisFeatures }.orEmpty()

        // Frames span from the event start to start plus durationMillis.
        val featureTimeRange = LongRange2(context.getTimestamp(), context.getTimestamp() + event.durationMillis)
        locations.add(
            ModelInput.toLocationFrames(
                TransportPostProcessorModelWrapper.LOCATION_FEATURE_COUNT,
                locationSet.keys.toList(),
                featureTimeRange
            )
        )

        // One RouteFeatures per location, in the same order as the location keys, or null where a
        // location has no GIS data.
        val routeFeaturesList = locationSet.values.toList().map { gisFeature ->
            gisFeature?.let {
                RouteFeatures(
                    hasBusRoute = it.hasBusRoute,
                    hasRailRoute = it.hasRailRoute,
                    hasTrainRoute = it.hasTrainRoute
                )
            }
        }
        gisFeatures.add(
            TransportModeFeatures.encodeRouteFeatures(
                routeFeatures = routeFeaturesList,
                sequenceLength = TransportPostProcessorModelWrapper.GIS_FEATURE_COUNT,
                transportModeCount = TransportPostProcessorModelWrapper.TRANSPORT_MODE_COUNT
            )
        )
    }

    return TransportModelInput(
        probabilities = probabilities.toTypedArray(),
        locations = locations.toTypedArray(),
        gisFeatures = gisFeatures.toTypedArray()
    )
}

/**
 * Returns null when the event's transportMode is not a known mode; confidences use the same 0–1
 * scaling as the model input.
 */
internal fun EventContext<TransportClassificationEvent>.toTransportSegment(): TransportSegment? {
    val event = getEvent()
    val mode = ClassifiedTransportMode.fromEventConstant(event.transportMode) ?: return null
    return TransportSegment(
        startTime = getTimestamp(),
        endTime = getTimestamp() + event.durationMillis,
        mode = mode,
        confidences = (event.confidencesDouble ?: event.confidences).mapNotNull {
            return@mapNotNull ClassifiedTransportMode.fromEventConstant(
                transportMode = it.key.toByte()
            )?.to(it.value.toFloat().div(if (event.confidencesDouble != null) 1f else 100f))
        }.toMap()
    )
}

/**
 * Events with an unknown mode are dropped, so the result can be shorter than the input.
 */
internal fun List<EventContext<TransportClassificationEvent>>.toTransportSegments() =
    mapNotNull { it.toTransportSegment() }

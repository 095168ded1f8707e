package com.dortelor.sdk.eventtimeline.transportpostprocessor

import com.dortelor.sdk.ondevicecommon.ModelInput

/**
 * All three arrays are filled in the same loop, so index i of each describes the same event.
 */
class TransportModelInput(
    /**
     * The transport classifier output of shape [number-of-events,number-of-transport-classes]
     *
     * Units is probability (i.e, range [0.0, 1.0])
     */
    val probabilities: Array<FloatArray>,
    /**
     * [number-of-events,number-of-frames,frame-size]
     *
     * frames represent fixed-size frames computed from a raw location array with time ranges
     */
    val locations: Array<Array<FloatArray>>,
    /**
     * [number-of-events,number-of-frames,frame-size]
     *
     * frames represent fixed-size frames computed from routeFeatures in coordinates
     */
    val gisFeatures: Array<Array<FloatArray>>,
) : ModelInput()

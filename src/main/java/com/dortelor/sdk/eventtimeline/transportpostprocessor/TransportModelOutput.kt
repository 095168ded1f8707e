/*
 * Holds per-event predicted mode indices and per-event class probability rows.
 */
package com.dortelor.sdk.eventtimeline.transportpostprocessor

import com.dortelor.sdk.ondevicecommon.ModelOutput

class TransportModelOutput(
    val transportModes: IntArray,
    val probablities: Array<FloatArray>
) : ModelOutput()

package com.dortelor.sdk.payload.creation.builder

import com.dortelor.core.model.thrift.TimeSeries

/**
 * Applies a time-series specific transformation (eg. resampling) to a [TimeSeries] object.
 */
internal fun interface TimeSeriesTransform {
    /**
     * Transforms the data contained within a [TimeSeries] object.
     *
     * @return The transformed [TimeSeries]. May return the original object if it cannot be transformed.
     */
    fun resample(timeSeries: TimeSeries): TimeSeries
}

/*
 * Default transport detector that ignores the candidate list and always reports no transport type
 * by returning null.
 */
package com.dortelor.sdk.ondevice.timeline;

import androidx.annotation.Nullable;

import com.dortelor.sdk.inject.Injectable;

import java.util.List;

public class DefaultTransportType implements Injectable {

    @Nullable
    public TimelineTransportType detectTransportType(List<TimelineTransportType> candidateTypes) {
        return null;
    }

}

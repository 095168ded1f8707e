/*
 * Forwards transport-type detection to its module, which is declared as DefaultTransportType, and
 * passes the candidate list in and the nullable result back without change.
 */
package com.dortelor.sdk.ondevice.timeline;

import androidx.annotation.Nullable;

import com.dortelor.sdk.inject.ModuleComponent;

import java.util.List;

public class TransportTypeFacade extends ModuleComponent<DefaultTransportType> {
    public TransportTypeFacade() {
        super(DefaultTransportType.class);
    }

    @Nullable
    public TimelineTransportType detectTransportType(List<TimelineTransportType> candidateTypes) {
        return ((DefaultTransportType) getModule()).detectTransportType(candidateTypes);
    }
}

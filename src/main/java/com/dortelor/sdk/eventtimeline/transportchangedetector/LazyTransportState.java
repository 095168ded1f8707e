/*
 * Lazily builds the detector's current State by asking the evaluator, passing the detector's
 * store-backed context and the start time fixed when this holder was created.
 */
package com.dortelor.sdk.eventtimeline.transportchangedetector;

import com.dortelor.sdk.eventtimeline.transportchangedetector.states.State;
import com.dortelor.sdk.util.LazyValue;

final class LazyTransportState extends LazyValue<State> {

    final TransportChangeDetector2 detector;
    final TransportChangeStateEvaluator evaluator;
    final long startTime;

    public LazyTransportState(TransportChangeDetector2 detector, TransportChangeStateEvaluator evaluator, long startTime) {
        this.detector = detector;
        this.evaluator = evaluator;
        this.startTime = startTime;
    }

    @Override
    public final State compute() {
        // startTime is final, so any recomputation after a reset searches from the same
        // construction-time clock value.
        return evaluator.a(TransportChangeDetector2.getStateContext(detector), startTime);
    }
}

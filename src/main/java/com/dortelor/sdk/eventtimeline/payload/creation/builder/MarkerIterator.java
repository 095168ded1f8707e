/*
 * Adapts a TimelineMarkerBuilder to the payload-iterator interface by pairing whatever its build()
 * produces with a null builder entry.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.payload.creation.builder.PayloadBuilderEntry;
import com.dortelor.sdk.util.IteratorBase;

/**
 * An iterator over the payloads built by a {@link TimelineMarkerBuilder}.
 */
final class MarkerIterator extends IteratorBase {
    final TimelineMarkerBuilder builder;

    public MarkerIterator(TimelineMarkerBuilder builder) {
        this.builder = builder;
    }

    @Nullable
    @Override
    public final Object computeNext() {
        // Each call runs the full build over the builder's entries. A null payload gives a null
        // result instead of a pair.
        Payload payload = builder.build();
        return payload != null ? new Pair<Payload, PayloadBuilderEntry>(payload, null) : null;
    }
}

/*
 * Turns a list of timeline entries into at most one payload. build() asks the subclass's
 * buildMarker for each entry and wraps each non-null annotation in a marker with the entry id and
 * a timestamp offset. It then takes the subclass's type id, calls finish, and passes everything to
 * the PayloadCreator2. createIterator exposes that build through MarkerIterator.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.core.model.thrift.timelinemarkers.Annotation;
import com.dortelor.core.model.thrift.timelinemarkers.Marker;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry;
import com.dortelor.sdk.payload.creation.PayloadCreator2;
import com.dortelor.sdk.payload.creation.builder.PayloadBuilder;
import com.dortelor.sdk.payload.creation.builder.PayloadBuilderEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base class for building markers for a certain timeline type.
 */
public abstract class TimelineMarkerBuilder<T extends TimelineEntry> extends PayloadBuilder {

    private final PayloadCreator2 creator;
    private final List<T> entries;

    public TimelineMarkerBuilder(
            PayloadCreator2 timelinePayloadCreator,
            List<T> entries) {
        this.creator = timelinePayloadCreator;
        this.entries = entries;
    }

    @Nullable
    public final Payload build() {
        // An empty entry list yields no payload. This check also guards the get(0) below.
        if (entries.isEmpty()) {
            return null;
        }
        // Offsets are measured from the first entry's timestamp. For example, entries at 1000,
        // 1250 and 1900 get offsets 0, 250 and 900. A later entry with an earlier timestamp gets a
        // negative offset, and the int cast holds only differences that fit in 32 bits.
        long firstTimestamp = entries.get(0).timestamp();
        List<Marker> markers = new ArrayList<>();

        for (T entry : entries) {
            // The marker's timestamp offset is relative to the payload's timestamp,
            // which is the timestamp of the first entry.
            int timestampOffset = (int) (entry.timestamp() - firstTimestamp);
            Annotation annotation = buildMarker(entry);

            if (annotation != null) {
                Marker marker =
                        new Marker.Builder()
                                .setId(entry.id())
                                .setTimestampOffset(timestampOffset)
                                .setAnnotation(annotation)
                                .build();
                markers.add(marker);
            }
        }

        // If every buildMarker call returned null, no payload is created and finish is never
        // called.
        if (markers.isEmpty()) {
            return null;
        }

        short typeId = getTypeId();
        finish();
        return creator.create(firstTimestamp, typeId, 0, markers, (byte) 0);
    }

    // Called once the markers of all entries have been built.
    public abstract void finish();

    @Nullable
    public abstract Annotation buildMarker(T entry);

    public abstract short getTypeId();

    @Override
    public Iterator<Pair<Payload, PayloadBuilderEntry>> createIterator() {
        return new MarkerIterator(this);
    }
}

package com.dortelor.sdk.eventtimeline.payload;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.eventtimeline.payload.creation.builder.CallStateBuilder;
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the upload payloads of the timeline store: the calls of a time span as one timeline of
 * call markers.
 */
public class TimelinePayloadCreator implements PayloadCreator {

    private final TimelineStore timelineStore;
    private final PayloadCreator2 payloadCreator;
    private final Logger2 logger;

    public TimelinePayloadCreator(TimelineStore timelineStore, PayloadCreator2 payloadCreator, Logger2 logger) {
        this.timelineStore = timelineStore;
        this.payloadCreator = payloadCreator;
        this.logger = logger;
    }

    /**
     * The payloads of the calls that started from start until before end; none when there were
     * no calls.
     */
    public List<Payload> createPayloads(long start, long end) {
        List<CallEntry> calls = timelineStore.getCallsBetween(CallTable.tableName(), start, end, false);
        List<Payload> payloads = new ArrayList<>();
        Iterator<?> iterator = new CallStateBuilder(payloadCreator, logger, calls).createIterator();
        while (iterator.hasNext()) {
            payloads.add((Payload) ((Pair<?, ?>) iterator.next()).first);
        }
        return payloads;
    }
}

/*
 * Captures the inputs for an app-foreground session from start to end and creates an
 * AppForegroundSessionIterator over them, which splits the span into chunk payloads. The builder
 * only stores the values. Each iterator call passes the same values to a new iterator, so every
 * iteration begins again at the first chunk.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.events.EventEmitter;
import com.dortelor.sdk.events.EventProcessor;
import com.dortelor.sdk.events.EventStore;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.Iterator;

/**
 * Builds AppForegroundSession payloads.
 */
public class AppForegroundSessionBuilder extends PayloadBuilder {

    private final Logger2 logger;
    private final EventEmitter eventEmitter;
    private final EventProcessor eventProcessor;
    private final PayloadCreator2 payloadCreator;
    private final EventStore eventStore;
    private final ConfigurationManager configurationManager;
    private final String sessionTag;
    /**
     * start and end are stored unchecked; an end at or before start gives an iterator with no
     * chunks.
     */
    private final long start;
    private final long end;

    public AppForegroundSessionBuilder(PayloadCreator2 payloadCreator,
                                       EventEmitter eventEmitter,
                                       EventStore eventStore,
                                       EventProcessor eventProcessor,
                                       Logger2 logger,
                                       ConfigurationManager configurationManager,
                                       String sessionTag,
                                       long start,
                                       long end) {
        this.logger = logger;
        this.end = end;
        this.sessionTag = sessionTag;
        this.start = start;
        this.eventEmitter = eventEmitter;
        this.eventProcessor = eventProcessor;
        this.payloadCreator = payloadCreator;
        this.eventStore = eventStore;
        this.configurationManager = configurationManager;
    }

    @Override
    public Iterator<Pair<Payload, AppTerminationReason>> iterator() {
        // A fresh iterator per call means chunk numbering restarts at 1 on each iteration.
        return new AppForegroundSessionIterator(payloadCreator, eventEmitter, eventStore, eventProcessor, logger, configurationManager, sessionTag, start, end);
    }
}

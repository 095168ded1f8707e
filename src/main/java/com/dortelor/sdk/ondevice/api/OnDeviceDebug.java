package com.dortelor.sdk.ondevice.api;

import androidx.annotation.Nullable;

import com.dortelor.core.model.events.TimelineUpdateEvent;
import com.dortelor.sdk.TestAppOnly;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.eventtimeline.timelines.tempinterface.TimelineUpdateListener;
import com.dortelor.sdk.eventtimeline.transportclassification.api.TransportClassificationEventListener;
import com.dortelor.sdk.threading.executors.SdkExecutor;

/**
 * Lets the test app hear of timeline updates, on the main thread; the transport classification
 * handler reads its listener here too.
 */
@TestAppOnly
public class OnDeviceDebug {

    @Nullable
    volatile TimelineUpdateListener mTimelineUpdateListener;
    @Nullable
    volatile TransportClassificationEventListener mTCEventListener;

    public OnDeviceDebug(EventBus eventBus, SdkExecutor executor) {
        eventBus.subscribe(TimelineUpdateEvent.class, new TimelineUpdateEventHandler(this, executor));
    }

    public void setTimelineUpdateListener(@Nullable TimelineUpdateListener listener) {
        mTimelineUpdateListener = listener;
    }
}

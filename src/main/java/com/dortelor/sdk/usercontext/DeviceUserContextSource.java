package com.dortelor.sdk.usercontext;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.ondevice.api.event.Event;
import com.dortelor.sdk.ondevice.api.segment.Segment;
import com.dortelor.sdk.ondevice.api.venue.Venue;
import com.dortelor.sdk.semantictime.api.SemanticTime;
import com.dortelor.sdk.util.LastKnownLocation;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reads a user context from the device: its last known location and the current semantic time.
 * Timeline events, segments, home and work come from the detection engine and the SDK's backend,
 * which this build doesn't have, so they stay empty.
 */
public class DeviceUserContextSource implements UserContextSource {

    private final Context context;

    public DeviceUserContextSource(Context context) {
        this.context = context;
    }

    @Override
    public List<Segment> getActiveSegments() {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public GeoLocation getLastKnownLocation() {
        return LastKnownLocation.read(context);
    }

    @Nullable
    @Override
    public Venue getHome() {
        return null;
    }

    @Nullable
    @Override
    public Venue getWork() {
        return null;
    }

    @Override
    public SemanticTime getSemanticTime() {
        return SemanticTime.at(System.currentTimeMillis());
    }

    @Override
    public List<Event> getEvents(boolean previous) {
        return Collections.emptyList();
    }

    @Override
    public Map<Class<? extends com.microsoft.thrifty.Struct>, Long> getTimestamps() {
        return Collections.emptyMap();
    }
}

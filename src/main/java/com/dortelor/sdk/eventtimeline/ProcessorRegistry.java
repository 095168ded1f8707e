/*
 * Collects the on-device processor classes used by the timeline module: timeline creation and
 * storage, payload serialization, data sync storage, transport session recording, and tile
 * download and provision. Only class objects are returned, so building and wiring the processors
 * is left to whoever reads the list.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.eventtimeline.payload.TimelinePayloadSerializer;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineBuilder;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineCreator;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineCreatorHelper;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineCreatorPool;
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore;
import com.dortelor.sdk.eventtimeline.transportsessionrecorder.TransportSessionRecorder;
import com.dortelor.sdk.ondevice.datasyncing.stores.DataSyncStore;
import com.dortelor.sdk.tile.gis.download.TileDownloadHandler;
import com.dortelor.sdk.tile.gis.download.TileDownloadQueue;
import com.dortelor.sdk.tile.gis.provider.TileProvider;
import com.dortelor.sdk.tile.gis.store.TileStore;
import com.dortelor.sdk.util.OndeviceProcessor;

import java.util.Arrays;
import java.util.List;

public final class ProcessorRegistry {
    public static List<Class<? extends OndeviceProcessor>> getProcessors() {
        // TimelineCreatorPool, TransportSessionRecorder and TileStore are also listed in
        // EventTimelineComponents, so a change to any of them can affect both registrations. Each
        // call returns a new fixed-size list.
        return Arrays.asList(
            TimelineCreator.class,
            TileDownloadQueue.class,
            TileDownloadHandler.class,
            TransportSessionRecorder.class,
            TimelineStore.class,
            TimelineCreatorPool.class,
            TileProvider.class,
            TimelineCreatorHelper.class,
            TimelineBuilder.class,
            DataSyncStore.class,
            TimelinePayloadSerializer.class,
            TileStore.class
        );
    }
}

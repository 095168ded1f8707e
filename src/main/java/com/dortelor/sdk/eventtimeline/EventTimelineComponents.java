/*
 * Lists the bootstrap component classes that the event timeline module contributes, drawn from the
 * timeline, transport, on-device data syncing and tile packages. getComponents returns class
 * objects, not instances, so whatever reads the list decides how and when each one is built.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.bootstrap.BootstrapComponent;
import com.dortelor.sdk.eventtimeline.api.TimelineApiModule;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineCreatorFactory;
import com.dortelor.sdk.eventtimeline.timelines.creators.TimelineCreatorPool;
import com.dortelor.sdk.eventtimeline.transportchangedetector.TransportChangeDetector2;
import com.dortelor.sdk.eventtimeline.transportclassification.TransportClassifier;
import com.dortelor.sdk.eventtimeline.transportsessionrecorder.TransportSessionRecorder;
import com.dortelor.sdk.eventtimeline.transporttags.TransportTags;
import com.dortelor.sdk.eventtimeline.vehicledetection.VehicleDetector;
import com.dortelor.sdk.ondevice.datasyncing.creators.DataSyncCreator;
import com.dortelor.sdk.ondevice.datasyncing.upload.DataUploader;
import com.dortelor.sdk.tile.gis.download.TileDownloader;
import com.dortelor.sdk.tile.gis.store.TileStore;

import java.util.Arrays;
import java.util.List;

public final class EventTimelineComponents {
    public static List<Class<? extends BootstrapComponent>> getComponents() {
        // Arrays.asList builds a new fixed-size list on every call, so callers cannot add or
        // remove entries. TimelineCreatorPool, TransportSessionRecorder and TileStore also appear
        // in ProcessorRegistry's list.
        return Arrays.asList(
            TimelineCreatorFactory.class,
            TimelineApiModule.class,
            TransportChangeDetector2.class,
            DataUploader.class,
            TransportClassifier.class,
            TransportSessionRecorder.class,
            TransportTags.class,
            VehicleDetector.class,
            DataSyncCreator.class,
            TileDownloader.class,
            TimelineCreatorPool.class,
            TileStore.class
        );
    }
}

/*
 * Lists the three task classes the timeline module contributes (timeline store cleanup, tile
 * download and data upload) as a new fixed-size list of class objects on each call.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStoreCleanupTask;
import com.dortelor.sdk.ondevice.datasyncing.upload.DataUploadTask;
import com.dortelor.sdk.task.Task;
import com.dortelor.sdk.tile.gis.download.TileDownloadTask;

import java.util.Arrays;
import java.util.List;

public final class TaskRegistry {
    public static List<Class<? extends Task>> getTasks() {
        return Arrays.asList(
            TimelineStoreCleanupTask.class,
            TileDownloadTask.class,
            DataUploadTask.class
        );
    }
}

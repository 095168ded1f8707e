/*
 * Supplies the venue mapper's task classes, which is only the venue tile download task, as a
 * fixed-size list.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.task.Task;
import com.dortelor.sdk.tile.download.venue.VenueTileDownloadTask;

import java.util.Arrays;
import java.util.List;

public final class VenueMapperTaskComponents {

    public static List<Class<? extends Task>> getTaskComponents() {
        return Arrays.asList(
                VenueTileDownloadTask.class
        );
    }
}

/*
 * Supplies the on-device processor classes the venue mapper needs. These cover venue tile download
 * management and scheduling, tile storage, the venue map processor itself and semantic time
 * processing. Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.semantictime.SemanticTimeProcessor;
import com.dortelor.sdk.tile.download.venue.VenueTileDownloadManager;
import com.dortelor.sdk.tile.download.venue.VenueTileDownloadScheduler;
import com.dortelor.sdk.tile.store.TileStoreService;
import com.dortelor.sdk.tile.store.VenueTileStore;
import com.dortelor.sdk.util.OndeviceProcessor;

import java.util.Arrays;
import java.util.List;

public final class VenueMapperServiceComponents {

    public static List<Class<? extends OndeviceProcessor>> getServiceComponents() {
        return Arrays.asList(
                VenueTileDownloadManager.class,
                VenueMapProcessor.class,
                VenueTileDownloadScheduler.class,
                TileStoreService.class,
                VenueTileStore.class,
                SemanticTimeProcessor.class
        );
    }
}

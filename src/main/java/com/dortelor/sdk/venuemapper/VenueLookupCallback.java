/*
 * Turns tiles returned by a tile lookup into venue results. For each tile it gathers the polygon
 * points, the centre and the stored tags, then adds the result to a list shared with the caller.
 * The latch is counted down exactly once per callback, on success or failure, so a thread waiting
 * on it is released either way.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.dsko.modules.CoordinateParser;
import com.dortelor.dsko.modules.VenueEntity;
import com.dortelor.dsko.modules.VenueResult;
import com.dortelor.sdk.tile.TileManager;
import com.dortelor.sdk.tile.store.PolygonShape;
import com.dortelor.sdk.tile.store.TileEntry;
import com.dortelor.sdk.tile.store.VenueTag;
import com.dortelor.sdk.threading.executors.TaskExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

final class VenueLookupCallback implements TileManager.TileCallback {
    final VenueMapService service;
    final CountDownLatch latch;
    final List<VenueResult> results;

    public VenueLookupCallback(VenueMapService service, CountDownLatch latch, ArrayList<VenueResult> results) {
        this.service = service;
        this.latch = latch;
        this.results = results;
    }

    @Override
    public final TaskExecutor getExecutor() {
        // Work is handed to the service's own executor rather than to one chosen here.
        return VenueMapService.getExecutor(service);
    }

    @Override
    public final void onSuccess(List<TileEntry> tiles) {
        VenueMapService.getLogger(service).debug("Closest venues found: %d", tiles.size());

        // Results are appended in the same order the tiles arrive. An empty tile list adds nothing
        // but still counts the latch down.
        for (TileEntry tile : tiles) {
            PolygonShape polygon = tile.getPolygon();
            List<CoordinateParser> points;
            // A tile with no polygon gets an empty point list, not null, so the venue always
            // receives a list.
            if (polygon == null) {
                points = Collections.emptyList();
            } else {
                points = new ArrayList<>();
                for (double[] point : polygon.getPoints()) {
                    // Each raw point gives its first two array elements, index 0 then index 1, to
                    // the coordinate constructor.
                    points.add(new CoordinateParser(point[0], point[1]));
                }
            }
            CoordinateParser center = new CoordinateParser(tile.getLatitude(), tile.getLongitude());
            long venueId = tile.getId();
            // Tags are looked up by tile id in the service's tag store. If two tags share a key,
            // the later one overwrites the earlier in the map.
            List<VenueTag> venueTags = VenueMapService.getTagStore(service).getTags(tile.getId());
            HashMap<String, String> tags = new HashMap<>();
            for (VenueTag tag : venueTags) {
                tags.put(tag.getKey(), tag.getValue());
            }
            VenueEntity venue = new VenueEntity(points, center, venueId, tags);
            results.add(venue.toResult());
        }

        latch.countDown();
    }

    @Override
    public final void onFailure() {
        VenueMapService.getLogger(service).debug("Failed to get venues");
        // The latch is counted down here as well, so a failed lookup does not leave a waiting
        // thread blocked.
        latch.countDown();
    }
}

/*
 * Reacts to control messages that announce an available tile. When the payload is a quad key
 * string, it removes each pending venue-map request whose location falls in that zoom-14 tile. It
 * reruns venue mapping on the processor only if at least one request was removed. Payloads that
 * are not strings are ignored.
 */
package com.dortelor.sdk.venuemapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.tile.TileUtils;

import java.util.Iterator;

final class TileAvailableConsumer extends ControlHandler {

    final VenueMapProcessor venueMapper;

    public TileAvailableConsumer(VenueMapProcessor venueMapper, TaskExecutor2 executor) {
        super(executor, "VenueMapper");
        this.venueMapper = venueMapper;
    }

    @Override
    public final void handle(@NonNull ControlMessage message, @Nullable Object payload) {
        if (payload instanceof String) {
            String quadKey = (String) payload;
            venueMapper.logger.debug("TileAvailableConsumer got this quad key: " + quadKey);
            boolean isChanged = false;
            // The lock is on this handler, so it only excludes other code that also synchronizes
            // on this consumer while the shared pending list is iterated and edited.
            synchronized (this) {
                Iterator<VenueMapRequest> iterator = venueMapper.pendingRequests.get().iterator();
                while (iterator.hasNext()) {
                    VenueMapRequest vmr = iterator.next();
                    // drop the requests that fall in the tile that is now available
                    if (TileUtils.toQuadKey(vmr.getLocation(), 14).equals(quadKey)) {
                        iterator.remove();
                        isChanged = true;
                    }
                }
            }
            // Runs after the lock is released, and at most once per message however many requests
            // were dropped.
            if (isChanged) {
                venueMapper.runVenueMapping();
            }
        }
    }
}

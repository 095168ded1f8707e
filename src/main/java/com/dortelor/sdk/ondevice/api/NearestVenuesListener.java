/*
 * Adapts a tile-manager venue lookup to a NearestVenuesCallback. Found tiles are converted through
 * the owning OnDeviceTileDebug and reported with true, while a failure reports false with an empty
 * list.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.tile.store.TileEntry;
import com.dortelor.sdk.tile.store.tempinterface.NearestVenuesCallback;
import com.dortelor.sdk.tile.store.tempinterface.Venue;

import java.util.Collections;
import java.util.List;

final class NearestVenuesListener implements com.dortelor.sdk.tile.TileManager.TileCallback {
    final OnDeviceTileDebug owner;
    final NearestVenuesCallback callback;

    @Override
    public final com.dortelor.sdk.threading.executors.TaskExecutor getExecutor() {
        // The executor is fetched from the Injector on every call rather than kept in a field.
        return com.dortelor.sdk.inject.Injector.get(com.dortelor.sdk.threading.executors.SdkExecutor.class);
    }

    @Override
    public final void onVenuesFound(List<TileEntry> tiles) {
        List venues = owner.convertToTempVenues(tiles);
        callback.onNearestVenues(true, venues);
    }

    public NearestVenuesListener(OnDeviceTileDebug owner, NearestVenuesCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        // Collections.emptyList is immutable, so a callback that tries to add to the failure list
        // will throw.
        List<Venue> venues = Collections.emptyList();
        callback.onNearestVenues(false, venues);
    }
}

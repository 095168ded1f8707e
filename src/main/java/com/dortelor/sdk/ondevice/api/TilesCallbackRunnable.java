/*
 * Carries a tile list and a callback so that OnDeviceTileDebug can deliver the tiles later, from
 * whatever thread runs this Runnable.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.tile.tempinterface.TilesCallback;

import java.util.ArrayList;
import java.util.List;

public final class TilesCallbackRunnable implements Runnable {
    public final int action;
    public final TilesCallback callback;
    /**
     * Stored as given, not copied, so changes made to the list before run are what the callback
     * receives.
     */
    public final List tiles;

    public TilesCallbackRunnable(TilesCallback callback, ArrayList tiles, int action) {
        this.action = action;
        this.callback = callback;
        this.tiles = tiles;
    }

    @Override
    public final void run() {
        int action = this.action;
        List tiles = this.tiles;
        TilesCallback callback = this.callback;
        // Action 0 routes to onTilesReady and any other value to onTilesFetched. This differs from
        // TileCallbackDispatcher, where 0 selects the done notification.
        switch(action) {
            case 0:
                OnDeviceTileDebug.onTilesReady(callback, tiles);
                break;
            default:
                OnDeviceTileDebug.onTilesFetched(callback, tiles);
                break;
        }
    }
}

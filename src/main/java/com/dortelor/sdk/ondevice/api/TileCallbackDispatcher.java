/*
 * Forwards a completion signal to OnDeviceTileDebug, picking the notification by the mode fixed at
 * construction.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.tile.tempinterface.TilesCallback;
import com.dortelor.sdk.util.DeviceStatus;

public final class TileCallbackDispatcher implements DeviceStatus.CompletionCallback {
    public final int mode;
    public final TilesCallback callback;

    public TileCallbackDispatcher(TilesCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        int mode = this.mode;
        TilesCallback callback = this.callback;
        // Only mode 0 leads to notifyTilesDone; every other value, such as 1 or -1, falls through
        // to notifyTilesReady.
        switch(mode) {
            case 0:
                OnDeviceTileDebug.notifyTilesDone(callback);
                break;
            default:
                OnDeviceTileDebug.notifyTilesReady(callback);
                break;
        }
    }
}

/*
 * Callbacks that `GeomTileLoader` drives: a freshness check, one call per tile read (returning
 * whether to continue), and a final result for the key.
 */
package com.dortelor.sdk.tile.store;

import androidx.annotation.Nullable;

import java.util.Map;

public interface TileLoadListener {
    boolean isUpToDate(String str, long j);

    void onLoadFinished(boolean z, String str);

    boolean onTileRead(long j, double d, double d2, @Nullable PolygonShape polygonShape, Map<String, String> map);
}

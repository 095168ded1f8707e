/*
 * A value object for one tile: its id, center latitude and longitude, a timestamp, and an optional
 * polygon outline. The bounding box is taken from the polygon rather than stored.
 */
package com.dortelor.sdk.tile.store;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.BoundingBox;

public class TileEntry {
    private final double centerLat;
    private final double centerLon;
    @Nullable
    private final PolygonShape polygon;
    private final long tileId;
    private final long timestamp;

    public TileEntry(long j, double d, double d2, long j2, @Nullable PolygonShape polygonShape) {
        this.tileId = j;
        this.centerLat = d;
        this.centerLon = d2;
        this.timestamp = j2;
        this.polygon = polygonShape;
    }

    public double getCenterLat() {
        return this.centerLat;
    }

    @Nullable
    public BoundingBox getBoundingBox() {
        PolygonShape polygonShape = this.polygon;
        // A tile without an outline has no bounding box, so callers must handle null.
        if (polygonShape == null) {
            return null;
        }
        return polygonShape.getBoundingBox();
    }

    public double getCenterLon() {
        return this.centerLon;
    }

    @Nullable
    public PolygonShape getPolygon() {
        return this.polygon;
    }

    public long getTileId() {
        return this.tileId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}

/*
 * Reads length-delimited `GeomV3` protobuf messages from a stream and passes each one to a
 * `TileLoadListener`. Fixed-point coordinates are turned into degrees by dividing by one million.
 * The listener first decides through `isUpToDate` whether anything is read at all. It then
 * receives one `onTileRead` call per message and can stop the loop by returning false.
 * `onLoadFinished` reports the outcome for the key.
 */
package com.dortelor.sdk.tile.store;

import com.dortelor.core.model.tile.venue.GeomV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.List;

public class GeomTileLoader {
    private final TileLoadListener callback;
    private final InputStream inputStream;
    private final String key;
    private final long version;

    public GeomTileLoader(InputStream inputStream2, TileLoadListener tileLoadListener, String str, long j) {
        this.inputStream = inputStream2;
        this.callback = tileLoadListener;
        this.key = str;
        this.version = j;
    }

    /**
     * Builds an n-by-2 array of [lat, lon] in degrees, for example a stored lat of 52520000
     * becomes 52.52.
     */
    private static PolygonShape toPolygon(List<GeomV3.Coord> list) {
        double[][] dArr = (double[][]) Array.newInstance(Double.TYPE, new int[]{list.size(), 2});
        for (int i = 0; i < list.size(); i++) {
            GeomV3.Coord coord = list.get(i);
            double[] dArr2 = dArr[i];
            dArr2[0] = ((double) coord.getLat()) / 1000000.0d;
            dArr2[1] = ((double) coord.getLon()) / 1000000.0d;
        }
        return new PolygonShape(dArr);
    }

    /**
     * Calls onLoadFinished once with the key, passing false without reading when isUpToDate says
     * no. An IOException, such as InvalidProtocolBufferException, propagates and skips onLoadFinished.
     */
    public void load() throws java.io.IOException {
        if (!this.callback.isUpToDate(this.key, this.version)) {
            this.callback.onLoadFinished(false, this.key);
            return;
        }
        // `z` starts true, so an empty stream ends with success true. A listener that returns
        // false ends the loop with success false.
        boolean success = false;
        boolean z = true;
        try {
            // Reads delimited records until the stream ends or the listener asks to stop
            while (true) {
                GeomV3 parse = GeomV3.parseDelimitedFrom(this.inputStream);
                if (parse != null) {
                    GeomV3.Polygon polygon = parse.getPolygon();
                    // A polygon with zero vertices reaches the listener as null instead of an
                    // empty shape.
                    z = this.callback.onTileRead(parse.getId(), ((double) parse.getCenter().getLat()) / 1000000.0d, ((double) parse.getCenter().getLon()) / 1000000.0d, polygon.getVerticesCount() == 0 ? null : toPolygon(polygon.getVerticesList()), parse.getTagsMap());
                    if (z) {
                        continue;
                    }
                }
                success = z;
                break;
            }
        } catch (IllegalStateException unused) {
            // A malformed stream ends the load as failed
        }
        this.callback.onLoadFinished(success, this.key);
    }
}

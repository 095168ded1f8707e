/*
 * Rebuilds PolygonShape objects from a parcel through PolygonShape's Parcel constructor, and makes
 * empty typed arrays of a requested size.
 */
package com.dortelor.sdk.tile.store;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads polygon shapes back from a parcel.
 */
final class CallEvent implements Parcelable.Creator<PolygonShape> {

    @Override
    public PolygonShape createFromParcel(Parcel parcel) {
        return new PolygonShape(parcel);
    }

    @Override
    public PolygonShape[] newArray(int size) {
        return new PolygonShape[size];
    }
}

package com.dortelor.sdk.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns parcelable values into bytes for storage.
 */
public final class BinaryCodec {

    private BinaryCodec() {
    }

    /**
     * The bytes of the value as written to a parcel.
     */
    public static byte[] marshall(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}

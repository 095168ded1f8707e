/*
 * Rebuilds ControlMessageExtras objects from a Parcel for Android's Parcelable machinery, and
 * makes typed arrays of them on request.
 */
package com.dortelor.sdk.events.controlmessageextras;

import android.os.Parcel;
import android.os.Parcelable;

final class ControlMessageExtrasCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ControlMessageExtras(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's slots all start null; the caller fills them.
        return new ControlMessageExtras[i];
    }

    public ControlMessageExtrasCreator() {}
}

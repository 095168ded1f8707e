/*
 * Serves as one Parcelable.Creator for many parcelable types: the type index fixed in the
 * constructor picks which class createFromParcel builds and which array type newArray allocates.
 * Both switches use the same numbering, so the array for a type holds the class that
 * createFromParcel returns for it. Indices 0 to 26 each map to one class, and every other value
 * falls back to PushMessage. Most cases hand the parcel to the class's own parcel constructor.
 * Type 7 fills a style builder from a bundle, type 8 wraps a bundle, and type 25 builds a JWT from
 * one string.
 */
package app.support;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.complications.ComplicationText;
import android.support.wearable.complications.ComplicationTextTemplate;
import android.support.wearable.complications.TimeDifferenceText;
import android.support.wearable.complications.TimeFormatText;
import android.support.wearable.complications.rendering.ComplicationStyle;
import android.support.wearable.watchface.WatchFaceStyle;
import android.support.wearable.watchface.accessibility.ContentDescriptionLabel;

import androidx.activity.result.ActivityResult;
import androidx.versionedparcelable.ParcelImpl;
import androidx.work.multiprocess.parcelable.ParcelableConstraints;
import androidx.work.multiprocess.parcelable.ParcelableForegroundRequestInfo;
import androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest;
import androidx.work.multiprocess.parcelable.ParcelableResult;
import androidx.work.multiprocess.parcelable.ParcelableRuntimeExtras;
import androidx.work.multiprocess.parcelable.ParcelableUpdateRequest;
import androidx.work.multiprocess.parcelable.ParcelableWorkContinuationImpl;
import androidx.work.multiprocess.parcelable.ParcelableWorkInfo;
import androidx.work.multiprocess.parcelable.ParcelableWorkInfos;
import androidx.work.multiprocess.parcelable.ParcelableWorkQuery;
import androidx.work.multiprocess.parcelable.ParcelableWorkRequest;
import androidx.work.multiprocess.parcelable.ParcelableWorkRequests;
import androidx.work.multiprocess.parcelable.ParcelableWorkerParameters;

import com.auth0.android.jwt.JWT;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraDevice;
import com.jallatec.mymobile.android.hybrid.push.PushMessage;

import fonts.FontDefaults;

public final class ParcelFactory implements Parcelable.Creator {

    /**
     * Fixed at construction and never changed, so one instance always reads and allocates the same
     * class; it must agree with the class whose data the parcel holds.
     */
    public final int type;

    public ParcelFactory(int i) {
        this.type = i;
    }

    /**
     * Each case reads from the parcel's current position, so the parcel must hold data in the
     * layout the chosen class expects, or the wrong fields are read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Indices 0 to 6 and 9 to 24 pass the parcel straight to the class's parcel
                // constructor, which reads its own fields in order.
                return new ResultReceiver(parcel);
            }
            case 1: {
                return new ComplicationData(parcel);
            }
            case 2: {
                return new ComplicationProviderInfo(parcel);
            }
            case 3: {
                return new ComplicationText(parcel);
            }
            case 4: {
                return new ComplicationTextTemplate(parcel);
            }
            case 5: {
                return new TimeDifferenceText(parcel);
            }
            case 6: {
                return new TimeFormatText(parcel);
            }
            case 7: {
                // Start from the default style, then overwrite it with the values stored in the bundle
                ComplicationStyle.Builder builder = new ComplicationStyle.Builder(0);
                // These assignments give each builder field a starting value. The bundle reads
                // below overwrite every field except c and j, which stay null.
                builder.b = -16777216;
                builder.c = null;
                builder.d = -1;
                builder.e = -3355444;
                // f_4 and g both start as the shared default typeface and are later replaced
                // through Typeface.defaultFromStyle.
                builder.g = builder.f_4 = FontDefaults.DEFAULT_TYPEFACE;
                builder.h = Integer.MAX_VALUE;
                builder.i = Integer.MAX_VALUE;
                builder.j = null;
                builder.k = -1;
                builder.l = -1;
                builder.m = 1;
                builder.n = 3;
                builder.o = 3;
                builder.p = Integer.MAX_VALUE;
                builder.q = 1;
                builder.r = 2;
                builder.s = -1;
                builder.t = -3355444;
                builder.u = -3355444;
                // The builder's class loader is passed so that classes stored in the bundle can be
                // resolved. The getInt calls below need readBundle to return a non-null bundle.
                BaseBundle bundle = parcel.readBundle(ComplicationStyle.Builder.class.getClassLoader());
                // BaseBundle.getInt without a default returns 0 for a missing key, so an absent
                // key sets the field to 0 rather than keeping the starting value above.
                builder.b = bundle.getInt("background_color");
                builder.d = bundle.getInt("text_color");
                builder.e = bundle.getInt("title_color");
                // A missing style key falls back to 0, which defaultFromStyle maps to
                // Typeface.NORMAL.
                builder.f_4 = Typeface.defaultFromStyle(bundle.getInt("text_style", 0));
                builder.g = Typeface.defaultFromStyle(bundle.getInt("title_style", 0));
                builder.h = bundle.getInt("text_size");
                builder.i = bundle.getInt("title_size");
                builder.k = bundle.getInt("icon_color");
                builder.l = bundle.getInt("border_color");
                builder.m = bundle.getInt("border_style");
                builder.n = bundle.getInt("border_dash_width");
                builder.o = bundle.getInt("border_dash_gap");
                builder.p = bundle.getInt("border_radius");
                builder.q = bundle.getInt("border_width");
                builder.r = bundle.getInt("ranged_value_ring_width");
                builder.s = bundle.getInt("ranged_value_primary_color");
                builder.t = bundle.getInt("ranged_value_secondary_color");
                builder.u = bundle.getInt("highlight_color");
                // Returns the builder itself, matching the Builder array that newArray allocates
                // for type 7.
                return builder;
            }
            case 8: {
                // Reads a bundle with the default class loader and gives WatchFaceStyle the bundle
                // rather than the parcel.
                return new WatchFaceStyle(parcel.readBundle());
            }
            case 9: {
                return new ContentDescriptionLabel(parcel);
            }
            case 10: {
                return new ActivityResult(parcel);
            }
            case 11: {
                return new ParcelImpl(parcel);
            }
            case 12: {
                // Types 12 to 24 are the WorkManager multiprocess parcelables, each read by its
                // own parcel constructor.
                return new ParcelableConstraints(parcel);
            }
            case 13: {
                return new ParcelableForegroundRequestInfo(parcel);
            }
            case 14: {
                return new ParcelableRemoteWorkRequest(parcel);
            }
            case 15: {
                return new ParcelableResult(parcel);
            }
            case 16: {
                return new ParcelableRuntimeExtras(parcel);
            }
            case 17: {
                return new ParcelableUpdateRequest(parcel);
            }
            case 18: {
                return new ParcelableWorkContinuationImpl(parcel);
            }
            case 19: {
                return new ParcelableWorkInfo(parcel);
            }
            case 20: {
                return new ParcelableWorkInfos(parcel);
            }
            case 21: {
                return new ParcelableWorkQuery(parcel);
            }
            case 22: {
                return new ParcelableWorkRequest(parcel);
            }
            case 23: {
                return new ParcelableWorkRequests(parcel);
            }
            case 24: {
                return new ParcelableWorkerParameters(parcel);
            }
            case 25: {
                // Reads a single string from the parcel and hands it to the JWT constructor, so
                // the writer must have stored only the encoded token at this position.
                return new JWT(parcel.readString());
            }
            case 26: {
                return new BLECameraDevice(parcel);
            }
            default: {
                // Any type outside 0 to 26, including negative values, builds a PushMessage.
                return new PushMessage(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            case 0: {
                return new ResultReceiver[n];
            }
            case 1: {
                return new ComplicationData[n];
            }
            case 2: {
                return new ComplicationProviderInfo[n];
            }
            case 3: {
                return new ComplicationText[n];
            }
            case 4: {
                return new ComplicationTextTemplate[n];
            }
            case 5: {
                return new TimeDifferenceText[n];
            }
            case 6: {
                return new TimeFormatText[n];
            }
            case 7: {
                // The element type is the builder rather than ComplicationStyle, matching what
                // case 7 of createFromParcel returns.
                return new ComplicationStyle.Builder[n];
            }
            case 8: {
                return new WatchFaceStyle[n];
            }
            case 9: {
                return new ContentDescriptionLabel[n];
            }
            case 10: {
                return new ActivityResult[n];
            }
            case 11: {
                return new ParcelImpl[n];
            }
            case 12: {
                return new ParcelableConstraints[n];
            }
            case 13: {
                return new ParcelableForegroundRequestInfo[n];
            }
            case 14: {
                return new ParcelableRemoteWorkRequest[n];
            }
            case 15: {
                return new ParcelableResult[n];
            }
            case 16: {
                return new ParcelableRuntimeExtras[n];
            }
            case 17: {
                return new ParcelableUpdateRequest[n];
            }
            case 18: {
                return new ParcelableWorkContinuationImpl[n];
            }
            case 19: {
                return new ParcelableWorkInfo[n];
            }
            case 20: {
                return new ParcelableWorkInfos[n];
            }
            case 21: {
                return new ParcelableWorkQuery[n];
            }
            case 22: {
                return new ParcelableWorkRequest[n];
            }
            case 23: {
                return new ParcelableWorkRequests[n];
            }
            case 24: {
                return new ParcelableWorkerParameters[n];
            }
            case 25: {
                return new JWT[n];
            }
            case 26: {
                return new BLECameraDevice[n];
            }
            default: {
                // This default matches the default in createFromParcel, so out-of-range types
                // still produce arrays of the class they create.
                return new PushMessage[n];
            }
        }
    }
}

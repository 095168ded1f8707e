/*
 * A polygon held as [lat, lon] degree pairs, with its bounding box computed once at construction.
 * It is `Parcelable`: it writes the vertex count, then each vertex as two ints scaled by one
 * million, and reading divides them back. Equality and hash depend only on vertex contents.
 */
package com.dortelor.sdk.tile.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortelor.sdk.util.BinaryCodec;
import com.dortelor.sdk.util.BoundingBox;

import java.lang.reflect.Array;
import java.util.Arrays;

public class PolygonShape implements Parcelable {
    public static final double COORD_SCALE = 1000000.0d;
    public static final Creator<PolygonShape> CREATOR = new CallEvent();
    private final BoundingBox boundingBox;
    private final double[][] vertices;

    public PolygonShape(double[][] dArr) {
        // The array is stored as given. Later changes by the caller alter the vertices, but the
        // bounding box computed here does not change.
        this.vertices = dArr;
        this.boundingBox = BoundingBox.fromPoints(dArr);
    }

    public PolygonShape(Parcel parcel) {
        int readInt = parcel.readInt();
        // Sizes the array from the count written first by `writeToParcel`, so reads must follow
        // that same order.
        this.vertices = (double[][]) Array.newInstance(Double.TYPE, new int[]{readInt, 2});
        for (int i = 0; i < readInt; i++) {
            int[] iArr = new int[2];
            parcel.readIntArray(iArr);
            double[] dArr = this.vertices[i];
            dArr[0] = ((double) iArr[0]) / 1000000.0d;
            dArr[1] = ((double) iArr[1]) / 1000000.0d;
        }
        this.boundingBox = BoundingBox.fromPoints(this.vertices);
    }

    public BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    public int getVertexCount() {
        return this.vertices.length;
    }

    public double[][] getVertices() {
        return this.vertices;
    }

    public byte[] toBytes() {
        return BinaryCodec.marshall(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The bounding box is not compared because it is derived from the vertices.
        return Arrays.deepEquals(this.vertices, ((PolygonShape) obj).vertices);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(this.vertices);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        double[][] dArr = this.vertices;
        parcel.writeInt(dArr.length);
        for (double[] dArr2 : dArr) {
            int[] iArr = new int[2];
            // The cast truncates toward zero, so detail below a millionth of a degree is lost. For
            // example, 52.5200009 becomes 52520000, which reads back as 52.52.
            iArr[0] = (int) (dArr2[0] * 1000000.0d);
            iArr[1] = (int) (dArr2[1] * 1000000.0d);
            parcel.writeIntArray(iArr);
        }
    }
}

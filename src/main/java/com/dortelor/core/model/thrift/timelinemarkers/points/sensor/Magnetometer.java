/*
 * Holds a single magnetometer reading as three required 16-bit integers in an immutable value that
 * can travel over a Thrift protocol. Callers fill a MagnetometerBuilder and call build(), which
 * throws until x, y and z are all set; MagnetometerAdapter.read fills the same builder while
 * parsing. write passes the object to the static ADAPTER, and equality, hashing and the text form
 * derive from the three values alone.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Magnetometer implements Struct {
    /**
     * One adapter instance with no state, shared by every Magnetometer.
     */
    public static final Adapter<Magnetometer, MagnetometerBuilder> ADAPTER = new MagnetometerAdapter();

    @NonNull
    public final Short xAxis;

    @NonNull
    public final Short yAxis;

    @NonNull
    public final Short zAxis;

    /**
     * No validation happens here; the fields are non-null only because build() checks the builder
     * before calling this.
     */
    public Magnetometer(MagnetometerBuilder builder) {
        this.xAxis = builder.xAxis;
        this.yAxis = builder.yAxis;
        this.zAxis = builder.zAxis;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Magnetometer)) return false;
        Magnetometer that = (Magnetometer) o;

        // Identity covers the same boxed object, including cached values from -128 to 127;
        // otherwise Short.equals compares the numbers, so separately boxed equal readings still
        // match.
        return (this.xAxis == that.xAxis || (this.xAxis.equals(that.xAxis)))
             && (this.yAxis == that.yAxis || (this.yAxis.equals(that.yAxis)))
             && (this.zAxis == that.zAxis || (this.zAxis.equals(that.zAxis)));

    }

    /**
     * Feeds x, y and z into the code in that order by xor then multiply, with int overflow
     * wrapping. Because Short.hashCode returns the value, readings that differ only in axis order
     * usually hash differently. All three fields must be non-null, which build() ensures.
     */
    @Override
    public int hashCode() {
        int code = 16777619;
        code ^= this.xAxis.hashCode();
        code *= 0x811c9dc5;
        code ^= this.yAxis.hashCode();
        code *= 0x811c9dc5;
        code ^= this.zAxis.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override public String toString() {
        return "Magnetometer{"
             + "x=" + xAxis
             + ", y=" + yAxis
             + ", z=" + zAxis
             + "}";
    }

    /**
     * Mutable collector that begins with all fields null and produces a Magnetometer through
     * build().
     */
    public static final class MagnetometerBuilder implements StructBuilder<Magnetometer> {
        public Short xAxis;
        public Short yAxis;
        public Short zAxis;

        public MagnetometerBuilder() { }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public MagnetometerBuilder setYAxis(@NonNull Short Axis) { 
            // Refuses null at once and names the Thrift field in the message; the adapter's
            // autoboxed shorts never reach this branch.
            if(Axis == null) {
                throw new NullPointerException("Required field 'y' cannot be null");
            }
            this.yAxis = Axis;
            return this;
        }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public MagnetometerBuilder setZAxis(@NonNull Short Axis) { 
            if(Axis == null) {
                throw new NullPointerException("Required field 'z' cannot be null");
            }
            this.zAxis = Axis;
            return this;
        }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public MagnetometerBuilder setXAxis(@NonNull Short Axis) { 
            if(Axis == null) {
                throw new NullPointerException("Required field 'x' cannot be null");
            }
            this.xAxis = Axis;
            return this;
        }

        /**
         * Copies an existing reading into a builder so a field can be changed and rebuilt; the
         * immutable Short objects are shared, not duplicated.
         */
        public MagnetometerBuilder(@NonNull Magnetometer source) {
            this.xAxis = source.xAxis;
            this.yAxis = source.yAxis;
            this.zAxis = source.zAxis;
        }

        /**
         * Checks run x, then y, then z, and the first null is reported, so a builder holding only
         * x fails on 'y'.
         */
        @Override public Magnetometer  build() {
            if (xAxis == null) {
                throw new IllegalStateException("Required field 'x' is missing");
            }
            if (yAxis == null) {
                throw new IllegalStateException("Required field 'y' is missing");
            }
            if (zAxis == null) {
                throw new IllegalStateException("Required field 'z' is missing");
            }
            return new Magnetometer(this);
        }

        /**
         * Resets every field to null so the builder can be reused; build() fails until all three
         * are set again.
         */
        @Override public void reset() {
            this.xAxis = null;
            this.yAxis = null;
            this.zAxis = null;
        }

    }

}

/*
 * Stores a three-axis reading as an immutable trio of required 16-bit integers, kept as its own
 * Thrift struct type beside Accelerometer. Callers set x, y and z on an
 * AccelerometerAndroidGBuilder and call build(), which throws until all three are present;
 * AccelerometerAndroidGAdapter.read fills the same builder from a stream. write delegates to the
 * static ADAPTER. equals, hashCode and toString use only the three values, and equals requires the
 * other object to be an AccelerometerAndroidG, so an Accelerometer holding identical numbers is
 * never equal to it.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class AccelerometerAndroidG implements Struct {
    /**
     * A single shared adapter; it keeps no state, so all instances can use it at once.
     */
    public static final Adapter<AccelerometerAndroidG, AccelerometerAndroidGBuilder> ADAPTER = new AccelerometerAndroidGAdapter();

    @NonNull
    public final Short xAxis;

    @NonNull
    public final Short yAxis;

    @NonNull
    public final Short zAxis;

    /**
     * Takes the builder's references as they are; only build() checks them, so this constructor is
     * meant to be reached through it.
     */
    public AccelerometerAndroidG(AccelerometerAndroidGBuilder builder) {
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
        if (o == null || !(o instanceof AccelerometerAndroidG)) return false;
        AccelerometerAndroidG that = (AccelerometerAndroidG) o;

        // Reference equality covers the boxed values that autoboxing caches (-128 to 127) and
        // identical objects; every other pair is compared by value through Short.equals.
        return (this.xAxis == that.xAxis || (this.xAxis.equals(that.xAxis)))
             && (this.yAxis == that.yAxis || (this.yAxis.equals(that.yAxis)))
             && (this.zAxis == that.zAxis || (this.zAxis.equals(that.zAxis)));

    }

    /**
     * Folds the values in x, y, z order, each by xor and then multiply, wrapping on int overflow.
     * When all three are 0, each xor changes nothing, so the result is the start value multiplied
     * three times. Null fields would throw here, which build() prevents.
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
        return "AccelerometerAndroidG{"
             + "x=" + xAxis
             + ", y=" + yAxis
             + ", z=" + zAxis
             + "}";
    }

    /**
     * Mutable holder that starts with every field null; build() produces the immutable value once
     * all three are filled.
     */
    public static final class AccelerometerAndroidGBuilder implements StructBuilder<AccelerometerAndroidG> {
        public Short xAxis;
        public Short yAxis;
        public Short zAxis;

        public AccelerometerAndroidGBuilder() { }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public AccelerometerAndroidGBuilder setYAxis(@NonNull Short Axis) { 
            // Rejects null immediately with the Thrift field name 'y' in the message; the adapter
            // always supplies an autoboxed readI16 result, so it never triggers this.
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
        public AccelerometerAndroidGBuilder setZAxis(@NonNull Short Axis) { 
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
        public AccelerometerAndroidGBuilder setXAxis(@NonNull Short Axis) { 
            if(Axis == null) {
                throw new NullPointerException("Required field 'x' cannot be null");
            }
            this.xAxis = Axis;
            return this;
        }

        /**
         * Starts a builder from an existing value, sharing its immutable Short references, so a
         * single field can be changed before rebuilding.
         */
        public AccelerometerAndroidGBuilder(@NonNull AccelerometerAndroidG source) {
            this.xAxis = source.xAxis;
            this.yAxis = source.yAxis;
            this.zAxis = source.zAxis;
        }

        /**
         * Fields are checked in x, y, z order and the first null one is reported; for example, a
         * builder missing both y and z fails on 'y'.
         */
        @Override public AccelerometerAndroidG  build() {
            if (xAxis == null) {
                throw new IllegalStateException("Required field 'x' is missing");
            }
            if (yAxis == null) {
                throw new IllegalStateException("Required field 'y' is missing");
            }
            if (zAxis == null) {
                throw new IllegalStateException("Required field 'z' is missing");
            }
            return new AccelerometerAndroidG(this);
        }

        /**
         * Returns the builder to its empty state so it can be reused; a following build() fails on
         * 'x' unless the setters run again.
         */
        @Override public void reset() {
            this.xAxis = null;
            this.yAxis = null;
            this.zAxis = null;
        }

    }

}

/*
 * Holds one three-axis reading as an immutable value of three required 16-bit integers and moves
 * it to and from a Thrift stream. Values are created by filling an AccelerometerBuilder and
 * calling build(), which refuses to finish until x, y and z are all set. The same builder is what
 * AccelerometerAdapter.read fills while parsing. write hands the object to the shared ADAPTER, so
 * the wire layout lives in the adapter, while equality, hashing and the text form are computed
 * here from the three numbers.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Accelerometer implements Struct {
    /**
     * One stateless adapter instance, shared by every Accelerometer for writing and usable for
     * reading.
     */
    public static final Adapter<Accelerometer, AccelerometerBuilder> ADAPTER = new AccelerometerAdapter();

    @NonNull
    public final Short xAxis;

    @NonNull
    public final Short yAxis;

    @NonNull
    public final Short zAxis;

    /**
     * Copies the builder's three references without checking them; the non-null guarantee on the
     * fields comes from build(), which runs its checks before calling this.
     */
    public Accelerometer(AccelerometerBuilder builder) {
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
        if (o == null || !(o instanceof Accelerometer)) return false;
        Accelerometer that = (Accelerometer) o;

        // The == test short-circuits when both sides hold the same Short object, which autoboxing
        // yields for values from -128 to 127. Larger values fall through to equals, which compares
        // the numbers themselves.
        return (this.xAxis == that.xAxis || (this.xAxis.equals(that.xAxis)))
             && (this.yAxis == that.yAxis || (this.yAxis.equals(that.yAxis)))
             && (this.zAxis == that.zAxis || (this.zAxis.equals(that.zAxis)));

    }

    /**
     * Mixes the values in x, y, z order: xor in one, then multiply, with int overflow wrapping.
     * Short.hashCode is the value itself, so swapping two axes usually changes the result. Like
     * equals, it dereferences every field and relies on build() having set them.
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
        return "Accelerometer{"
             + "x=" + xAxis
             + ", y=" + yAxis
             + ", z=" + zAxis
             + "}";
    }

    /**
     * Mutable collector whose fields stay null until set; build() turns a complete set into an
     * Accelerometer.
     */
    public static final class AccelerometerBuilder implements StructBuilder<Accelerometer> {
        public Short xAxis;
        public Short yAxis;
        public Short zAxis;

        public AccelerometerBuilder() { }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public AccelerometerBuilder setYAxis(@NonNull Short Axis) { 
            // Null is refused at set time rather than at build(); the adapter passes autoboxed
            // readI16 results, so it never reaches this branch.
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
        public AccelerometerBuilder setZAxis(@NonNull Short Axis) { 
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
        public AccelerometerBuilder setXAxis(@NonNull Short Axis) { 
            if(Axis == null) {
                throw new NullPointerException("Required field 'x' cannot be null");
            }
            this.xAxis = Axis;
            return this;
        }

        /**
         * Seeds a builder from an existing value so one axis can be replaced and rebuilt; the
         * Short references are shared, which is harmless because Short is immutable.
         */
        public AccelerometerBuilder(@NonNull Accelerometer source) {
            this.xAxis = source.xAxis;
            this.yAxis = source.yAxis;
            this.zAxis = source.zAxis;
        }

        /**
         * Checks run in x, y, z order, so only the first gap is reported: a builder with only z
         * set fails on 'x'.
         */
        @Override public Accelerometer  build() {
            if (xAxis == null) {
                throw new IllegalStateException("Required field 'x' is missing");
            }
            if (yAxis == null) {
                throw new IllegalStateException("Required field 'y' is missing");
            }
            if (zAxis == null) {
                throw new IllegalStateException("Required field 'z' is missing");
            }
            return new Accelerometer(this);
        }

        /**
         * Clears all three fields so a reused builder starts empty; build() then throws until each
         * setter runs again.
         */
        @Override public void reset() {
            this.xAxis = null;
            this.yAxis = null;
            this.zAxis = null;
        }

    }

}

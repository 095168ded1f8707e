/*
 * Represents one immutable gyroscope sample of three required 16-bit integers, centiYaw,
 * centiPitch and centiRoll, that can be written to and read from a Thrift stream. A
 * GyroscopeBuilder collects the values and build() checks that all three are present before
 * creating the Gyroscope. GyroscopeAdapter.read fills that builder from the wire, and write
 * delegates to the shared ADAPTER. equals, hashCode and toString are based only on the three
 * values, and toString and the error messages use the Thrift names centi_yaw, centi_pitch and
 * centi_roll.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.sensor;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Gyroscope implements Struct {
    /**
     * Shared stateless adapter that carries the wire layout for every Gyroscope.
     */
    public static final Adapter<Gyroscope, GyroscopeBuilder> ADAPTER = new GyroscopeAdapter();

    @NonNull
    public final Short centiYaw;

    @NonNull
    public final Short centiPitch;

    @NonNull
    public final Short centiRoll;

    /**
     * Copies the three references as given; the checks that keep them non-null live in build(),
     * the intended caller.
     */
    public Gyroscope(GyroscopeBuilder builder) {
        this.centiYaw = builder.centiYaw;
        this.centiPitch = builder.centiPitch;
        this.centiRoll = builder.centiRoll;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Gyroscope)) return false;
        Gyroscope that = (Gyroscope) o;

        // Each pair first matches on identity, which covers values from -128 to 127 because
        // autoboxing caches them. Otherwise Short.equals compares the numbers, so equal readings
        // boxed separately still match.
        return (this.centiYaw == that.centiYaw || (this.centiYaw.equals(that.centiYaw)))
             && (this.centiPitch == that.centiPitch || (this.centiPitch.equals(that.centiPitch)))
             && (this.centiRoll == that.centiRoll || (this.centiRoll.equals(that.centiRoll)));

    }

    /**
     * Combines yaw, pitch and roll in that order by xor then multiply, with int overflow wrapping.
     * Since Short.hashCode returns the value, a pitch of -1 flips every bit of the running code
     * before the multiply. Every field is dereferenced, which assumes build() set them.
     */
    @Override
    public int hashCode() {
        int code = 16777619;
        code ^= this.centiYaw.hashCode();
        code *= 0x811c9dc5;
        code ^= this.centiPitch.hashCode();
        code *= 0x811c9dc5;
        code ^= this.centiRoll.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override public String toString() {
        return "Gyroscope{"
             + "centi_yaw=" + centiYaw
             + ", centi_pitch=" + centiPitch
             + ", centi_roll=" + centiRoll
             + "}";
    }

    /**
     * Mutable staging object for the three values; each is null until its setter runs, and build()
     * turns a complete set into a Gyroscope.
     */
    public static final class GyroscopeBuilder implements StructBuilder<Gyroscope> {
        public Short centiYaw;
        public Short centiPitch;
        public Short centiRoll;

        public GyroscopeBuilder() { }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public GyroscopeBuilder setCentiPitch(@NonNull Short centi_pitch) { 
            // Null is rejected at once with the field's Thrift name; values from the adapter are
            // autoboxed shorts and never null.
            if(centi_pitch == null) {
                throw new NullPointerException("Required field 'centi_pitch' cannot be null");
            }
            this.centiPitch = centi_pitch;
            return this;
        }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public GyroscopeBuilder setCentiRoll(@NonNull Short centi_roll) { 
            if(centi_roll == null) {
                throw new NullPointerException("Required field 'centi_roll' cannot be null");
            }
            this.centiRoll = centi_roll;
            return this;
        }

        /**
         * The setter for the returned builder does not make
         * a defensive copy of its parameter.
         */
        public GyroscopeBuilder setCentiYaw(@NonNull Short scaled) { 
            // Same check as the other setters; the parameter name does not change what is stored,
            // which is the given value as is.
            if(scaled == null) {
                throw new NullPointerException("Required field 'centi_yaw' cannot be null");
            }
            this.centiYaw = scaled;
            return this;
        }

        /**
         * Copies an existing Gyroscope into a fresh builder so one angle can be changed; the Short
         * objects are shared, which is fine since they are immutable.
         */
        public GyroscopeBuilder(@NonNull Gyroscope source) {
            this.centiYaw = source.centiYaw;
            this.centiPitch = source.centiPitch;
            this.centiRoll = source.centiRoll;
        }

        /**
         * Checks run yaw, pitch, roll, so only the first missing field is named: a builder holding
         * only centi_roll fails on 'centi_yaw'.
         */
        @Override public Gyroscope  build() {
            if (centiYaw == null) {
                throw new IllegalStateException("Required field 'centi_yaw' is missing");
            }
            if (centiPitch == null) {
                throw new IllegalStateException("Required field 'centi_pitch' is missing");
            }
            if (centiRoll == null) {
                throw new IllegalStateException("Required field 'centi_roll' is missing");
            }
            return new Gyroscope(this);
        }

        /**
         * Empties the builder for reuse; build() then throws until all three setters are called
         * again.
         */
        @Override public void reset() {
            this.centiYaw = null;
            this.centiPitch = null;
            this.centiRoll = null;
        }

    }

}

/*
 * Immutable Thrift struct with two required fields, trueAsOfSecs and os, and two optional ones,
 * timezoneOffset and trueAsOfMillis, assembled through the nested PedigreeBuilder. The setters for
 * the required fields reject null, and build rejects a builder where either is still null, so
 * every Pedigree made by build has both. write delegates to the shared ADAPTER, while equals,
 * hashCode and toString each cover all four fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class Pedigree implements Struct {
    public static final Adapter<Pedigree, PedigreeBuilder> ADAPTER = new PedigreeAdapter();
    @NonNull
    public final Integer trueAsOfSecs;
    @Nullable
    public final Short timezoneOffset;
    @NonNull
    public final OS os;
    @Nullable
    public final Long trueAsOfMillis;

    public static final class PedigreeBuilder implements StructBuilder<Pedigree> {
        public Integer trueAsOfSecs;
        public Short timezoneOffset;
        public OS os;
        public Long trueAsOfMillis;

        /**
         * Copies the four references from an existing struct so that some fields can be changed
         * before a new one is built; the source struct is left as it was.
         */
        public PedigreeBuilder(@NonNull Pedigree struct) {
            this.trueAsOfSecs = struct.trueAsOfSecs;
            this.timezoneOffset = struct.timezoneOffset;
            this.os = struct.os;
            this.trueAsOfMillis = struct.trueAsOfMillis;
        }

        public PedigreeBuilder() {
        }

        public PedigreeBuilder setTrueAsOfSecs(@NonNull Integer trueAsOfSecs) {
            // Rejecting null here raises the error at the call that passed it, instead of later at
            // build.
            if (trueAsOfSecs == null) {
                throw new NullPointerException("Required field 'true_as_of_secs' cannot be null");
            }
            this.trueAsOfSecs = trueAsOfSecs;
            return this;
        }

        public PedigreeBuilder setTimezoneOffset(@Nullable Short timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
            return this;
        }

        public PedigreeBuilder setOs(@NonNull OS os) {
            if (os == null) {
                throw new NullPointerException("Required field 'os' cannot be null");
            }
            this.os = os;
            return this;
        }

        public PedigreeBuilder setTrueAsOfMillis(@Nullable Long trueAsOfMillis) {
            this.trueAsOfMillis = trueAsOfMillis;
            return this;
        }

        @Override
        public Pedigree build() {
            // trueAsOfSecs is checked first, so when both required fields are missing the message
            // names true_as_of_secs.
            if (this.trueAsOfSecs == null) {
                throw new IllegalStateException("Required field 'true_as_of_secs' is missing");
            } else if (this.os != null) {
                return new Pedigree(this);
            } else {
                throw new IllegalStateException("Required field 'os' is missing");
            }
        }

        @Override
        public void reset() {
            // Returns the builder to the state the no-argument constructor gives, so it can be
            // reused for another struct.
            this.trueAsOfSecs = null;
            this.timezoneOffset = null;
            this.os = null;
            this.trueAsOfMillis = null;
        }
    }

    public Pedigree(PedigreeBuilder builder) {
        // Takes the builder's values as they are, without the null checks that build performs.
        this.trueAsOfSecs = builder.trueAsOfSecs;
        this.timezoneOffset = builder.timezoneOffset;
        this.os = builder.os;
        this.trueAsOfMillis = builder.trueAsOfMillis;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof Pedigree) {
            Pedigree that = (Pedigree) other;
            // The required fields are dereferenced directly because build ensures they are set.
            // The == tests catch the same boxed instance and, for the optional fields, two nulls,
            // while equals compares separate boxes that hold the same value.
            if ((this.trueAsOfSecs == that.trueAsOfSecs || this.trueAsOfSecs.equals(that.trueAsOfSecs)) && ((this.timezoneOffset == that.timezoneOffset || (this.timezoneOffset != null && this.timezoneOffset.equals(that.timezoneOffset))) && ((this.os == that.os || this.os.equals(that.os)) && (this.trueAsOfMillis == that.trueAsOfMillis || (this.trueAsOfMillis != null && this.trueAsOfMillis.equals(that.trueAsOfMillis)))))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field's hash in declaration order, using 0 for a null optional field: each
        // step XORs the field's hash with the running value multiplied by the same constant, and
        // int overflow wraps. Swapping values between fields therefore changes the result.
        int hash = 16777619 ^ this.trueAsOfSecs.hashCode();
        int timezoneOffsetHash;
        int trueAsOfMillisHash = 0;
        if (this.timezoneOffset == null) {
            timezoneOffsetHash = 0;
        } else {
            timezoneOffsetHash = this.timezoneOffset.hashCode();
        }
        hash = timezoneOffsetHash ^ (hash * -2128831035);
        int osHash = this.os.hashCode();
        if (this.trueAsOfMillis != null) {
            trueAsOfMillisHash = this.trueAsOfMillis.hashCode();
        }
        return (((osHash ^ (hash * -2128831035)) * -2128831035) ^ trueAsOfMillisHash) * -2128831035;
    }

    @Override
    public String toString() {
        // A null optional field prints as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("Pedigree");
        sb.append("{");
        sb.append("true_as_of_secs");
        sb.append("=");
        sb.append(this.trueAsOfSecs);
        sb.append(", ");
        sb.append("timezoneOffset");
        sb.append("=");
        sb.append(this.timezoneOffset);
        sb.append(", ");
        sb.append("os");
        sb.append("=");
        sb.append(this.os);
        sb.append(", ");
        sb.append("true_as_of_millis");
        sb.append("=");
        sb.append(this.trueAsOfMillis);
        sb.append("}");
        return sb.toString();
    }
}

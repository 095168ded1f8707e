/*
 * Holds a pair of required values as an immutable struct: an is_low flag of type ThriftBool and a
 * percent threshold byte. The nested builder rejects null in its setters and refuses to build
 * until both values are present. equals, hashCode and toString rely on that by dereferencing both
 * fields without null checks. Serialization goes through the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class LowDiskSpaceState
        implements Struct {

	@NonNull
    public final ThriftBool isLow;
    @NonNull
    public final Byte percentThreshold;

    public LowDiskSpaceState(LowDiskSpaceStateBuilder builder) {
		isLow = builder.isLow;
		percentThreshold = builder.percentThreshold;
	}

    public static final Adapter<LowDiskSpaceState, LowDiskSpaceStateBuilder> ADAPTER = new LowDiskSpaceStateAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof LowDiskSpaceState)) return false;
        LowDiskSpaceState that = (LowDiskSpaceState) other;
        return (this.isLow == that.isLow || this.isLow.equals(that.isLow))
         && (this.percentThreshold == that.percentThreshold || this.percentThreshold.equals(that.percentThreshold));
    }

    @Override
    public int hashCode() {
        // XORs in each field's hash and multiplies the running value by a constant with int
        // wraparound, is_low first and percent_threshold second. Swapping the order would change
        // the result.
        int code = 16777619;
        code ^= this.isLow.hashCode();
        code *= 0x811c9dc5;
        code ^= this.percentThreshold.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        return "LowDiskSpaceState{"
             + "is_low=" + this.isLow
             + ", percent_threshold=" + this.percentThreshold
             + "}";
    }

    public static final class LowDiskSpaceStateBuilder
            implements StructBuilder<LowDiskSpaceState> {
    	public ThriftBool isLow;
        public Byte percentThreshold;

        public LowDiskSpaceStateBuilder() {
		}

        public LowDiskSpaceStateBuilder(@NonNull LowDiskSpaceState struct) {
			this.isLow = struct.isLow;
			this.percentThreshold = struct.percentThreshold;
		}

        /**
         * Null is rejected with a NullPointerException that names the Thrift field, because the
         * NonNull annotation is only a static hint and does nothing at runtime.
         */
        public LowDiskSpaceStateBuilder setIsLow(@NonNull ThriftBool value) {
			if (value == null) {
			    throw new NullPointerException("Required field 'is_low' cannot be null");
			}
			this.isLow = value;
			return this;
		}

        public LowDiskSpaceStateBuilder setPercentThreshold(@NonNull Byte value) {
			if (value == null) {
			    throw new NullPointerException("Required field 'percent_threshold' cannot be null");
			}
			this.percentThreshold = value;
			return this;
		}

        /**
         * After reset the builder is empty again, and build() throws until both setters have been
         * called.
         */
        @Override
        public void reset() {
            this.isLow = null;
            this.percentThreshold = null;
        }

        @Override
        public LowDiskSpaceState build() {
		    // is_low is checked first, so when both fields are missing the exception names is_low.
		    if (this.isLow == null) {
		        throw new IllegalStateException("Required field 'is_low' is missing");
		    }
		    if (this.percentThreshold == null) {
		        throw new IllegalStateException("Required field 'percent_threshold' is missing");
		    }
		    return new LowDiskSpaceState(this);
        }
    }
}

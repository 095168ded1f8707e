/*
 * Holds one immutable record of optional values (category, duration, ended, features, peaks,
 * start, type), filled through the nested mutable builder and frozen by the constructor. Callers
 * set fields on AccelerationElementBuilder and call build(). They get back a struct whose peaks
 * list cannot be changed through the struct. Serialization goes through the shared ADAPTER, and
 * equals, hashCode and toString all treat every field as possibly null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AccelerationElement
        implements Struct {

	@Nullable
    public final String category;
    @Nullable
    public final Double duration;
    @Nullable
    public final String ended;
    @Nullable
    public final FeatureElement features;
    @Nullable
    public final List<PeakElement> peaks;
    @Nullable
    public final String start;
    @Nullable
    public final String type;

    public AccelerationElement(AccelerationElementBuilder builder) {
		category = builder.category;
		duration = builder.duration;
		ended = builder.ended;
		features = builder.features;
		// A null list stays null rather than becoming empty, so equals can tell an absent peaks
		// field from an empty one. A non-null list is wrapped in a read-only view, so modifying
		// the struct's peaks throws UnsupportedOperationException.
		peaks = builder.peaks == null ? null : Collections.unmodifiableList(builder.peaks);
		start = builder.start;
		type = builder.type;
	}

    /**
     * One adapter instance is shared by every AccelerationElement, and write() below delegates to
     * it, so the wire layout is decided by the adapter rather than here.
     */
    public static final Adapter<AccelerationElement, AccelerationElementBuilder> ADAPTER = new AccelerationElementAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof AccelerationElement)) return false;
        AccelerationElement that = (AccelerationElement) other;
        // A field matches when both references are the same, which covers both being null, or when
        // this side is non-null and equals the other. A null here against a non-null value there
        // gives false.
        return (this.category == that.category || (this.category != null && this.category.equals(that.category)))
         && (this.duration == that.duration || (this.duration != null && this.duration.equals(that.duration)))
         && (this.ended == that.ended || (this.ended != null && this.ended.equals(that.ended)))
         && (this.features == that.features || (this.features != null && this.features.equals(that.features)))
         && (this.peaks == that.peaks || (this.peaks != null && this.peaks.equals(that.peaks)))
         && (this.start == that.start || (this.start != null && this.start.equals(that.start)))
         && (this.type == that.type || (this.type != null && this.type.equals(that.type)));
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed and, for each field in declaration order, XORs in the field's
        // hash (0 for null) and then multiplies by a constant, letting int overflow wrap. With
        // every field null the result is the seed multiplied by the constant seven times.
        // Reordering the fields would change the hash.
        int code = 16777619;
        code ^= (this.category == null) ? 0 : this.category.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.duration == null) ? 0 : this.duration.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.ended == null) ? 0 : this.ended.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.features == null) ? 0 : this.features.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.peaks == null) ? 0 : this.peaks.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.start == null) ? 0 : this.start.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.type == null) ? 0 : this.type.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        return "AccelerationElement{"
             + "category=" + this.category
             + ", duration=" + this.duration
             + ", ended=" + this.ended
             + ", features=" + this.features
             + ", peaks=" + this.peaks
             + ", start=" + this.start
             + ", type=" + this.type
             + "}";
    }

    public static final class AccelerationElementBuilder
            implements StructBuilder<AccelerationElement> {
    	/**
    	 * Builder fields are public and unchecked, so they can also be assigned directly instead
    	 * of through the chaining setters.
    	 */
    	public String category;
        public Double duration;
        public String ended;
        public FeatureElement features;
        public List<PeakElement> peaks;
        public String start;
        public String type;

        public AccelerationElementBuilder() {
		}

        /**
         * Copies references, not contents, so a non-null peaks here is the struct's read-only
         * list. Modifying it in place through the builder throws; pass a new list to setPeaks
         * instead.
         */
        public AccelerationElementBuilder(@NonNull AccelerationElement struct) {
			this.category = struct.category;
			this.duration = struct.duration;
			this.ended = struct.ended;
			this.features = struct.features;
			this.peaks = struct.peaks;
			this.start = struct.start;
			this.type = struct.type;
		}

        public AccelerationElementBuilder setCategory(@Nullable String value) {
			this.category = value;
			return this;
		}

        public AccelerationElementBuilder setDuration(@Nullable Double value) {
			this.duration = value;
			return this;
		}

        public AccelerationElementBuilder setEnded(@Nullable String value) {
			this.ended = value;
			return this;
		}

        public AccelerationElementBuilder setFeatures(@Nullable FeatureElement value) {
			this.features = value;
			return this;
		}

        public AccelerationElementBuilder setPeaks(@Nullable List<PeakElement> value) {
			this.peaks = value;
			return this;
		}

        public AccelerationElementBuilder setStart(@Nullable String value) {
			this.start = value;
			return this;
		}

        public AccelerationElementBuilder setType(@Nullable String value) {
			this.type = value;
			return this;
		}

        /**
         * Clears every field back to null so one builder can be reused for the next struct.
         */
        @Override
        public void reset() {
            this.category = null;
            this.duration = null;
            this.ended = null;
            this.features = null;
            this.peaks = null;
            this.start = null;
            this.type = null;
        }

        /**
         * No field is required, so build() never fails for missing values; an untouched builder
         * yields a struct with all fields null.
         */
        @Override
        public AccelerationElement build() {
		    return new AccelerationElement(this);
        }
    }
}

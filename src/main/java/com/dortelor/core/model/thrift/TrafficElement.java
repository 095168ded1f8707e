/*
 * Holds one immutable record of seven optional values: four strings and three Doubles. It is built
 * through the nested Builder and serialized by the shared ADAPTER. Callers set fields with chained
 * setters, call build() for a snapshot, and call write() to pass it to the adapter. A Builder
 * seeded from an instance yields modified copies, and reset() clears it for reuse. equals,
 * hashCode and toString each cover all seven fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class TrafficElement implements Struct {

    public static final Adapter<TrafficElement, Builder> ADAPTER =
            new TrafficElementAdapter();

    @Nullable
    public final String category;

    @Nullable
    public final String ended;

    @Nullable
    public final String start;

    /**
     * Traffic event duration in minutes
     */
    @Nullable
    public final Double durationInMin;

    @Nullable
    public final Double probs;

    /**
     * Intensity of the traffic event
     */
    @Nullable
    public final Double intensity;

    @Nullable
    public final String type;

    /**
     * Copies each builder value as it stands. Strings and Doubles are immutable, so later builder
     * changes never reach this instance, and since nothing is validated, all seven fields may be
     * null.
     */
    public TrafficElement(Builder builder) {
        this.category = builder.category;
        this.ended = builder.ended;
        this.start = builder.start;
        this.durationInMin = builder.durationInMin;
        this.probs = builder.probs;
        this.intensity = builder.intensity;
        this.type = builder.type;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof TrafficElement)) return false;
        TrafficElement that = (TrafficElement) o;
        // Doubles compare with Double.equals, which treats two NaN values as equal but 0.0 and
        // -0.0 as different, unlike ==. The identity check first also makes two nulls equal.
        return (this.category == that.category || (this.category != null && this.category.equals(that.category)))
            && (this.ended == that.ended || (this.ended != null && this.ended.equals(that.ended)))
            && (this.start == that.start || (this.start != null && this.start.equals(that.start)))
            && (this.durationInMin == that.durationInMin || (this.durationInMin != null && this.durationInMin.equals(that.durationInMin)))
            && (this.probs == that.probs || (this.probs != null && this.probs.equals(that.probs)))
            && (this.intensity == that.intensity || (this.intensity != null && this.intensity.equals(that.intensity)))
            && (this.type == that.type || (this.type != null && this.type.equals(that.type)));
    }

    @Override
    public int hashCode() {
        // Mixes fields in declaration order: it XORs each field's hash (0 for null) into the
        // running value, then multiplies, with int overflow wrapping. Double.hashCode agrees with
        // Double.equals, so the NaN and signed-zero cases hash consistently with equality.
        int builder = 0x01000193;
        builder ^= ((this.category == null) ? 0 : this.category.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.ended == null) ? 0 : this.ended.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.start == null) ? 0 : this.start.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.durationInMin == null) ? 0 : this.durationInMin.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.probs == null) ? 0 : this.probs.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.intensity == null) ? 0 : this.intensity.hashCode());
        builder *= 0x811c9dc5;
        builder ^= ((this.type == null) ? 0 : this.type.hashCode());
        builder *= 0x811c9dc5;
        return builder;
    }

    @Override
    public String toString() {
        // durationInMin prints under the label duration_in_min; the other labels match their field
        // names, and nulls print as null.
        StringBuilder builder = new StringBuilder("TrafficElement{");

        builder
            .append("category=")
            .append(category);
        builder
            .append(", ended=")
            .append(ended);
        builder
            .append(", start=")
            .append(start);
        builder
            .append(", duration_in_min=")
            .append(durationInMin);
        builder
            .append(", probs=")
            .append(probs);
        builder
            .append(", intensity=")
            .append(intensity);
        builder
            .append(", type=")
            .append(type);

        return builder.append('}').toString();
    }

    /**
     * Public mutable fields plus chained setters; build() may be called repeatedly, each call
     * creating a new instance from the current values.
     */
    public static final class Builder implements StructBuilder<TrafficElement> {
        public String category;

        public String ended;

        public String start;

        public Double durationInMin;

        public Double probs;

        public Double intensity;

        public String type;

        public Builder() {
        }

        /**
         * Starts from an existing instance so a caller can change a few values and build a
         * variant; a null source throws NullPointerException on the first read.
         */
        public Builder(@NonNull TrafficElement source) {
            this.category = source.category;
            this.ended = source.ended;
            this.start = source.start;
            this.durationInMin = source.durationInMin;
            this.probs = source.probs;
            this.intensity = source.intensity;
            this.type = source.type;
        }

        public Builder category(@Nullable String category) {
            this.category = category;
            return this;
        }

        public Builder ended(@Nullable String ended) {
            this.ended = ended;
            return this;
        }

        public Builder start(@Nullable String start) {
            this.start = start;
            return this;
        }

        /**
         * Traffic event duration in minutes
         */
        public Builder durationInMin(@Nullable Double durationInMin) {
            this.durationInMin = durationInMin;
            return this;
        }

        public Builder probs(@Nullable Double probs) {
            this.probs = probs;
            return this;
        }

        /**
         * Intensity of the traffic event
         */
        public Builder intensity(@Nullable Double intensity) {
            this.intensity = intensity;
            return this;
        }

        public Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        @Override
        public TrafficElement build() {
            // No requirement is checked, so an empty builder produces an instance with every field
            // null.
            return new TrafficElement(this);
        }

        @Override
        public void reset() {
            // Clears all seven fields for reuse; instances already built are unaffected because
            // they hold their own references.
            this.category = null;
            this.ended = null;
            this.start = null;
            this.durationInMin = null;
            this.probs = null;
            this.intensity = null;
            this.type = null;
        }
    }
}

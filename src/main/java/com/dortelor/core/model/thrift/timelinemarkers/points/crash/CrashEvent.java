/*
 * Holds one crash event as an immutable value with six optional fields: a location, a list of
 * models and four small numeric readings. Values are put together in the mutable Builder, whose
 * build passes itself to the constructor. Serialization goes through the shared ADAPTER, which
 * also reads events back through a Builder. Every field may be null, meaning absent on the wire,
 * and equals, hashCode and toString all treat null as an ordinary value.
 */
package com.dortelor.core.model.thrift.timelinemarkers.points.crash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.OnDeviceMLModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CrashEvent implements Struct {
    /**
     * One shared adapter instance serves every event, both for write here and for reading streams
     * into Builders.
     */
    public static final Adapter<CrashEvent, Builder> ADAPTER = new CrashEventAdapter();
    @Nullable
    public final GeoLocation location;
    @Nullable
    public final List<OnDeviceMLModel> models;
    @Nullable
    public final Short max_magnitude;
    @Nullable
    public final Byte confidence;
    @Nullable
    public final Short speed_at_impact;
    @Nullable
    public final Short delta_v;

    /**
     * Mutable staging area whose public fields are copied as they stand into the event by build;
     * one builder can yield several events, each taking the values present at its build call.
     */
    public static final class Builder implements StructBuilder<CrashEvent> {
        public GeoLocation location;
        public List<OnDeviceMLModel> models;
        public Short max_magnitude;
        public Byte confidence;
        public Short speed_at_impact;
        public Short delta_v;

        public Builder() {
        }

        /**
         * Copies references only, so the new builder shares the source's location object and its
         * read-only models list.
         */
        public Builder(@NonNull CrashEvent source) {
            this.location = source.location;
            this.models = source.models;
            this.max_magnitude = source.max_magnitude;
            this.confidence = source.confidence;
            this.speed_at_impact = source.speed_at_impact;
            this.delta_v = source.delta_v;
        }

        @NonNull
        public final Builder setLocation(@Nullable GeoLocation location) {
            this.location = location;
            return this;
        }

        @NonNull
        public final Builder setModels(@Nullable List<OnDeviceMLModel> models) {
            this.models = models;
            return this;
        }

        @NonNull
        public final Builder setMaxMagnitude(@Nullable Short max_magnitude) {
            this.max_magnitude = max_magnitude;
            return this;
        }

        @NonNull
        public final Builder setConfidence(@Nullable Byte confidence) {
            this.confidence = confidence;
            return this;
        }

        @NonNull
        public final Builder setSpeedAtImpact(@Nullable Short speed_at_impact) {
            this.speed_at_impact = speed_at_impact;
            return this;
        }

        @NonNull
        public final Builder setDeltaV(@Nullable Short delta_v) {
            this.delta_v = delta_v;
            return this;
        }

        @Override
        @NonNull
        public final CrashEvent build() {
            return new CrashEvent(this);
        }

        @Override
        public final void reset() {
            this.location = null;
            this.models = null;
            this.max_magnitude = null;
            this.confidence = null;
            this.speed_at_impact = null;
            this.delta_v = null;
        }
    }

    public CrashEvent(@NonNull Builder builder) {
        this.location = builder.location;
        // Wraps the builder's list in a read-only view rather than copying it, so the event's
        // models show any later change made directly to that same list object.
        this.models = builder.models == null ? null : Collections.unmodifiableList(builder.models);
        this.max_magnitude = builder.max_magnitude;
        this.confidence = builder.confidence;
        this.speed_at_impact = builder.speed_at_impact;
        this.delta_v = builder.delta_v;
    }

    @Override
    public final void write(@NonNull Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof CrashEvent)) {
            return false;
        }
        CrashEvent crashEvent = (CrashEvent) o;
        // Two events are equal only when each of the six fields is either null in both or equal by
        // its own equals; for example, an event with only confidence 5 equals another with only
        // confidence 5, but not one that also has a location.
        if ((this.location == crashEvent.location || (this.location != null && this.location.equals(crashEvent.location))) && ((this.models == crashEvent.models || (this.models != null && this.models.equals(crashEvent.models))) && ((this.max_magnitude == crashEvent.max_magnitude || (this.max_magnitude != null && this.max_magnitude.equals(crashEvent.max_magnitude))) && ((this.confidence == crashEvent.confidence || (this.confidence != null && this.confidence.equals(crashEvent.confidence))) && ((this.speed_at_impact == crashEvent.speed_at_impact || (this.speed_at_impact != null && this.speed_at_impact.equals(crashEvent.speed_at_impact))) && (this.delta_v == crashEvent.delta_v || (this.delta_v != null && this.delta_v.equals(crashEvent.delta_v)))))))) {
            return z;
        }
        return false;
    }

    // Mixes each field's hash into the running value by xor and multiply.
    @Override
    public final int hashCode() {
        // A null field contributes 0, and because each step multiplies before the next xor, the
        // same value placed in a different field gives a different hash. The fields and their null
        // handling match equals, so equal events hash alike as long as the field types' own equals
        // and hashCode agree.
        int hashCode = (((((this.location == null ? 0 : this.location.hashCode()) ^ 16777619) * -2128831035) ^ (this.models == null ? 0 : this.models.hashCode())) * -2128831035) ^ (this.max_magnitude == null ? 0 : this.max_magnitude.hashCode());
        int hashCode2 = ((this.confidence == null ? 0 : this.confidence.hashCode()) ^ (hashCode * -2128831035)) * -2128831035;
        Short sh = this.speed_at_impact;
        int hashCode3 = ((sh == null ? 0 : sh.hashCode()) ^ hashCode2) * -2128831035;
        sh = this.delta_v;
        return ((sh != null ? sh.hashCode() : 0) ^ hashCode3) * -2128831035;
    }

    @Override
    public final String toString() {
        // Absent fields print as null, for example CrashEvent{location=null, models=null,
        // max_magnitude=12, confidence=null, speed_at_impact=null, delta_v=null}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CrashEvent{");
        stringBuilder.append("location=");
        stringBuilder.append(this.location);
        stringBuilder.append(", ");
        stringBuilder.append("models=");
        stringBuilder.append(this.models);
        stringBuilder.append(", ");
        stringBuilder.append("max_magnitude=");
        stringBuilder.append(this.max_magnitude);
        stringBuilder.append(", ");
        stringBuilder.append("confidence=");
        stringBuilder.append(this.confidence);
        stringBuilder.append(", ");
        stringBuilder.append("speed_at_impact=");
        stringBuilder.append(this.speed_at_impact);
        stringBuilder.append(", ");
        stringBuilder.append("delta_v=");
        stringBuilder.append(this.delta_v);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

/*
 * Holds a timeline in public final fields: a required short type, two required longs (time horizon
 * and current marker epoch), an optional list of Marker values and a required byte detection type.
 * Values are gathered in TimelineBuilder, whose build() checks the required fields before the
 * constructor copies them across. Serialization is delegated to the shared ADAPTER, and equals,
 * hashCode and toString cover all five fields.
 */
package com.dortelor.core.model.thrift.timelinemarkers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Timeline implements Struct {
    /**
     * Does no checking of its own; the non-null values that equals and hashCode rely on come from
     * build(). markers is wrapped in a read-only view rather than copied, so later changes to the
     * builder's list would show through.
     */
    public Timeline(TimelineBuilder builder) {
        this.type = builder.type;
        this.timeHorizon = builder.timeHorizon;
        this.currentMarkerEpoch = builder.currentMarkerEpoch;
        this.markers = builder.markers == null ? null : Collections.unmodifiableList(builder.markers);
        this.detectionType = builder.detectionType;
    }
    
    public static final class TimelineBuilder implements StructBuilder<Timeline> {
        public Short type;
        public Long timeHorizon;
        public Long currentMarkerEpoch;
        public List<Marker> markers;
        public Byte detectionType;
        
        /**
         * detectionType defaults to 0 rather than null, so a Timeline built without ever calling
         * setDetectionType still passes build() with detection type 0.
         */
        public TimelineBuilder() {
            this.detectionType = (byte) 0;
        }
        
        /**
         * Copies the source's references. markers becomes the source's read-only list, which the
         * next build wraps in another view.
         */
        public TimelineBuilder(@NonNull final Timeline source) {
            this.type = source.type;
            this.timeHorizon = source.timeHorizon;
            this.currentMarkerEpoch = source.currentMarkerEpoch;
            this.markers = source.markers;
            this.detectionType = source.detectionType;
        }
        
        public TimelineBuilder setType(@NonNull final Short type) {
            // Null is rejected here at run time because @NonNull alone does not stop a null
            // argument. The public fields can still be set to null directly, and build() checks
            // those.
            if (type == null) throw new NullPointerException("Required field \'type\' cannot be null");
            this.type = type;
            return this;
        }
        
        public TimelineBuilder setTimeHorizon(@NonNull final Long timeHorizon) {
            if (timeHorizon == null) throw new NullPointerException("Required field \'time_horizon\' cannot be null");
            this.timeHorizon = timeHorizon;
            return this;
        }
        
        public TimelineBuilder setCurrentMarkerEpoch(@NonNull final Long currentMarkerEpoch) {
            if (currentMarkerEpoch == null) throw new NullPointerException("Required field \'current_marker_epoch\' cannot be null");
            this.currentMarkerEpoch = currentMarkerEpoch;
            return this;
        }
        
        /**
         * Null is accepted and means the list is absent. An empty list is a different value, both
         * for equals and when written.
         */
        public TimelineBuilder setMarkers(@Nullable final List<Marker> markers) {
            this.markers = markers;
            return this;
        }
        
        public TimelineBuilder setDetectionType(@NonNull final Byte detectionType) {
            if (detectionType == null) throw new NullPointerException("Required field \'detection_type\' cannot be null");
            this.detectionType = detectionType;
            return this;
        }
        
        @Override
        public void reset() {
            this.type = null;
            this.timeHorizon = null;
            this.currentMarkerEpoch = null;
            this.markers = null;
            // Restores the same defaults as the no-argument constructor, including detection type
            // 0.
            this.detectionType = (byte) 0;
        }
        
        @Override
        public Timeline build() {
            // Checks run in the order type, time_horizon, current_marker_epoch, detection_type, so
            // the exception names the first one missing; markers may stay null.
            if (type == null) throw new IllegalStateException("Required field 'type' is missing");
            if (timeHorizon == null) throw new IllegalStateException("Required field 'time_horizon' is missing");
            if (currentMarkerEpoch == null) throw new IllegalStateException("Required field 'current_marker_epoch' is missing");
            if (detectionType == null) throw new IllegalStateException("Required field 'detection_type' is missing");
            return new Timeline(this);
        }
    }
    
    public static final Adapter<Timeline, TimelineBuilder> ADAPTER = new TimelineAdapter();
    
    @NonNull
    public final Short type;
    
    @NonNull
    public final Long timeHorizon;
    
    @NonNull
    public final Long currentMarkerEpoch;
    
    @Nullable
    public final List<Marker> markers;
    
    @NonNull
    public final Byte detectionType;
    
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
        if (!(other instanceof Timeline)) {
            return false;
        }
        Timeline o = (Timeline) other;
        // The == tests catch identical boxes and the case where both markers lists are null;
        // otherwise equals compares values. A null markers list compared with an empty one is
        // unequal.
        return (this.type == o.type || this.type.equals(o.type))
            && (this.timeHorizon == o.timeHorizon || this.timeHorizon.equals(o.timeHorizon))
            && (this.currentMarkerEpoch == o.currentMarkerEpoch || this.currentMarkerEpoch.equals(o.currentMarkerEpoch))
            && (this.markers == o.markers || (this.markers != null && this.markers.equals(o.markers)))
            && (this.detectionType == o.detectionType || this.detectionType.equals(o.detectionType));
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0x1000193; // FNV Prime, 32-bit version.
        hashCode ^= this.type.hashCode();
        // Because * binds tighter than ^, each step is (hashCode * constant) ^ fieldHash, so the
        // order in which fields are folded in changes the result.
        hashCode = hashCode * (-2128831035) ^ this.timeHorizon.hashCode();
        hashCode = hashCode * (-2128831035) ^ this.currentMarkerEpoch.hashCode();
        // A null markers list contributes 0, matching how equals treats two null lists as equal.
        hashCode = hashCode * (-2128831035) ^ (this.markers == null ? 0 : this.markers.hashCode());
        hashCode = hashCode * (-2128831035) ^ this.detectionType.hashCode();
        hashCode *= -2128831035;
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Timeline{");
        builder.append("type=");
        builder.append(this.type);
        builder.append(", ");
        builder.append("time_horizon=");
        builder.append(this.timeHorizon);
        builder.append(", ");
        builder.append("current_marker_epoch=");
        builder.append(this.currentMarkerEpoch);
        builder.append(", ");
        builder.append("markers=");
        builder.append(this.markers);
        builder.append(", ");
        builder.append("detection_type=");
        return ProtocolUtils.appendAndBuild(builder, this.detectionType, "}");
    }
}

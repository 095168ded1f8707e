/*
 * An immutable battery reading with a required level and an optional charging state and charging
 * method, each stored as a byte. Instances are made through Builder: setLevel rejects null at
 * once, and build() refuses to run while level is missing. Serialization goes through the shared
 * ADAPTER. equals, hashCode and toString all take the three fields in the same order, and only
 * level is assumed non-null.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import protocol.ProtocolUtils;

import java.io.IOException;

public final class BatteryEvent
implements Struct {
    @NonNull
    public final Byte level;
    @Nullable
    public final Byte chargingState;
    @Nullable
    public final Byte chargingMethod;
    /**
     * One adapter instance serves every BatteryEvent, and write simply delegates to it.
     */
    public static final Adapter<BatteryEvent, Builder> ADAPTER = new BatteryEventAdapter();

    /**
     * Takes the builder's values as they are; the rule that level is non-null is enforced in
     * Builder.build(), not here.
     */
    public BatteryEvent(Builder builder) {
        this.level = builder.level;
        this.chargingState = builder.chargingState;
        this.chargingMethod = builder.chargingMethod;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof BatteryEvent)) {
            return false;
        }
        BatteryEvent that = (BatteryEvent)object;
        // level is compared with equals without a null guard because it is required. For each
        // optional field, the identity test covers the case where both are null, and otherwise
        // this side must be non-null and equal.
        return (this.level == that.level || this.level.equals(that.level)) && (this.chargingState == that.chargingState || this.chargingState != null && this.chargingState.equals(that.chargingState)) && (this.chargingMethod == that.chargingMethod || this.chargingMethod != null && this.chargingMethod.equals(that.chargingMethod));
    }

    @Override
    public int hashCode() {
        // Starts at 16777619 and, for each field, XORs in its hash and multiplies by -2128831035,
        // letting int overflow wrap. A null optional field adds 0, so an event with only level set
        // goes through (h ^ 0) * k for the last two steps.
        int h = 16777619;
        h = (h ^ this.level.hashCode()) * -2128831035;
        h = (h ^ (this.chargingState == null ? 0 : this.chargingState.hashCode())) * -2128831035;
        h = (h ^ (this.chargingMethod == null ? 0 : this.chargingMethod.hashCode())) * -2128831035;
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BatteryEvent");
        builder.append("{");
        builder.append("level=");
        builder.append(this.level);
        builder.append(", ");
        builder.append("charging_state=");
        builder.append(this.chargingState);
        builder.append(", ");
        builder.append("charging_method=");
        // The last field value and the closing brace are passed together to the helper instead of
        // being appended here.
        return ProtocolUtils.appendWithSuffix(builder, this.chargingMethod, "}");
    }

    /**
     * A mutable builder whose fields are public. Assigning them directly skips the setter null
     * checks, but build() still checks level.
     */
    public static final class Builder
    implements StructBuilder<BatteryEvent> {
        public Byte level;
        public Byte chargingState;
        public Byte chargingMethod;

        public Builder() {
        }

        /**
         * Copies all three values from an existing event, so one field can be changed and a new
         * event built.
         */
        public Builder(@NonNull BatteryEvent source) {
            this.level = source.level;
            this.chargingState = source.chargingState;
            this.chargingMethod = source.chargingMethod;
        }

        /**
         * A null level throws NullPointerException right away, while the optional setters accept
         * null to clear their value.
         */
        public Builder setLevel(@NonNull Byte level) {
            if (level == null) {
                throw new NullPointerException("Required field 'level' cannot be null");
            }
            this.level = level;
            return this;
        }

        public Builder setChargingState(@Nullable Byte chargingState) {
            this.chargingState = chargingState;
            return this;
        }

        public Builder setChargingMethod(@Nullable Byte chargingMethod) {
            this.chargingMethod = chargingMethod;
            return this;
        }

        /**
         * Clears every field so the builder can be reused; build() then throws until a level is
         * set again.
         */
        @Override
        public void reset() {
            this.level = null;
            this.chargingState = null;
            this.chargingMethod = null;
        }

        @Override
        public BatteryEvent build() {
            if (this.level == null) {
                throw new IllegalStateException("Required field 'level' is missing");
            }
            return new BatteryEvent(this);
        }
    }
}

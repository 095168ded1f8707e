/*
 * Immutable event holding three optional Boolean flags, each null when not set. Instances are made
 * through Builder, which can also copy an existing event or be reset, and write() hands
 * serialization to the shared ADAPTER instance. equals, hashCode and toString treat null as a
 * value of its own, so an event with no flags set is equal to any other event with none set.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class AppConfigChangeEvent implements Struct {
    /**
     * Boolean change indicator for whether the notifications_allowed permission is granted.
     */
    @Nullable
    public final Boolean notifications_allowed;
    /**
     * Boolean change indicator for whether the exact alarms permission is granted.
     */
    @Nullable
    public final Boolean scheduling_exact_alarms_allowed;
    /**
     * Boolean change indicator for whether the auto_reset_permissions is enabled.
     */
    @Nullable
    public final Boolean auto_reset_permissions_enabled;

    /**
     * Copies the builder's three fields as they stand, with no checks; any combination of nulls is
     * accepted.
     */
    public AppConfigChangeEvent(Builder builder) {
        this.notifications_allowed = builder.notifications_allowed;
        this.scheduling_exact_alarms_allowed = builder.scheduling_exact_alarms_allowed;
        this.auto_reset_permissions_enabled = builder.auto_reset_permissions_enabled;
    }

    /**
     * One adapter instance is shared by all events and write() delegates to it, so this class
     * holds no wire-format code of its own.
     */
    public static final Adapter<AppConfigChangeEvent, Builder> ADAPTER = new AppConfigChangeEventAdapter();

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    /**
     * Fields are compared pairwise. The == test covers the same reference and two nulls, and
     * equals() is called only when the left side is non-null. For example, null against FALSE is
     * unequal and TRUE against TRUE is equal.
     */
    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof AppConfigChangeEvent)) return false;
        AppConfigChangeEvent o = (AppConfigChangeEvent) other;
        return (this.notifications_allowed == o.notifications_allowed || (this.notifications_allowed != null && this.notifications_allowed.equals(o.notifications_allowed)))
            && (this.scheduling_exact_alarms_allowed == o.scheduling_exact_alarms_allowed || (this.scheduling_exact_alarms_allowed != null && this.scheduling_exact_alarms_allowed.equals(o.scheduling_exact_alarms_allowed)))
            && (this.auto_reset_permissions_enabled == o.auto_reset_permissions_enabled || (this.auto_reset_permissions_enabled != null && this.auto_reset_permissions_enabled.equals(o.auto_reset_permissions_enabled)));
    }

    /**
     * Starts from a fixed seed and, for each field in declaration order, XORs in the field's hash
     * (0 for null) and then multiplies, with int overflow wrapping. Boolean hashes are 1231 for
     * true and 1237 for false, so notifications_allowed = TRUE XORs 1231 into the seed. A null
     * field XORs 0 but still takes the multiply, which keeps the field positions distinct.
     */
    @Override
    public int hashCode() {
        int hashCode = 0x01000193;
        hashCode ^= (notifications_allowed == null) ? 0 : notifications_allowed.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (scheduling_exact_alarms_allowed == null) ? 0 : scheduling_exact_alarms_allowed.hashCode();
        hashCode *= 0x811c9dc5;
        hashCode ^= (auto_reset_permissions_enabled == null) ? 0 : auto_reset_permissions_enabled.hashCode();
        hashCode *= 0x811c9dc5;
        return hashCode;
    }

    @Override
    public String toString() {
        return "AppConfigChangeEvent{"
                + "notifications_allowed=" + notifications_allowed
                + ", scheduling_exact_alarms_allowed=" + scheduling_exact_alarms_allowed
                + ", auto_reset_permissions_enabled=" + auto_reset_permissions_enabled
                + "}";
    }

    /**
     * Mutable counterpart with public nullable fields. Its setters return this for chaining, and
     * build() does no validation.
     */
    public static final class Builder implements StructBuilder<AppConfigChangeEvent> {
        @Nullable
        public Boolean notifications_allowed;
        @Nullable
        public Boolean scheduling_exact_alarms_allowed;
        @Nullable
        public Boolean auto_reset_permissions_enabled;

        public Builder() {
        }

        /**
         * Copies the source's values, so build() on an untouched copy builds an equal event.
         */
        public Builder(@NonNull AppConfigChangeEvent source) {
            this.notifications_allowed = source.notifications_allowed;
            this.scheduling_exact_alarms_allowed = source.scheduling_exact_alarms_allowed;
            this.auto_reset_permissions_enabled = source.auto_reset_permissions_enabled;
        }

        public Builder setNotificationsAllowed(@Nullable Boolean notifications_allowed) {
            this.notifications_allowed = notifications_allowed;
            return this;
        }

        public Builder setSchedulingExactAlarmsAllowed(@Nullable Boolean scheduling_exact_alarms_allowed) {
            this.scheduling_exact_alarms_allowed = scheduling_exact_alarms_allowed;
            return this;
        }

        public Builder setAutoResetPermissionsEnabled(@Nullable Boolean auto_reset_permissions_enabled) {
            this.auto_reset_permissions_enabled = auto_reset_permissions_enabled;
            return this;
        }

        @Override
        public AppConfigChangeEvent build() {
            return new AppConfigChangeEvent(this);
        }

        /**
         * Returns every field to null, so a later build() gives an event equal to one from a new
         * Builder.
         */
        @Override
        public void reset() {
            this.notifications_allowed = null;
            this.scheduling_exact_alarms_allowed = null;
            this.auto_reset_permissions_enabled = null;
        }
    }
}

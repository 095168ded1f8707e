/*
 * Wraps one required Boolean saying whether background refresh is enabled. It is built through a
 * Builder that refuses null and serialised by the shared ADAPTER. The constructor copies the value
 * as is and relies on build having checked it.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class AppBackgroundRefreshStatusChangeEvent implements Struct {
    public static final Adapter<AppBackgroundRefreshStatusChangeEvent, Builder> ADAPTER = new AppBackgroundRefreshStatusChangeEventAdapter();
    @NonNull
    public final Boolean isBackgroundRefreshEnabled;

    /**
     * Reusable builder: reset clears the value so the same builder can be filled again, and build
     * throws until setIsBackgroundRefreshEnabled has been called.
     */
    public static final class Builder implements StructBuilder<AppBackgroundRefreshStatusChangeEvent> {
        public Boolean isBackgroundRefreshEnabled;

        public Builder() {
        }

        public Builder(@NonNull AppBackgroundRefreshStatusChangeEvent appBackgroundRefreshStatusChangeEvent) {
            this.isBackgroundRefreshEnabled = appBackgroundRefreshStatusChangeEvent.isBackgroundRefreshEnabled;
        }

        public Builder setIsBackgroundRefreshEnabled(@NonNull Boolean isBackgroundRefreshEnabled) {
            if (isBackgroundRefreshEnabled == null) {
                throw new NullPointerException("Required field 'is_background_refresh_enabled' cannot be null");
            }
            this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
            return this;
        }

        @Override
        public AppBackgroundRefreshStatusChangeEvent build() {
            // Null means the value was never set or was cleared by reset, and that is the only
            // case rejected here.
            if (this.isBackgroundRefreshEnabled != null) {
                return new AppBackgroundRefreshStatusChangeEvent(this);
            }
            throw new IllegalStateException("Required field 'is_background_refresh_enabled' is missing");
        }

        @Override
        public void reset() {
            this.isBackgroundRefreshEnabled = null;
        }
    }

    public AppBackgroundRefreshStatusChangeEvent(Builder builder) {
        this.isBackgroundRefreshEnabled = builder.isBackgroundRefreshEnabled;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AppBackgroundRefreshStatusChangeEvent)) {
            return false;
        }
        AppBackgroundRefreshStatusChangeEvent appBackgroundRefreshStatusChangeEvent = (AppBackgroundRefreshStatusChangeEvent) obj;
        // The outer check short-circuits identical references, such as both fields holding the
        // cached Boolean.TRUE; otherwise equals decides.
        if (this.isBackgroundRefreshEnabled != appBackgroundRefreshStatusChangeEvent.isBackgroundRefreshEnabled) {
            if (!(this.isBackgroundRefreshEnabled == appBackgroundRefreshStatusChangeEvent.isBackgroundRefreshEnabled || this.isBackgroundRefreshEnabled.equals(appBackgroundRefreshStatusChangeEvent.isBackgroundRefreshEnabled))) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so every event hashes to one of
        // two values, each xored with a constant and then multiplied with wrapping int overflow.
        return (this.isBackgroundRefreshEnabled.hashCode() ^ 16777619) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AppBackgroundRefreshStatusChangeEvent{is_background_refresh_enabled=");
        // The Boolean and the closing brace are appended by the shared helper, after the field
        // label set in the constructor call above.
        return FieldWriters.appendBooleanAndString(stringBuilder, this.isBackgroundRefreshEnabled, "}");
    }
}

/*
 * Holds one nullable string as a single-member Thrift union. The Builder collects the value, and
 * build accepts it only when it is set. The resulting immutable struct serializes itself through
 * the shared static ADAPTER, and equals, hashCode and toString all read that same field.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import strings.Strings;
import stringutils.StringUtils;

public final class AppId implements Struct {
    public static final Adapter<AppId, AppId.Builder> ADAPTER = new AppIDAdapter();
    @Nullable
    public final String appId;

    public AppId(AppId.Builder builder) {
        this.appId = builder.appId;
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof AppId)) {
            return false;
        }
        AppId appId2 = (AppId) obj;
        String str3 = this.appId;
        String str4 = appId2.appId;
        if (str3 == str4) {
            return true;
        }
        // This line is reached only when the references differ, so a null here means exactly one
        // side is null and the result is false. Two nulls were already matched by the identity
        // test above.
        return str3 != null && str3.equals(str4);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, which gives (0 ^ 16777619) * -2128831035 with int overflow
        // wrapping. Equal fields give equal hashes, which keeps hashCode consistent with equals.
        String str = this.appId;
        // FNV-style hash over the single field
        return ((str == null ? 0 : str.hashCode()) ^ 16777619) * -2128831035;
    }

    @Override
    public final String toString() {
        return Strings.appendField(new StringBuilder("AppID{app_id="), this.appId, "}");
    }

    public static final class Builder implements StructBuilder<AppId> {
        public String appId;

        public Builder() {
        }

        public final AppId.Builder setAppId(@Nullable String str) {
            this.appId = str;
            return this;
        }

        public Builder(@NonNull AppId appId2) {
            this.appId = appId2.appId;
        }

        @Override
        public final AppId build() {
            // a union must have exactly one field set
            int i = this.appId != null ? 1 : 0;
            // With one member, the count is 0 or 1. A null appId gives 0 and throws, so an AppId
            // produced by build never holds null.
            if (i == 1) {
                return new AppId(this);
            }
            throw new IllegalStateException(StringUtils.format("Invalid union; ", i, " field(s) were set"));
        }

        @Override
        public final void reset() {
            // Clears the value so the builder can be reused; calling build right after reset
            // fails.
            this.appId = null;
        }
    }
}

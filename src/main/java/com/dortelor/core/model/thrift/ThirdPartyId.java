/*
 * Single-member Thrift union around a nullable third-party id string. Its Builder accepts either a
 * value or null, but build succeeds only when the value is set. The struct then writes itself
 * through the static ADAPTER, and equals, hashCode and toString all use that one field.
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

public final class ThirdPartyId implements Struct {
    public static final Adapter<ThirdPartyId, ThirdPartyId.Builder> ADAPTER = new ThirdPartyIdAdapter();
    @Nullable
    public final String thirdPartyId;

    public ThirdPartyId(Builder builder) {
        this.thirdPartyId = builder.thirdPartyId;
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
        if (obj == null || !(obj instanceof ThirdPartyId)) {
            return false;
        }
        ThirdPartyId thirdPartyId2 = (ThirdPartyId) obj;
        String str3 = this.thirdPartyId;
        String str4 = thirdPartyId2.thirdPartyId;
        if (str3 == str4) {
            return true;
        }
        // Reached only when the references differ, so a null on either side means false. Two nulls
        // already matched by identity above.
        return str3 != null && str3.equals(str4);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, giving (0 ^ 16777619) * -2128831035 with int wraparound. Equal
        // strings give equal results, consistent with equals.
        String str = this.thirdPartyId;
        // FNV-style hash over the single field
        return ((str == null ? 0 : str.hashCode()) ^ 16777619) * -2128831035;
    }

    @Override
    public final String toString() {
        return Strings.appendField(new StringBuilder("ThirdPartyID{third_party_id="), this.thirdPartyId, "}");
    }

    public static final class Builder implements StructBuilder<ThirdPartyId> {
        public String thirdPartyId;

        public Builder() {
        }

        /**
         * Null is accepted here; the union rule is enforced only at build.
         */
        public final ThirdPartyId.Builder setThirdPartyId(@Nullable String str) {
            this.thirdPartyId = str;
            return this;
        }

        public Builder(@NonNull ThirdPartyId thirdPartyId2) {
            this.thirdPartyId = thirdPartyId2.thirdPartyId;
        }

        @Override
        public final ThirdPartyId build() {
            // a union must have exactly one field set
            int i = this.thirdPartyId != null ? 1 : 0;
            // The count can only be 0 or 1. A null value gives 0 and throws, so a ThirdPartyId
            // from build always holds a string.
            if (i == 1) {
                return new ThirdPartyId(this);
            }
            throw new IllegalStateException(StringUtils.format("Invalid union; ", i, " field(s) were set"));
        }

        @Override
        public final void reset() {
            // Clears the value for reuse, so build fails until a new value is set.
            this.thirdPartyId = null;
        }
    }
}

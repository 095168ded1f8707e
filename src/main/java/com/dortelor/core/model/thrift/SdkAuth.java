/*
 * Pairs a required SdkToken with a required SdkConfiguration in an immutable Thrift struct. The
 * Builder rejects null in its setters and checks again in build(), so every instance built that
 * way holds both values. write() passes the instance to the shared ADAPTER for serialization.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SdkAuth implements Struct {

    @NonNull
    public final SdkToken token;
    @NonNull
    public final SdkConfiguration configuration;

    /**
     * Assigns without checking, so the non-null guarantee comes from Builder.build(), not from
     * this constructor.
     */
    public SdkAuth(Builder builder) {
        this.token = builder.token;
        this.configuration = builder.configuration;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final Adapter<SdkAuth, Builder> ADAPTER = new SdkAuthAdapter();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof SdkAuth)) {
            return false;
        }
        SdkAuth that = (SdkAuth) other;

        // Neither field is null-guarded because build() rejects null for both; each is compared by
        // reference first, then by its own equals.
        return (
                this.token == that.token ||
                this.token.equals(that.token)) &&

                (this.configuration == that.configuration ||
                this.configuration.equals(that.configuration));
    }

    @Override
    public int hashCode() {
        int hash = 16777619;
        // The token is mixed in before the configuration, so the result depends on that order as
        // well as on each value's own hashCode, and both are dereferenced under the same non-null
        // rule as equals.
        hash ^= token.hashCode();
        hash *= 0x811C9DC5;
        hash ^= configuration.hashCode();
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SdkAuth{");
        builder.append("token=");
        // Both values appear through their own toString methods.
        builder.append(token);
        builder.append(", configuration=");
        builder.append(configuration);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder implements StructBuilder<SdkAuth> {
        public SdkToken token;
        public SdkConfiguration configuration;

        public Builder() {
        }

        public Builder(@NonNull SdkAuth structToCopy) {
            this.token = structToCopy.token;
            this.configuration = structToCopy.configuration;
        }

        /**
         * Rejects null at once, but direct assignment to the public field skips this check, which
         * is why build() repeats it.
         */
        public Builder setToken(@NonNull SdkToken token) {
            if (token == null) {
                throw new NullPointerException("Required field 'token' cannot be null");
            }
            this.token = token;
            return this;
        }

        public Builder setConfiguration(@NonNull SdkConfiguration configuration) {
            if (configuration == null) {
                throw new NullPointerException("Required field 'configuration' cannot be null");
            }
            this.configuration = configuration;
            return this;
        }

        @Override
        public void reset() {
            this.token = null;
            this.configuration = null;
        }

        @Override
        public SdkAuth build() {
            // The token is checked first, so a builder missing both fields reports token as the
            // missing one.
            if (token == null) {
                throw new IllegalStateException("Required field 'token' is missing");
            }
            if (configuration == null) {
                throw new IllegalStateException("Required field 'configuration' is missing");
            }
            return new SdkAuth(this);
        }
    }
}

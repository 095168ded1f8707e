/*
 * Immutable value holding three nullable settings; it is created through its builder and
 * serialized by delegating to the shared ADAPTER. equals, hashCode and toString all cover the same
 * three fields. A field added here must therefore also be added to each of them, to the builder's
 * copy constructor and reset, and to the adapter.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import java.io.IOException;
import java.util.Map;

/**
 * Settings of the transport classification step.
 */
public final class TransportClassificationConfig implements Struct {
    /**
     * One adapter instance serves every write; write(Protocol) hands this object to it.
     */
    public static final Adapter<TransportClassificationConfig, TransportClassificationConfigBuilder> ADAPTER = new TransportClassificationConfigAdapter();

    @Nullable
    public final Boolean useGigEconomyOutput;

    /**
     * Stored by reference from the builder without a copy, so later changes made to the passed map
     * are visible here and affect equals and hashCode.
     */
    @Nullable
    public final Map<Byte, Byte> modeOverridesFromTo;

    @Nullable
    public final Boolean enablePostProcessing;

    private TransportClassificationConfig(TransportClassificationConfigBuilder builder) {
        this.useGigEconomyOutput = builder.useGigEconomyOutput;
        this.modeOverridesFromTo = builder.modeOverridesFromTo;
        this.enablePostProcessing = builder.enablePostProcessing;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof TransportClassificationConfig)) return false;
        TransportClassificationConfig that = (TransportClassificationConfig) other;
        // Each field counts as equal when both sides are null or the same reference, and otherwise
        // by equals; a null on only one side makes the objects unequal.
        return (this.useGigEconomyOutput == that.useGigEconomyOutput || (this.useGigEconomyOutput != null && this.useGigEconomyOutput.equals(that.useGigEconomyOutput)))
            && (this.modeOverridesFromTo == that.modeOverridesFromTo || (this.modeOverridesFromTo != null && this.modeOverridesFromTo.equals(that.modeOverridesFromTo)))
            && (this.enablePostProcessing == that.enablePostProcessing || (this.enablePostProcessing != null && this.enablePostProcessing.equals(that.enablePostProcessing)));
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order: it XORs in each field's hash, or 0 when null,
        // then multiplies, letting int overflow wrap. Swapping values between fields therefore
        // usually changes the result.
        int code = 16777619;
        code ^= (this.useGigEconomyOutput == null) ? 0 : this.useGigEconomyOutput.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.modeOverridesFromTo == null) ? 0 : this.modeOverridesFromTo.hashCode();
        code *= 0x811c9dc5;
        code ^= (this.enablePostProcessing == null) ? 0 : this.enablePostProcessing.hashCode();
        code *= 0x811c9dc5;
        return code;
    }

    @Override
    public String toString() {
        // Prints snake_case names rather than the Java field names, and prints null fields as
        // "null".
        return "TransportClassificationConfig{"
            + "use_gig_economy_output=" + this.useGigEconomyOutput
            + ", mode_overrides_from_to=" + this.modeOverridesFromTo
            + ", enable_post_processing=" + this.enablePostProcessing
            + "}";
    }

    public static final class TransportClassificationConfigBuilder implements StructBuilder<TransportClassificationConfig> {
        public Boolean useGigEconomyOutput;
        public Map<Byte, Byte> modeOverridesFromTo;
        public Boolean enablePostProcessing;

        public TransportClassificationConfigBuilder() {
        }

        /**
         * Copies the three references, so the new builder shares the source's map instance.
         */
        public TransportClassificationConfigBuilder(@NonNull TransportClassificationConfig source) {
            this.useGigEconomyOutput = source.useGigEconomyOutput;
            this.modeOverridesFromTo = source.modeOverridesFromTo;
            this.enablePostProcessing = source.enablePostProcessing;
        }

        public TransportClassificationConfigBuilder setUseGigEconomyOutput(@Nullable Boolean useGigEconomyOutput) {
            this.useGigEconomyOutput = useGigEconomyOutput;
            return this;
        }

        public TransportClassificationConfigBuilder setModeOverridesFromTo(@Nullable Map<Byte, Byte> modeOverridesFromTo) {
            this.modeOverridesFromTo = modeOverridesFromTo;
            return this;
        }

        public TransportClassificationConfigBuilder setEnablePostProcessing(@Nullable Boolean enablePostProcessing) {
            this.enablePostProcessing = enablePostProcessing;
            return this;
        }

        @Override
        public TransportClassificationConfig build() {
            // No field is required; a builder with nothing set builds an object whose three fields
            // are all null.
            return new TransportClassificationConfig(this);
        }

        @Override
        public void reset() {
            // Returns the builder to its empty state so that it can be reused.
            this.useGigEconomyOutput = null;
            this.modeOverridesFromTo = null;
            this.enablePostProcessing = null;
        }
    }
}

/*
 * Holds three required byte settings and a required list of bytes as an immutable Thrift struct.
 * Values are staged in the nested builder, which starts either empty or from an existing instance.
 * build() will not construct the object until all four values are set. equals, hashCode and
 * toString cover the same four fields in the same order, and write() hands the object to the
 * adapter stored in ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BatchConfiguration implements Struct {
    /**
     * Assigned once by the static initializer at the end of the class. All serialization logic
     * lives in that adapter.
     */
    public static final Adapter<BatchConfiguration, BatchConfigurationBuilder> ADAPTER;
    @NonNull
    public final List<Byte> batchablePayloads;
    @NonNull
    public final Byte cap;
    @NonNull
    public final Byte initialDelay;
    @NonNull
    public final Byte stepSize;

    /**
     * The fields are public and mutable. Validation happens in the setters, which reject null, and
     * again in build(), which checks that each field is present.
     */
    public static final class BatchConfigurationBuilder implements StructBuilder<BatchConfiguration> {
        public List<Byte> batchablePayloads;
        public Byte cap;
        public Byte initialDelay;
        public Byte stepSize;

        /**
         * Returns every field to null so the builder can be reused. Calling build() right after
         * this fails on initial_delay, the first field checked.
         */
        @Override
        public void reset() {
            this.initialDelay = null;
            this.stepSize = null;
            this.cap = null;
            this.batchablePayloads = null;
        }

        /**
         * Shares the source's list rather than copying it. That list is already a read-only view,
         * so it can only be replaced, not edited.
         */
        public BatchConfigurationBuilder(@NonNull BatchConfiguration source) {
            this.initialDelay = source.initialDelay;
            this.stepSize = source.stepSize;
            this.cap = source.cap;
            this.batchablePayloads = source.batchablePayloads;
        }

        public BatchConfigurationBuilder() {
        }

        /**
         * Setters reject null at once. An unset field can only reach build() if its setter was
         * never called, reset() ran, or the public field was assigned directly.
         */
        public BatchConfigurationBuilder initialDelay(@NonNull Byte initialDelay) {
            if (initialDelay == null) {
                throw new NullPointerException("Required field 'initial_delay' cannot be null");
            }
            this.initialDelay = initialDelay;
            return this;
        }

        public BatchConfigurationBuilder stepSize(@NonNull Byte stepSize) {
            if (stepSize == null) {
                throw new NullPointerException("Required field 'step_size' cannot be null");
            }
            this.stepSize = stepSize;
            return this;
        }

        public BatchConfigurationBuilder cap(@NonNull Byte cap) {
            if (cap == null) {
                throw new NullPointerException("Required field 'cap' cannot be null");
            }
            this.cap = cap;
            return this;
        }

        public BatchConfigurationBuilder batchablePayloads(@NonNull List<Byte> batchablePayloads) {
            if (batchablePayloads == null) {
                throw new NullPointerException("Required field 'batchable_payloads' cannot be null");
            }
            this.batchablePayloads = batchablePayloads;
            return this;
        }

        /**
         * Reports only the first missing field, in declaration order. If cap and
         * batchable_payloads are both unset, the message names 'cap'.
         */
        @Override
        public BatchConfiguration build() {
            if (this.initialDelay == null) {
                throw new IllegalStateException("Required field 'initial_delay' is missing");
            } else if (this.stepSize == null) {
                throw new IllegalStateException("Required field 'step_size' is missing");
            } else if (this.cap == null) {
                throw new IllegalStateException("Required field 'cap' is missing");
            } else if (this.batchablePayloads != null) {
                return new BatchConfiguration(this);
            } else {
                throw new IllegalStateException("Required field 'batchable_payloads' is missing");
            }
        }
    }

    /**
     * Does no checks of its own; build() is what guarantees non-null fields. unmodifiableList
     * returns a view, not a copy, so the builder's list is shared with the new instance.
     */
    public BatchConfiguration(BatchConfigurationBuilder builder) {
        this.initialDelay = builder.initialDelay;
        this.stepSize = builder.stepSize;
        this.cap = builder.cap;
        this.batchablePayloads = Collections.unmodifiableList(builder.batchablePayloads);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof BatchConfiguration)) {
            return false;
        }
        BatchConfiguration that = (BatchConfiguration) other;
        // Fields are non-null once built through build(), so each is compared with equals after
        // the reference shortcut. Lists match element by element, in order.
        if ((this.initialDelay == that.initialDelay || this.initialDelay.equals(that.initialDelay)) && ((this.stepSize == that.stepSize || this.stepSize.equals(that.stepSize)) && ((this.cap == that.cap || this.cap.equals(that.cap)) && (this.batchablePayloads == that.batchablePayloads || this.batchablePayloads.equals(that.batchablePayloads))))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in and then multiplied by a constant, in a fixed order. A
        // Byte hashes to its own value, and the list follows List.hashCode: [2, 5] gives
        // 31*(31*1+2)+5 = 1028.
        return ((((this.initialDelay.hashCode() ^ 16777619) * -2128831035 ^ this.stepSize.hashCode()) * -2128831035
                ^ this.cap.hashCode()) * -2128831035 ^ this.batchablePayloads.hashCode()) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchConfiguration{initial_delay=");
        sb.append(this.initialDelay);
        sb.append(", step_size=");
        sb.append(this.stepSize);
        sb.append(", cap=");
        sb.append(this.cap);
        sb.append(", batchable_payloads=");
        sb.append(this.batchablePayloads);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    static {
        ADAPTER = new BatchConfigurationAdapter();
    }
}

/*
 * Holds an immutable record made of a required category string and an optional list of byte
 * severity levels. Values are gathered in the nested builder, and build() refuses to proceed while
 * category is missing. The constructor then puts the list behind a read-only wrapper. write()
 * hands the finished object to the shared ADAPTER, and equals, hashCode and toString each cover
 * both fields.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BlockedSdkLogEvent implements Struct {
    /**
     * write() delegates to this shared adapter instance.
     */
    public static final Adapter<BlockedSdkLogEvent, BlockedSdkLogEventBuilder> ADAPTER = new BlockedSdkLogEventAdapter();

    @NonNull
    public final String category;

    @Nullable
    public final List<Byte> severityLevels;

    public static final class BlockedSdkLogEventBuilder implements StructBuilder<BlockedSdkLogEvent> {
        public String category;
        public List<Byte> severityLevels;

        @Override // com.microsoft.thrifty.StructBuilder
        public BlockedSdkLogEvent build() {
            // The check runs here, before any instance exists, so a builder with no category fails
            // with IllegalStateException. severityLevels may stay null.
            if (this.category == null) {
                throw new IllegalStateException("Required field 'category' is missing");
            }
            return new BlockedSdkLogEvent(this);
        }

        /**
         * Copies both references from an existing instance. The list copied is that instance's
         * read-only wrapper, so it can be passed on but not changed through this builder.
         */
        public BlockedSdkLogEventBuilder(@NonNull BlockedSdkLogEvent blockedSdkLogEvent) {
            this.category = blockedSdkLogEvent.category;
            this.severityLevels = blockedSdkLogEvent.severityLevels;
        }

        public BlockedSdkLogEventBuilder setCategory(@NonNull String category) {
            // Null is rejected at once with NullPointerException, so category can only be null at
            // build() if it was never set or reset() cleared it.
            if (category != null) {
                this.category = category;
                return this;
            }
            throw new NullPointerException("Required field 'category' cannot be null");
        }

        public BlockedSdkLogEventBuilder setSeverityLevels(@Nullable List<Byte> severityLevels) {
            this.severityLevels = severityLevels;
            return this;
        }

        public BlockedSdkLogEventBuilder() {
        }

        /**
         * Returns the builder to its empty state, and build() fails again until category is set.
         */
        @Override // com.microsoft.thrifty.StructBuilder
        public void reset() {
            this.category = null;
            this.severityLevels = null;
        }
    }

    public BlockedSdkLogEvent(BlockedSdkLogEventBuilder blockedSdkLogEventBuilder) {
        this.category = blockedSdkLogEventBuilder.category;
        List<Byte> list = blockedSdkLogEventBuilder.severityLevels;
        // A null list stays null. Otherwise the list gets a read-only view over the builder's list
        // object, so callers cannot change it through this field.
        this.severityLevels = list == null ? null : Collections.unmodifiableList(list);
    }

    @Override // com.microsoft.thrifty.Struct
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof BlockedSdkLogEvent)) {
            return false;
        }
        BlockedSdkLogEvent blockedSdkLogEvent = (BlockedSdkLogEvent) obj;
        // category is compared with equals directly, because build() never lets it be null.
        // severityLevels matches when both are the same reference (including both null) or when
        // List.equals matches them element by element.
        if ((this.category == blockedSdkLogEvent.category || this.category.equals(blockedSdkLogEvent.category))
                && (this.severityLevels == blockedSdkLogEvent.severityLevels
                || (this.severityLevels != null && this.severityLevels.equals(blockedSdkLogEvent.severityLevels)))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in turn by XORing its hash into the running value and then
        // multiplying by the same constant. With severityLevels null the second step XORs in 0,
        // giving ((category.hashCode() ^ 16777619) * -2128831035 ^ 0) * -2128831035.
        int hashCode = (this.category.hashCode() ^ 16777619) * (-2128831035);
        List<Byte> list = this.severityLevels;
        return (hashCode ^ (list == null ? 0 : list.hashCode())) * (-2128831035);
    }

    @Override
    public String toString() {
        return "BlockedSdkLogEvent{category=" + this.category + ", severity_levels=" + this.severityLevels + "}";
    }
}

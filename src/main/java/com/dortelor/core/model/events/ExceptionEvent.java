/*
 * Represents a captured exception as an immutable Thrift struct: a required stack trace plus two
 * optional Boolean flags. Instances are made through the nested Builder, and write hands off to
 * the shared ADAPTER. The Builder requires stacktrace in two places, its setter and build(), so
 * every event built that way has a non-null stacktrace while either flag may stay null. equals,
 * hashCode and toString all cover the same three fields, which keeps equal events hashing alike.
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

public final class ExceptionEvent implements Struct {
    /**
     * One shared adapter instance; write() routes through it, so the wire layout of this struct is
     * decided by the adapter and not by this class.
     */
    public static final Adapter<ExceptionEvent, Builder> ADAPTER = new ExceptionEventAdapter();
    @Nullable
    public final Boolean isDebuggerConnected;
    @Nullable
    public final Boolean isNonfatal;
    @NonNull
    public final String stacktrace;

    /**
     * The constructor copies builder fields without checking them; the non-null stacktrace rule is
     * enforced only when callers go through Builder.build().
     */
    public ExceptionEvent(Builder builder) {
        this.stacktrace = builder.stacktrace;
        this.isDebuggerConnected = builder.isDebuggerConnected;
        this.isNonfatal = builder.isNonfatal;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof ExceptionEvent)) {
            return false;
        }
        ExceptionEvent exceptionEvent = (ExceptionEvent) obj;
        String str = this.stacktrace;
        String str2 = exceptionEvent.stacktrace;
        // stacktrace is compared without a null guard because build() guarantees it is set. Each
        // flag matches when both are null, both are the same reference, or equals() agrees.
        if ((str != str2 && !str.equals(str2)) || ((this.isDebuggerConnected != exceptionEvent.isDebuggerConnected && (this.isDebuggerConnected == null || !this.isDebuggerConnected.equals(exceptionEvent.isDebuggerConnected))) || (this.isNonfatal != exceptionEvent.isNonfatal && (this.isNonfatal == null || !this.isNonfatal.equals(exceptionEvent.isNonfatal))))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from a constant XORed with the stacktrace hash and multiplied by a
        // second constant. Each flag is then folded in the same way, and a null flag contributes
        // 0, so the order of fields fixes the result.
        int hashCode = ((16777619 ^ this.stacktrace.hashCode()) * (-2128831035)) ^ 0;
        Boolean bool = this.isDebuggerConnected;
        int i = 0;
        int hashCode2 = ((hashCode ^ (bool == null ? 0 : bool.hashCode())) * (-2128831035)) ^ 0;
        Boolean bool2 = this.isNonfatal;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return (hashCode2 ^ i) * (-2128831035);
    }

    @Override
    public String toString() {
        return ProtocolUtils.appendAndBuild(new StringBuilder("ExceptionEvent{stacktrace=").append(this.stacktrace)
                .append(", is_debugger_connected=").append(this.isDebuggerConnected).append(", is_nonfatal="),
                this.isNonfatal, "}");
    }

    public static final class Builder implements StructBuilder<ExceptionEvent> {
        public Boolean isDebuggerConnected;
        public Boolean isNonfatal;
        public String stacktrace;

        public Builder setIsDebuggerConnected(@Nullable Boolean bool) {
            this.isDebuggerConnected = bool;
            return this;
        }

        public Builder setIsNonfatal(@Nullable Boolean bool) {
            this.isNonfatal = bool;
            return this;
        }

        /**
         * The setter rejects null at once, so a missing stack trace fails at the call site rather
         * than later in build().
         */
        public Builder setStacktrace(@NonNull String str) {
            if (str != null) {
                this.stacktrace = str;
                return this;
            }
            throw new NullPointerException("Required field 'stacktrace' cannot be null");
        }

        public Builder() {
        }

        /**
         * Copy constructor: seed a builder from an existing event, change one field, then build a
         * new event.
         */
        public Builder(@NonNull ExceptionEvent exceptionEvent) {
            this.stacktrace = exceptionEvent.stacktrace;
            this.isDebuggerConnected = exceptionEvent.isDebuggerConnected;
            this.isNonfatal = exceptionEvent.isNonfatal;
        }

        @Override
        public ExceptionEvent build() {
            // This check fails if setStacktrace was never called or reset() ran since; the flags
            // need no check because they are optional.
            if (this.stacktrace != null) {
                return new ExceptionEvent(this);
            }
            throw new IllegalStateException("Required field 'stacktrace' is missing");
        }

        @Override
        public void reset() {
            this.stacktrace = null;
            this.isDebuggerConnected = null;
            this.isNonfatal = null;
        }
    }
}

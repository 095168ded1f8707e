/*
 * Immutable event with a required byte type and an optional Boolean isKeyguardLocked. It is
 * created through its builder and serialized by ScreenEventAdapter through the shared ADAPTER.
 * build() enforces only type, so isKeyguardLocked may remain null; equals, hashCode and toString
 * each handle that null.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import com.dortelor.core.model.events.FieldWriters;

public final class ScreenEvent implements Struct {
    public static final Adapter<ScreenEvent, ScreenEvent.ScreenEventBuilder> ADAPTER = new ScreenEventAdapter();

    @NonNull
    public final Byte type;

    @Nullable
    public final Boolean isKeyguardLocked;

    public ScreenEvent(ScreenEvent.ScreenEventBuilder builder) {
        this.type = builder.type;
        this.isKeyguardLocked = builder.isKeyguardLocked;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(!(other instanceof ScreenEvent)) {
            return false;
        } else {
            ScreenEvent that = (ScreenEvent)other;
            // type is compared with == and then equals, which relies on type being non-null. The
            // flag comparison is null-safe: both null counts as equal and one null does not, so
            // (1, null) equals (1, null) but not (1, false).
            return (this.type == that.type || this.type.equals(that.type)) && (this.isKeyguardLocked == that.isKeyguardLocked || this.isKeyguardLocked != null && this.isKeyguardLocked.equals(that.isKeyguardLocked));
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 16777619;
        hashCode ^= this.type.hashCode();
        hashCode *= -2128831035;
        // A null flag XORs in 0 and then gets the same wrapping multiply as type, so equal events
        // hash equally.
        hashCode ^= (this.isKeyguardLocked == null?0:this.isKeyguardLocked.hashCode());
        hashCode *= -2128831035;
        return hashCode;
    }

    @Override
    public String toString() {
        // type is appended straight to the StringBuilder, while the nullable flag and the closing
        // brace go through a FieldWriters helper.
        return FieldWriters.appendBooleanToString(new StringBuilder("ScreenEvent{type=").append(this.type).append(", is_keyguard_locked="), this.isKeyguardLocked, "}");
    }

    public static final class ScreenEventBuilder implements StructBuilder<ScreenEvent> {
        public Byte type;
        public Boolean isKeyguardLocked;

        public ScreenEventBuilder() {
        }

        public ScreenEventBuilder(@NonNull ScreenEvent source) {
            this.type = source.type;
            this.isKeyguardLocked = source.isKeyguardLocked;
        }

        @NonNull
        public ScreenEvent.ScreenEventBuilder setType(@NonNull Byte type) {
            if(type == null) {
                throw new NullPointerException("Required field \'type\' cannot be null");
            } else {
                this.type = type;
                return this;
            }
        }

        /**
         * This setter has no null check, unlike setType, so the optional flag can be cleared back
         * to null.
         */
        public ScreenEvent.ScreenEventBuilder setIsKeyguardLocked(@Nullable Boolean isKeyguardLocked) {
            this.isKeyguardLocked = isKeyguardLocked;
            return this;
        }

        @Override
        public ScreenEvent build() {
            // Only type is enforced; leaving the flag unset builds a ScreenEvent whose
            // isKeyguardLocked is null.
            if(this.type == null) {
                throw new IllegalStateException("Required field \'type\' is missing");
            } else {
                return new ScreenEvent(this);
            }
        }

        @Override
        public void reset() {
            this.type = null;
            this.isKeyguardLocked = null;
        }
    }
}

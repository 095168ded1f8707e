/*
 * Holds an immutable alarm event made of a required list of alarm id strings and a required
 * trigger byte. Instances are put together through the nested Builder, whose setters reject null
 * and whose build checks both fields before calling the constructor. The shared ADAPTER does the
 * Thrift encoding that write delegates to, while equality, hashing and toString all read the same
 * two fields.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.dortelor.core.model.events.FieldWriters;

public final class AlarmEvent implements Struct {
    /**
     * Shared serialiser for every instance; write hands this object to it rather than encoding
     * fields itself.
     */
    public static final Adapter<AlarmEvent, Builder> ADAPTER = new AlarmEventAdapter();
    @NonNull
    public final List<String> alarmIds;
    @NonNull
    public final Byte alarmTrigger;

    public static final class Builder implements StructBuilder<AlarmEvent> {
        /**
         * Raw List here, while the setter accepts List<String>; it stays null until set or after
         * reset, and build treats null as missing.
         */
        public List alarmIds;
        public Byte alarmTrigger;

        public Builder() {
        }

        /**
         * Copies field references, so the new builder starts from the event's read-only alarm
         * list; a later setAlarmIds replaces that list rather than editing it.
         */
        public Builder(@NonNull AlarmEvent alarmEvent) {
            this.alarmIds = alarmEvent.alarmIds;
            this.alarmTrigger = alarmEvent.alarmTrigger;
        }

        public Builder setAlarmIds(@NonNull List<String> alarmIds) {
            if (alarmIds == null) {
                throw new NullPointerException("Required field 'alarm_ids' cannot be null");
            }
            this.alarmIds = alarmIds;
            return this;
        }

        public Builder setAlarmTrigger(@NonNull Byte alarmTrigger) {
            if (alarmTrigger == null) {
                throw new NullPointerException("Required field 'alarm_trigger' cannot be null");
            }
            this.alarmTrigger = alarmTrigger;
            return this;
        }

        @Override
        public AlarmEvent build() {
            // alarm_ids is checked first, so a builder with neither field set reports alarm_ids as
            // missing, not alarm_trigger.
            if (this.alarmIds == null) {
                throw new IllegalStateException("Required field 'alarm_ids' is missing");
            } else if (this.alarmTrigger != null) {
                return new AlarmEvent(this);
            } else {
                throw new IllegalStateException("Required field 'alarm_trigger' is missing");
            }
        }

        @Override
        public void reset() {
            this.alarmIds = null;
            this.alarmTrigger = null;
        }
    }

    public AlarmEvent(Builder builder) {
        // Collections.unmodifiableList wraps without copying, so the event's list is a read-only
        // view over the list the builder held.
        this.alarmIds = Collections.unmodifiableList(builder.alarmIds);
        this.alarmTrigger = builder.alarmTrigger;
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
        if (obj == null || !(obj instanceof AlarmEvent)) {
            return false;
        }
        AlarmEvent alarmEvent = (AlarmEvent) obj;
        // Each field matches when both references are the same or when the first equals the
        // second.
        if (!((this.alarmIds == alarmEvent.alarmIds || this.alarmIds.equals(alarmEvent.alarmIds)) && (this.alarmTrigger == alarmEvent.alarmTrigger || this.alarmTrigger.equals(alarmEvent.alarmTrigger)))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Mixes the list hash and the trigger hash with xor and multiply, and int overflow wraps
        // silently; equal events give equal hashes because both methods use the same two fields.
        return (((this.alarmIds.hashCode() ^ 16777619) * -2128831035) ^ this.alarmTrigger.hashCode()) * -2128831035;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AlarmEvent{alarm_ids=");
        stringBuilder.append(this.alarmIds);
        stringBuilder.append(", alarm_trigger=");
        return FieldWriters.appendByteAndString(stringBuilder, this.alarmTrigger, "}");
    }
}

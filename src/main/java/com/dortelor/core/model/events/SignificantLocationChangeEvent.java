/*
 * Holds a Thrift struct with one required field, a Location2, together with its builder. The
 * builder rejects a null location in setLocation and refuses to build without one. Because of
 * that, the constructor copies the field unchecked, and equals and hashCode call location methods
 * without null checks. Encoding goes through ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SignificantLocationChangeEvent implements Struct {
    public static final Adapter<SignificantLocationChangeEvent, SignificantLocationChangeEventBuilder> ADAPTER = new SignificantLocationChangeEventAdapter();
    @NonNull
    public final Location2 location;

    public SignificantLocationChangeEvent(SignificantLocationChangeEventBuilder significantLocationChangeEventBuilder) {
        // The builder's build checks location before calling this, so the field is non-null when
        // the event is built that way.
        this.location = significantLocationChangeEventBuilder.location;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SignificantLocationChangeEvent)) {
            return false;
        }
        Location2 thisLocation = this.location;
        Location2 otherLocation = ((SignificantLocationChangeEvent) obj).location;
        // Equality rests on the location alone, compared by reference first and then with equals.
        if (thisLocation == otherLocation || thisLocation.equals(otherLocation)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only location contributes: if its hashCode were 0, the XOR gives 16777619 and the
        // wrapped int product is 84696351.
        return (this.location.hashCode() ^ 16777619) * -2128831035;
    }

    @Override
    public String toString() {
        return "SignificantLocationChangeEvent{location=" + this.location + "}";
    }

    public static final class SignificantLocationChangeEventBuilder implements StructBuilder<SignificantLocationChangeEvent> {
        public Location2 location;

        public SignificantLocationChangeEventBuilder setLocation(@NonNull Location2 location2) {
            if (location2 != null) {
                this.location = location2;
                return this;
            }
            // Null is refused here rather than at build time, so the error points to the caller
            // that passed it.
            throw new NullPointerException("Required field 'location' cannot be null");
        }

        public SignificantLocationChangeEventBuilder() {
        }

        public SignificantLocationChangeEventBuilder(@NonNull SignificantLocationChangeEvent significantLocationChangeEvent) {
            this.location = significantLocationChangeEvent.location;
        }

        @Override
        public SignificantLocationChangeEvent build() {
            if (this.location != null) {
                return new SignificantLocationChangeEvent(this);
            }
            // Covers a fresh or reset builder on which setLocation was never called.
            throw new IllegalStateException("Required field 'location' is missing");
        }

        @Override
        public void reset() {
            // After reset, build throws until a location is set again.
            this.location = null;
        }
    }
}

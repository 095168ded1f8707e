/*
 * Pairs a required string id with a required property object in an immutable Thrift struct. Its
 * builder rejects null in both setters and checks both fields again in build(). The record's own
 * methods rely on that check to skip null handling.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class OffTheGridEvent implements Struct {
  public static final Adapter<OffTheGridEvent, OffTheGridEventBuilder> ADAPTER = new OffTheGridEventAdapter();

  @NonNull
  public final String offthegridId;

  @NonNull
  public final OffTheGridEventProperty property;

  /**
   * Checks nothing itself; fields are non-null only when the builder passed the checks in build().
   */
  public OffTheGridEvent(OffTheGridEventBuilder builder) {
    this.offthegridId = builder.offthegridId;
    this.property = builder.property;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof OffTheGridEvent)) return false;
    OffTheGridEvent that = (OffTheGridEvent) o;
    // No null guards, as build() guarantees both fields; a struct made from an incomplete builder
    // through this constructor would throw NullPointerException here.
    return (this.offthegridId == that.offthegridId || (this.offthegridId.equals(that.offthegridId)))
         && (this.property == that.property || (this.property.equals(that.property)));
  }

  // FNV-style combination of all field hashes
  @Override
  public int hashCode() {
    int hashCode = 16777619;
    hashCode ^= (offthegridId.hashCode());
    hashCode *= 0x811c9dc5;
    hashCode ^= (property.hashCode());
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "OffTheGridEvent{"
         + "offthegrid_id=" + offthegridId
         + ", property=" + property
         + "}";
  }

  public static final class OffTheGridEventBuilder implements StructBuilder<OffTheGridEvent> {
    public String offthegridId;

    public OffTheGridEventProperty property;

    public OffTheGridEventBuilder() {
    }

    /**
     * Fails at the call site, so a null is caught where it is passed in rather than later in
     * build().
     */
    public OffTheGridEventBuilder setOffthegridId(@NonNull String offthegridId) {
      if (offthegridId == null) {
        throw new NullPointerException("Required field 'offthegrid_id' cannot be null");
      }
      this.offthegridId = offthegridId;
      return this;
    }

    public OffTheGridEventBuilder setProperty(@NonNull OffTheGridEventProperty property) {
      if (property == null) {
        throw new NullPointerException("Required field 'property' cannot be null");
      }
      this.property = property;
      return this;
    }

    /**
     * Copies without checks; a source made by build() already has both fields set.
     */
    public OffTheGridEventBuilder(@NonNull OffTheGridEvent struct) {
      this.offthegridId = struct.offthegridId;
      this.property = struct.property;
    }

    @Override
    public void reset() {
      this.offthegridId = null;
      this.property = null;
    }

    @Override
    public OffTheGridEvent build() {
      // Catches fields that were never set or were assigned null directly; the id is checked
      // first, so when both are missing the message names offthegrid_id.
      if (offthegridId == null) {
        throw new IllegalStateException("Required field 'offthegrid_id' is missing");
      }
      if (property == null) {
        throw new IllegalStateException("Required field 'property' is missing");
      }
      return new OffTheGridEvent(this);
    }
  }
}

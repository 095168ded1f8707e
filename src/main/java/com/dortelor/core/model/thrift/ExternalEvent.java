/*
 * Immutable record of an event that holds a timestamp, a TimeAction, an ExternalEventType, an
 * optional label and an id, and writes itself to a Thrifty Protocol through the shared static
 * ADAPTER. Instances come from the nested Builder. Its setters reject null for the four required
 * fields, and build checks those same fields again before handing itself to the constructor.
 * Equality, hashing and toString cover all five fields, and label is the only one treated as
 * possibly null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class ExternalEvent implements Struct
{
  /**
   * Single shared adapter used by write, so every instance serializes through the same object.
   */
  public static final Adapter<ExternalEvent, Builder> ADAPTER = new ExternalEventAdapter();

  @NonNull
  public final Long timestamp;

  @NonNull
  public final TimeAction action;

  @NonNull
  public final ExternalEventType type;

  @Nullable
  public final String label;

  @NonNull
  public final String id;

  /**
   * Copies the builder's fields as they are; the required-field checks happen in Builder.build,
   * not here.
   */
  public ExternalEvent(Builder builder)
  {
    this.timestamp = builder.timestamp;
    this.action = builder.action;
    this.type = builder.type;
    this.label = builder.label;
    this.id = builder.id;
  }

  @Override
  public void write(Protocol protocol) throws IOException
  {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof ExternalEvent)) return false;
    ExternalEvent that = (ExternalEvent) other;
    // Each field compares first by reference, which also makes two null labels equal, then by
    // equals. Required fields are dereferenced directly because build ensures they are set, while
    // label needs a null guard.
    return (this.timestamp == that.timestamp || this.timestamp.equals(that.timestamp))
        && (this.action == that.action || this.action.equals(that.action))
        && (this.type == that.type || this.type.equals(that.type))
        && (this.label == that.label || (this.label != null && this.label.equals(that.label)))
        && (this.id == that.id || this.id.equals(that.id));
  }

  @Override
  public int hashCode()
  {
    // Mixes fields in declaration order by xor then multiply, and int overflow wraps silently.
    // Because order matters, swapping two fields' values changes the hash. A null label
    // contributes 0.
    int h = 0x01000193;
    h = (h ^ this.timestamp.hashCode()) * 0x811c9dc5;
    h = (h ^ this.action.hashCode()) * 0x811c9dc5;
    h = (h ^ this.type.hashCode()) * 0x811c9dc5;
    h = (h ^ (this.label == null ? 0 : this.label.hashCode())) * 0x811c9dc5;
    h = (h ^ this.id.hashCode()) * 0x811c9dc5;
    return h;
  }

  @Override
  public String toString()
  {
    return "ExternalEvent{"
      + "timestamp=" + timestamp + ", "
      + "action=" + action + ", "
      + "type=" + type + ", "
      + "label=" + label + ", "
      + "id=" + id
      + "}";
  }

  public static final class Builder implements StructBuilder<ExternalEvent>
  {
    public Long timestamp;

    public TimeAction action;

    public ExternalEventType type;

    public String label;

    public String id;

    public Builder()
    {
    }

    public Builder(@NonNull ExternalEvent struct)
    {
      this.timestamp = struct.timestamp;
      this.action = struct.action;
      this.type = struct.type;
      this.label = struct.label;
      this.id = struct.id;
    }


    /**
     * Required setters throw NullPointerException at once, so a null is caught at the call site
     * rather than at build.
     */
    public Builder setTimestamp(@NonNull Long timestamp)
    {
      if (timestamp == null) {
        throw new NullPointerException("Required field 'timestamp' cannot be null");
      }
      this.timestamp = timestamp;
      return this;
    }

    public Builder setAction(@NonNull TimeAction action)
    {
      if (action == null) {
        throw new NullPointerException("Required field 'action' cannot be null");
      }
      this.action = action;
      return this;
    }

    public Builder setType(@NonNull ExternalEventType type)
    {
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    /**
     * label is optional, so null is accepted and clears any earlier value.
     */
    public Builder setLabel(@Nullable String label)
    {
      this.label = label;
      return this;
    }

    public Builder setId(@NonNull String id)
    {
      if (id == null) {
        throw new NullPointerException("Required field 'id' cannot be null");
      }
      this.id = id;
      return this;
    }

    @Override
    public ExternalEvent build()
    {
      // Checks run in declaration order and stop at the first gap, so with both timestamp and id
      // missing only timestamp is reported. The public fields can be assigned directly, bypassing
      // the setter checks, which is why the checks are repeated here.
      if (timestamp == null) {
        throw new IllegalStateException("Required field 'timestamp' is missing");
      }
      if (action == null) {
        throw new IllegalStateException("Required field 'action' is missing");
      }
      if (type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      if (id == null) {
        throw new IllegalStateException("Required field 'id' is missing");
      }
      return new ExternalEvent(this);
    }

    @Override
    public void reset()
    {
      this.timestamp = null;
      this.action = null;
      this.type = null;
      this.label = null;
      this.id = null;
    }
  }
}

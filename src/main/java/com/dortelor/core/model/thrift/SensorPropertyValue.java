/*
 * Models a union that holds either a SensorMessage or a SensorInfo, and once built never both and
 * never neither. The builder accepts either member freely. build() counts the non-null members and
 * rejects any count other than one, and the built struct serializes through the shared static
 * ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorPropertyValue implements com.microsoft.thrifty.Struct {
  @Nullable
  public final SensorMessage message;

  @Nullable
  public final SensorInfo info;

  /**
   * No union check here; only build() enforces that exactly one member is non-null.
   */
  public SensorPropertyValue(SensorPropertyValueBuilder builder) {
    this.message = builder.message;
    this.info = builder.info;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof SensorPropertyValue)) {
      return false;
    }
    SensorPropertyValue that = (SensorPropertyValue) other;
    // Both members are nullable, so each comparison guards this side. Two values holding the same
    // message match only when both infos are null, which a built union always has.
    return (this.message == that.message || (this.message != null && this.message.equals(that.message)))
      && (this.info == that.info || (this.info != null && this.info.equals(that.info)));
  }

  @Override
  public int hashCode() {
    int hashCode = 16777619;
    // The unset member contributes 0, so the hash is shaped by whichever member is set.
    hashCode ^= (message == null) ? 0 : message.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (info == null) ? 0 : info.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SensorPropertyValue{");
    builder.append("message=");
    builder.append(this.message);
    builder.append(", ");
    builder.append("info=");
    builder.append(this.info);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<SensorPropertyValue, SensorPropertyValueBuilder> ADAPTER = new SensorPropertyValueAdapter();

  public static final class SensorPropertyValueBuilder implements com.microsoft.thrifty.StructBuilder<SensorPropertyValue> {
    public SensorMessage message;

    public SensorInfo info;

    public SensorPropertyValueBuilder() {
    }

    /**
     * A builder copied from a message-holding value already has message set. Calling setInfo alone
     * then gives two members and build() fails, so clear the message with setMessage(null) first.
     */
    public SensorPropertyValueBuilder(@NonNull SensorPropertyValue struct) {
      this.message = struct.message;
      this.info = struct.info;
    }

    @NonNull
    public SensorPropertyValueBuilder setMessage(@Nullable SensorMessage message) {
      this.message = message;
      return this;
    }

    @NonNull
    public SensorPropertyValueBuilder setInfo(@Nullable SensorInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public void reset() {
      this.message = null;
      this.info = null;
    }

    @Override
    @NonNull
    public SensorPropertyValue build() {
      // A union must have exactly one member set.
      int setCount = 0;
      // For example, message set and info null gives 1 and passes; both null gives 0, and the
      // exception reads "0 field(s) were set".
      setCount += this.message != null ? 1 : 0;
      setCount += this.info != null ? 1 : 0;
      if (setCount != 1) {
        throw new IllegalStateException("Invalid union; " + setCount + " field(s) were set");
      }
      return new SensorPropertyValue(this);
    }
  }
}

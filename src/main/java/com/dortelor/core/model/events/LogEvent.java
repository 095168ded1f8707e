/*
 * Carries a log record with a required category and severity plus an optional message and string
 * map, as an immutable Thrifty struct written through a static adapter. The nested Builder
 * collects values, and its setters refuse null for the two required fields. build() checks those
 * two fields again before passing itself to the constructor. equals, hashCode and toString treat
 * message and data as possibly null, while they use category and severity directly.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import text.StringUtil;

public final class LogEvent
  implements Struct
{

  public static final Adapter<LogEvent, Builder> ADAPTER = new LogEventAdapter();

  @NonNull
  public final String category;

  @NonNull
  public final Byte severity;

  @Nullable
  public final String message;

  @Nullable
  public final Map<String, String> data;

  public LogEvent(Builder builder) {
    this.category = builder.category;
    this.severity = builder.severity;
    this.message = builder.message;
    // The map is wrapped, not copied, so the event sees later changes to the map the builder held;
    // a null map stays null rather than becoming empty.
    this.data = builder.data == null ? null : Collections.unmodifiableMap(builder.data);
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
    if (!(other instanceof LogEvent)) return false;
    LogEvent that = (LogEvent) other;
    // The optional fields compare null-safely: two nulls match through the reference check, and a
    // null on only one side gives false.
    return (this.category == that.category || this.category.equals(that.category))
      && (this.severity == that.severity || this.severity.equals(that.severity))
      && (this.message == that.message || (this.message != null && this.message.equals(that.message)))
      && (this.data == that.data || (this.data != null && this.data.equals(that.data)))
      ;
  }

  @Override
  public int hashCode()
  {
    int hashCode = 16777619;
    hashCode ^= category.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= severity.hashCode();
    hashCode *= 0x811c9dc5;
    // A missing message adds 0, so a null message mixes in exactly like one whose hashCode is 0.
    hashCode ^= (message == null) ? 0 : message.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (data == null) ? 0 : data.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("LogEvent{");
    sb.append("category=").append(category);
    sb.append(", severity=").append(severity);
    sb.append(", message=").append(message);
    sb.append(", data=");
    // The possibly null map and the closing brace go to a StringUtil helper, and its return value
    // is the finished text.
    return StringUtil.appendValueAndSuffix(sb, data, "}");
  }

  /** Builder for {@link LogEvent}. */
  public static final class Builder implements StructBuilder<LogEvent> {
    public String category;
    public Byte severity;
    public String message;
    /**
     * This field uses the raw Map type, so setData's parameter is the only place that states
     * String keys and values.
     */
    public Map data;

    /** Constructs a new {@link Builder}. */
    public Builder() {
    }

    @NonNull
    public Builder setCategory(@NonNull String param) {
      if (param == null) {
        throw new NullPointerException("Required field 'category' cannot be null");
      }
      this.category = param;
      return this;
    }

    @NonNull
    public Builder setSeverity(@NonNull Byte param) {
      if (param == null) {
        throw new NullPointerException("Required field 'severity' cannot be null");
      }
      this.severity = param;
      return this;
    }

    @NonNull
    public Builder setMessage(@Nullable String param) {
      this.message = param;
      return this;
    }

    @NonNull
    public Builder setData(@Nullable Map<String, String> param) {
      this.data = param;
      return this;
    }

    /** Constructs a new {@link Builder} based on an existing {@link LogEvent}. */
    public Builder(@NonNull LogEvent source) {
      this.category = source.category;
      this.severity = source.severity;
      this.message = source.message;
      // This copies the source's unmodifiable view, so a second build wraps that view again rather
      // than a fresh map.
      this.data = source.data;
    }

    @Override
    public LogEvent build() {
      // Category is checked before severity, so a builder missing both reports category.
      if (category == null) {
        throw new IllegalStateException("Required field 'category' is missing");
      }
      if (severity == null) {
        throw new IllegalStateException("Required field 'severity' is missing");
      }
      return new LogEvent(this);
    }

    @Override
    public void reset() {
      this.category = null;
      this.severity = null;
      this.message = null;
      this.data = null;
    }

  }
}

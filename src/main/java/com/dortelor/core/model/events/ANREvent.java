/*
 * Holds one required string, threadDump, as an immutable Thrift struct. Encoding and decoding go
 * through ANREventAdapter via the shared ADAPTER. Instances are made by filling an ANREventBuilder
 * and calling build(), which refuses to produce an event without a thread dump. equals, hashCode
 * and toString look only at that one field.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class ANREvent implements Struct {
  public static final Adapter<ANREvent, ANREventBuilder> ADAPTER = new ANREventAdapter();

  @NonNull
  public final String threadDump;

  public ANREvent(ANREventBuilder builder) {
    this.threadDump = builder.threadDump;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof ANREvent)) return false;
    ANREvent that = (ANREvent) other;
    // threadDump is taken as non-null because build() rejects a missing value. The identity check
    // is a quick path before String.equals.
    return (this.threadDump == that.threadDump || (this.threadDump.equals(that.threadDump)));
  }

  @Override
  public int hashCode() {
    // FNV-style mixing: 16777619 is the FNV prime, 0x811c9dc5 the FNV offset basis
    int hashCode = 16777619;
    // With a single field the result is (16777619 ^ threadDump.hashCode()) * 0x811c9dc5, and int
    // overflow simply wraps around.
    hashCode ^= this.threadDump.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    return "ANREvent{"
         + "thread_dump=" + this.threadDump
         + "}";
  }

  public static final class ANREventBuilder implements StructBuilder<ANREvent> {
    public String threadDump;

    public ANREventBuilder() {
      this.threadDump = null;
    }

    public ANREventBuilder setThreadDump(@NonNull String threadDump) {
      // @NonNull is not enforced at runtime, so this check makes a null fail at the setter instead
      // of later at build().
      if (threadDump == null) {
        throw new NullPointerException("Required field 'thread_dump' cannot be null");
      }
      this.threadDump = threadDump;
      return this;
    }

    /**
     * Starts a builder holding the same string as source, so build() succeeds without another
     * setter call.
     */
    public ANREventBuilder(@NonNull ANREvent source) {
      this.threadDump = source.threadDump;
    }

    @Override
    public ANREvent build() {
      // Fires for a builder that was never given a dump, or one that reset() has cleared.
      if (threadDump == null) {
        throw new IllegalStateException("Required field 'thread_dump' is missing");
      }
      return new ANREvent(this);
    }

    @Override
    public void reset() {
      this.threadDump = null;
    }
  }
}

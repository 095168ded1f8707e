/*
 * Wraps one required Integer count, which the builder rejects when null, both in its setter and in
 * build(). equals(), hashCode() and toString() read that single field, and write() defers to the
 * shared adapter.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SDKReset implements Struct {
  public static final Adapter<SDKReset, SDKResetBuilder> ADAPTER = new SdkResetAdapter();

  @NonNull
  public final Integer numberOfPayloadsNotUploaded;

  public SDKReset(SDKResetBuilder builder) {
    this.numberOfPayloadsNotUploaded = builder.numberOfPayloadsNotUploaded;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof SDKReset)) return false;
    SDKReset o = (SDKReset) other;
    // Integer values compare by equals(), so two separately boxed counts of 500 match even when
    // the reference test fails.
    return (this.numberOfPayloadsNotUploaded == o.numberOfPayloadsNotUploaded || this.numberOfPayloadsNotUploaded.equals(o.numberOfPayloadsNotUploaded));
  }

  @Override
  public int hashCode() {
    // With one field the hash is (seed ^ count.hashCode()) * multiplier, wrapped to int. For
    // example, a count of 0 gives the seed times the multiplier.
    int hashCode = 16777619;
    hashCode ^= numberOfPayloadsNotUploaded.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SDKReset");
    b.append("{");
    b.append("number_of_payloads_not_uploaded=").append(numberOfPayloadsNotUploaded);
    b.append("}");
    return b.toString();
  }

  public static final class SDKResetBuilder implements StructBuilder<SDKReset> {
    public Integer numberOfPayloadsNotUploaded;

    public SDKResetBuilder() {
    }

    public SDKResetBuilder(@NonNull SDKReset struct) {
      this.numberOfPayloadsNotUploaded = struct.numberOfPayloadsNotUploaded;
    }

    /**
     * Null is rejected here, but zero and negative counts are accepted because no range is
     * checked.
     */
    public SDKResetBuilder setNumberOfPayloadsNotUploaded(@NonNull Integer numberOfPayloadsNotUploaded) {
      if (numberOfPayloadsNotUploaded == null) {
        throw new NullPointerException("Required field 'number_of_payloads_not_uploaded' cannot be null");
      }
      this.numberOfPayloadsNotUploaded = numberOfPayloadsNotUploaded;
      return this;
    }

    @Override
    public void reset() {
      this.numberOfPayloadsNotUploaded = null;
    }

    @Override
    public SDKReset build() {
      // Catches a builder whose field was never set or was cleared by reset(), as well as a direct
      // null assignment to the public field.
      if (numberOfPayloadsNotUploaded == null) {
        throw new IllegalStateException("Required field 'number_of_payloads_not_uploaded' is missing");
      }
      return new SDKReset(this);
    }
  }
}

/*
 * Holds an immutable message record of eleven fields. Nine are required: the strings type, mid,
 * uid, sdid and sdtid, the Integer mv, the SensorData payload, and the Long values ts and cts. The
 * strings cid and ddid are optional. Values are set on the nested builder, whose build() checks
 * each required field in declaration order before the constructor copies them into final fields.
 * Serialization goes through the shared static ADAPTER, and equals, hashCode and toString walk the
 * fields in the same declaration order.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class SensorMessage implements com.microsoft.thrifty.Struct {
  @NonNull
  public final String type;

  @NonNull
  public final String mid;

  @NonNull
  public final String uid;

  @Nullable
  public final String cid;

  @Nullable
  public final String ddid;

  @NonNull
  public final String sdid;

  @NonNull
  public final String sdtid;

  @NonNull
  public final Integer mv;

  @NonNull
  public final SensorData data;

  @NonNull
  public final Long ts;

  @NonNull
  public final Long cts;

  /**
   * No checks here; only build() ensures the nine required fields are non-null, and equals and
   * hashCode depend on that.
   */
  public SensorMessage(SensorMessageBuilder builder) {
    this.type = builder.type;
    this.mid = builder.mid;
    this.uid = builder.uid;
    this.cid = builder.cid;
    this.ddid = builder.ddid;
    this.sdid = builder.sdid;
    this.sdtid = builder.sdtid;
    this.mv = builder.mv;
    this.data = builder.data;
    this.ts = builder.ts;
    this.cts = builder.cts;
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
    if (!(other instanceof SensorMessage)) {
      return false;
    }
    SensorMessage that = (SensorMessage) other;
    // Required fields call equals on this side without a null guard, relying on build(). cid and
    // ddid match through the reference test when both are null, and a null on only one side yields
    // false. The data field is compared with SensorData's own equals.
    return (this.type == that.type || this.type.equals(that.type))
      && (this.mid == that.mid || this.mid.equals(that.mid))
      && (this.uid == that.uid || this.uid.equals(that.uid))
      && (this.cid == that.cid || (this.cid != null && this.cid.equals(that.cid)))
      && (this.ddid == that.ddid || (this.ddid != null && this.ddid.equals(that.ddid)))
      && (this.sdid == that.sdid || this.sdid.equals(that.sdid))
      && (this.sdtid == that.sdtid || this.sdtid.equals(that.sdtid))
      && (this.mv == that.mv || this.mv.equals(that.mv))
      && (this.data == that.data || this.data.equals(that.data))
      && (this.ts == that.ts || this.ts.equals(that.ts))
      && (this.cts == that.cts || this.cts.equals(that.cts));
  }

  @Override
  public int hashCode() {
    // Uses the same seed, XOR and multiply mixing as the other structs in this package, over all
    // eleven fields in declaration order. A null cid or ddid adds 0 before its multiply, and int
    // overflow simply wraps.
    int hashCode = 16777619;
    hashCode ^= type.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= mid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= uid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (cid == null) ? 0 : cid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (ddid == null) ? 0 : ddid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= sdid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= sdtid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= mv.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= data.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= ts.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= cts.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null, so every field label always appears in the
    // output.
    StringBuilder builder = new StringBuilder("SensorMessage{");
    builder.append("type=");
    builder.append(this.type);
    builder.append(", ");
    builder.append("mid=");
    builder.append(this.mid);
    builder.append(", ");
    builder.append("uid=");
    builder.append(this.uid);
    builder.append(", ");
    builder.append("cid=");
    builder.append(this.cid);
    builder.append(", ");
    builder.append("ddid=");
    builder.append(this.ddid);
    builder.append(", ");
    builder.append("sdid=");
    builder.append(this.sdid);
    builder.append(", ");
    builder.append("sdtid=");
    builder.append(this.sdtid);
    builder.append(", ");
    builder.append("mv=");
    builder.append(this.mv);
    builder.append(", ");
    builder.append("data=");
    builder.append(this.data);
    builder.append(", ");
    builder.append("ts=");
    builder.append(this.ts);
    builder.append(", ");
    builder.append("cts=");
    builder.append(this.cts);
    builder.append("}");
    return builder.toString();
  }

  public static final Adapter<SensorMessage, SensorMessageBuilder> ADAPTER = new SensorMessageAdapter();

  public static final class SensorMessageBuilder implements com.microsoft.thrifty.StructBuilder<SensorMessage> {
    public String type;

    public String mid;

    public String uid;

    public String cid;

    public String ddid;

    public String sdid;

    public String sdtid;

    public Integer mv;

    public SensorData data;

    public Long ts;

    public Long cts;

    public SensorMessageBuilder() {
    }

    /**
     * Copies every field from a built message, including a null cid or ddid, so a variant can be
     * made by calling a few setters and then build() again. The data reference is assigned as is,
     * so both messages point to the same SensorData object.
     */
    public SensorMessageBuilder(@NonNull SensorMessage struct) {
      this.type = struct.type;
      this.mid = struct.mid;
      this.uid = struct.uid;
      this.cid = struct.cid;
      this.ddid = struct.ddid;
      this.sdid = struct.sdid;
      this.sdtid = struct.sdtid;
      this.mv = struct.mv;
      this.data = struct.data;
      this.ts = struct.ts;
      this.cts = struct.cts;
    }

    @NonNull
    public SensorMessageBuilder setType(@NonNull String type) {
      // Each required setter throws NullPointerException at once on null, so a chained call fails
      // at the offending setter rather than at build().
      if (type == null) {
        throw new NullPointerException("Required field 'type' cannot be null");
      }
      this.type = type;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setMid(@NonNull String mid) {
      if (mid == null) {
        throw new NullPointerException("Required field 'mid' cannot be null");
      }
      this.mid = mid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setUid(@NonNull String uid) {
      if (uid == null) {
        throw new NullPointerException("Required field 'uid' cannot be null");
      }
      this.uid = uid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setCid(@Nullable String cid) {
      // cid and ddid are optional: null is stored as given and clears an earlier value.
      this.cid = cid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setDdid(@Nullable String ddid) {
      this.ddid = ddid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setSdid(@NonNull String sdid) {
      if (sdid == null) {
        throw new NullPointerException("Required field 'sdid' cannot be null");
      }
      this.sdid = sdid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setSdtid(@NonNull String sdtid) {
      if (sdtid == null) {
        throw new NullPointerException("Required field 'sdtid' cannot be null");
      }
      this.sdtid = sdtid;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setMv(@NonNull Integer mv) {
      if (mv == null) {
        throw new NullPointerException("Required field 'mv' cannot be null");
      }
      this.mv = mv;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setData(@NonNull SensorData data) {
      if (data == null) {
        throw new NullPointerException("Required field 'data' cannot be null");
      }
      this.data = data;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setTs(@NonNull Long ts) {
      if (ts == null) {
        throw new NullPointerException("Required field 'ts' cannot be null");
      }
      this.ts = ts;
      return this;
    }

    @NonNull
    public SensorMessageBuilder setCts(@NonNull Long cts) {
      if (cts == null) {
        throw new NullPointerException("Required field 'cts' cannot be null");
      }
      this.cts = cts;
      return this;
    }

    @Override
    public void reset() {
      // Clears all eleven fields so the builder can be reused; afterwards build() throws until
      // every required field is set again.
      this.type = null;
      this.mid = null;
      this.uid = null;
      this.cid = null;
      this.ddid = null;
      this.sdid = null;
      this.sdtid = null;
      this.mv = null;
      this.data = null;
      this.ts = null;
      this.cts = null;
    }

    @Override
    @NonNull
    public SensorMessage build() {
      // Checks follow declaration order and skip the optional cid and ddid, so only the first
      // missing field is named. For example, a builder with everything except sdtid and ts reports
      // sdtid.
      if (type == null) {
        throw new IllegalStateException("Required field 'type' is missing");
      }
      if (mid == null) {
        throw new IllegalStateException("Required field 'mid' is missing");
      }
      if (uid == null) {
        throw new IllegalStateException("Required field 'uid' is missing");
      }
      if (sdid == null) {
        throw new IllegalStateException("Required field 'sdid' is missing");
      }
      if (sdtid == null) {
        throw new IllegalStateException("Required field 'sdtid' is missing");
      }
      if (mv == null) {
        throw new IllegalStateException("Required field 'mv' is missing");
      }
      if (data == null) {
        throw new IllegalStateException("Required field 'data' is missing");
      }
      if (ts == null) {
        throw new IllegalStateException("Required field 'ts' is missing");
      }
      if (cts == null) {
        throw new IllegalStateException("Required field 'cts' is missing");
      }
      return new SensorMessage(this);
    }
  }
}

/*
 * Holds one immutable Thrift struct with three required Integer fields and an optional
 * String-to-Double map, and the mutable builder that fills it. Callers set values on
 * SegmentBuilder and call build, which checks the required fields and then passes the builder to
 * the constructor. The shared ADAPTER turns instances into protocol calls and back, and write
 * simply delegates to it. equals, hashCode and toString each take all four fields into account,
 * treating a null attributes map as a value of its own.
 */
package com.dortelor.core.model.thrift.usersegments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class Segment implements Struct {
  /**
   * Created once when the class is initialised and shared by every instance and caller; it keeps
   * no per-call state.
   */
  public static final Adapter<Segment, SegmentBuilder> ADAPTER = new SegmentAdapter();

  @NonNull
  public final Integer category;

  @NonNull
  public final Integer subcategory;

  @NonNull
  public final Integer type;

  @Nullable
  public final Map<String, Double> attributes;

  /**
   * Expects the three required builder fields to be non-null; build checks this before calling
   * here, but the constructor itself does not check.
   */
  public Segment(SegmentBuilder builder) {
    this.category = builder.category;
    this.subcategory = builder.subcategory;
    this.type = builder.type;
    // unmodifiableMap wraps rather than copies, so changes made later through the builder's own
    // map reference still show up in this Segment; only changes through attributes are blocked.
    this.attributes = builder.attributes == null ? null : Collections.unmodifiableMap(builder.attributes);
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof Segment)) return false;
    Segment other = (Segment) o;
    // Each field first gets a reference test and then equals. For attributes, two nulls match
    // through ==, null against a map fails the null check, and two maps compare entry by entry.
    return (this.category == other.category || this.category.equals(other.category))
        && (this.subcategory == other.subcategory || this.subcategory.equals(other.subcategory))
        && (this.type == other.type || this.type.equals(other.type))
        && (this.attributes == other.attributes || (this.attributes != null && this.attributes.equals(other.attributes)));
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed into the running value, and the result is multiplied with int
    // overflow wrapping. Integer's hash is its own value, so category 5 gives 16777619 ^ 5 =
    // 16777622 before the first multiply.
    int hashCode = (16777619 ^ this.category.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.subcategory.hashCode()) * -2128831035;
    hashCode = (hashCode ^ this.type.hashCode()) * -2128831035;
    // A missing map adds 0, so it hashes the same as any map whose own hash is 0.
    hashCode = (hashCode ^ (this.attributes == null ? 0 : this.attributes.hashCode())) * -2128831035;
    return hashCode;
  }

  @Override
  public String toString() {
    // Labels use the wire field names rather than the Java field names; an absent map prints as
    // null.
    StringBuilder builder = new StringBuilder("Segment{");
    builder.append("segment_category=");
    builder.append(this.category);
    builder.append(", ");
    builder.append("segment_subcategory=");
    builder.append(this.subcategory);
    builder.append(", ");
    builder.append("segment_type=");
    builder.append(this.type);
    builder.append(", ");
    builder.append("attributes=");
    builder.append(this.attributes);
    builder.append("}");
    return builder.toString();
  }

  /**
   * The fields are public, so direct assignment skips the setters' null checks; build still
   * rejects missing required values.
   */
  public static final class SegmentBuilder implements StructBuilder<Segment> {
    public Integer category;

    public Integer subcategory;

    public Integer type;

    public Map<String, Double> attributes;

    public SegmentBuilder() {
    }

    /**
     * Copies references only, so attributes here is the Segment's unmodifiable map, and calling
     * put on it throws UnsupportedOperationException.
     */
    public SegmentBuilder(@NonNull Segment segment) {
      this.category = segment.category;
      this.subcategory = segment.subcategory;
      this.type = segment.type;
      this.attributes = segment.attributes;
    }

    /**
     * Rejects null at once with NullPointerException, whereas build reports an unset field with
     * IllegalStateException.
     */
    public SegmentBuilder setCategory(@NonNull Integer category) {
      if (category == null) {
        throw new NullPointerException("Required field 'segment_category' cannot be null");
      }
      this.category = category;
      return this;
    }

    public SegmentBuilder setSubcategory(@NonNull Integer subcategory) {
      if (subcategory == null) {
        throw new NullPointerException("Required field 'segment_subcategory' cannot be null");
      }
      this.subcategory = subcategory;
      return this;
    }

    public SegmentBuilder setType(@NonNull Integer type) {
      if (type == null) {
        throw new NullPointerException("Required field 'segment_type' cannot be null");
      }
      this.type = type;
      return this;
    }

    /**
     * Null is allowed and means the field is absent; SegmentAdapter then writes no field 4 at all.
     */
    public SegmentBuilder setAttributes(@Nullable Map<String, Double> attributes) {
      this.attributes = attributes;
      return this;
    }

    @Override
    public void reset() {
      this.category = null;
      this.subcategory = null;
      this.type = null;
      this.attributes = null;
    }

    @Override
    public Segment build() {
      // Checks run in the order category, subcategory, type, so only the first missing field is
      // named; attributes is never checked.
      if (category == null) {
        throw new IllegalStateException("Required field 'segment_category' is missing");
      }
      if (subcategory == null) {
        throw new IllegalStateException("Required field 'segment_subcategory' is missing");
      }
      if (type == null) {
        throw new IllegalStateException("Required field 'segment_type' is missing");
      }
      return new Segment(this);
    }
  }
}

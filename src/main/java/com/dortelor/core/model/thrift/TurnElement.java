/*
 * Holds one turn element as an immutable Thrift struct with seven optional fields and provides its
 * builder. Values are gathered on TurnElementBuilder and copied into final fields when build()
 * constructs the struct. Serialization goes through the shared ADAPTER. No field is required, so
 * build() never fails, and a builder that was never set yields an element whose fields are all
 * null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TurnElement implements Struct {
  public static final Adapter<TurnElement, TurnElementBuilder> ADAPTER = new TurnElementAdapter();

  @Nullable
  public final String category;

  @Nullable
  public final Double duration;

  @Nullable
  public final String ended;

  @Nullable
  public final FeatureElement features;

  @Nullable
  public final List<PeakElement> peaks;

  @Nullable
  public final String start;

  @Nullable
  public final String type;

  public TurnElement(TurnElementBuilder builder) {
    this.category = builder.category;
    this.duration = builder.duration;
    this.ended = builder.ended;
    this.features = builder.features;
    // Wraps the builder's list as a read-only view, not a copy, so edits made to that list after
    // build() still show up in peaks.
    this.peaks = builder.peaks == null ? null : Collections.unmodifiableList(builder.peaks);
    this.start = builder.start;
    this.type = builder.type;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof TurnElement)) return false;
    TurnElement that = (TurnElement) o;
    // Every field accepts null: two nulls match, and a null against a value does not. duration
    // uses Double.equals, which compares bit patterns, so NaN equals NaN while 0.0 and -0.0
    // differ.
    return (this.category == that.category || (this.category != null && this.category.equals(that.category)))
      && (this.duration == that.duration || (this.duration != null && this.duration.equals(that.duration)))
      && (this.ended == that.ended || (this.ended != null && this.ended.equals(that.ended)))
      && (this.features == that.features || (this.features != null && this.features.equals(that.features)))
      && (this.peaks == that.peaks || (this.peaks != null && this.peaks.equals(that.peaks)))
      && (this.start == that.start || (this.start != null && this.start.equals(that.start)))
      && (this.type == that.type || (this.type != null && this.type.equals(that.type)));
  }

  @Override
  public int hashCode() {
    // Uses the same XOR-then-multiply mixing as CrashEvent, with each null contributing 0.
    // Double.hashCode follows the same bit-based rule as Double.equals, so duration stays
    // consistent with equals.
    int h = 16777619;
    h ^= (this.category == null) ? 0 : this.category.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.duration == null) ? 0 : this.duration.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.ended == null) ? 0 : this.ended.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.features == null) ? 0 : this.features.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.peaks == null) ? 0 : this.peaks.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.start == null) ? 0 : this.start.hashCode();
    h *= 0x811c9dc5;
    h ^= (this.type == null) ? 0 : this.type.hashCode();
    h *= 0x811c9dc5;
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder("TurnElement{");
        b.append("category=").append(this.category);
        b.append(", duration=").append(this.duration);
        b.append(", ended=").append(this.ended);
        b.append(", features=").append(this.features);
        b.append(", peaks=").append(this.peaks);
        b.append(", start=").append(this.start);
        b.append(", type=").append(this.type);
    return b.append('}').toString();
  }

  public static final class TurnElementBuilder implements StructBuilder<TurnElement> {
    public String category;

    public Double duration;

    public String ended;

    public FeatureElement features;

    public List<PeakElement> peaks;

    public String start;

    public String type;

    public TurnElementBuilder() {
    }

    /**
     * References are copied, so peaks stays the source's read-only list. Calling add on it throws
     * UnsupportedOperationException, so use setPeaks with a new list instead.
     */
    public TurnElementBuilder(@NonNull TurnElement source) {
      this.category = source.category;
      this.duration = source.duration;
      this.ended = source.ended;
      this.features = source.features;
      this.peaks = source.peaks;
      this.start = source.start;
      this.type = source.type;
    }

    public TurnElementBuilder setCategory(@Nullable String category) {
      this.category = category;
      return this;
    }

    public TurnElementBuilder setDuration(@Nullable Double duration) {
      this.duration = duration;
      return this;
    }

    public TurnElementBuilder setEnded(@Nullable String ended) {
      this.ended = ended;
      return this;
    }

    public TurnElementBuilder setFeatures(@Nullable FeatureElement features) {
      this.features = features;
      return this;
    }

    /**
     * The list is stored as given, and build() wraps this same instance.
     */
    public TurnElementBuilder setPeaks(@Nullable List<PeakElement> peaks) {
      this.peaks = peaks;
      return this;
    }

    public TurnElementBuilder setStart(@Nullable String start) {
      this.start = start;
      return this;
    }

    public TurnElementBuilder setType(@Nullable String type) {
      this.type = type;
      return this;
    }

    @Override
    public void reset() {
      this.category = null;
      this.duration = null;
      this.ended = null;
      this.features = null;
      this.peaks = null;
      this.start = null;
      this.type = null;
    }

    @Override
    public TurnElement build() {
      // Each call makes a new TurnElement. One builder can therefore produce several elements that
      // share the same features and peaks references.
      return new TurnElement(this);
    }
  }
}

/*
 * Holds four optional text fields of one breakdown entry as an immutable Thrift struct, built
 * through the nested mutable builder and serialized by handing itself to the shared static
 * adapter. The builder's public fields are copied once into the final fields at construction, so
 * later builder changes do not affect a built instance. equals, hashCode and toString each treat
 * null fields as ordinary values, so a struct with every field unset is valid and comparable.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class BreakdownElement implements Struct {
    /**
     * Shared by all instances; write() delegates to it, so the wire layout of these four fields is
     * defined in the adapter rather than in this class.
     */
    public static final Adapter<BreakdownElement, BreakdownElementBuilder> ADAPTER = new BreakdownElementAdapter();
  
    @Nullable
    public final String category;
  
    @Nullable
    public final String ended;
  
    @Nullable
    public final String start;
  
    @Nullable
    public final String type;
  
    public BreakdownElement(BreakdownElementBuilder builder) {
        this.category = builder.category;
        this.ended = builder.ended;
        this.start = builder.start;
        this.type = builder.type;
    }
  
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }
  
    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        { if (this == object) { return true; } }
        { if (object == null) { return false; } }
        { if (!(object instanceof BreakdownElement)) { return false; } }
        BreakdownElement that = this;
        BreakdownElement other = (BreakdownElement) object;
        // Each field matches when both sides are the same reference, which covers both being null,
        // or when this side is non-null and equals the other; a null here against a non-null there
        // falls through to false.
        equal = ((that.category == other.category || (that.category != null && that.category.equals(other.category))) && (that.ended == other.ended || (that.ended != null && that.ended.equals(other.ended))) && (that.start == other.start || (that.start != null && that.start.equals(other.start))) && (that.type == other.type || (that.type != null && that.type.equals(other.type))));
        return equal;
    }
  
    @Override
    public int hashCode() {
        // Starts from a fixed seed and, per field in declaration order, XORs in the field's hash
        // (0 for null) and then multiplies with int wrap-around; reordering these steps changes
        // every hash value, though equal structs still hash equally.
        int hashcode = 16777619;
        hashcode ^= (category == null) ? 0 : category.hashCode();
        hashcode *= 0x811c9dc5;
        hashcode ^= (ended == null) ? 0 : ended.hashCode();
        hashcode *= 0x811c9dc5;
        hashcode ^= (start == null) ? 0 : start.hashCode();
        hashcode *= 0x811c9dc5;
        hashcode ^= (type == null) ? 0 : type.hashCode();
        hashcode *= 0x811c9dc5;
        return hashcode;
    }
  
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BreakdownElement");
        builder.append("{");
        builder.append("category=");
        builder.append(this.category);
        builder.append(", ");
        builder.append("ended=");
        builder.append(this.ended);
        builder.append(", ");
        builder.append("start=");
        builder.append(this.start);
        builder.append(", ");
        builder.append("type=");
        builder.append(this.type);
        builder.append("}");
        return builder.toString();
    }
  
    public static final class BreakdownElementBuilder implements StructBuilder<BreakdownElement> {
        public String category;
      
        public String ended;
      
        public String start;
      
        public String type;
      
        public BreakdownElementBuilder() {
        }
      
        /**
         * Copies through the setters so a builder seeded from a built struct can be edited and
         * built again without touching the original.
         */
        public BreakdownElementBuilder(@NonNull BreakdownElement struct) {
            setCategory(struct.category);
            setEnded(struct.ended);
            setStart(struct.start);
            setType(struct.type);
        }
      
        public BreakdownElementBuilder setCategory(@Nullable String category) {
            this.category = category;
            return this;
        }
      
        public BreakdownElementBuilder setEnded(@Nullable String ended) {
            this.ended = ended;
            return this;
        }
      
        public BreakdownElementBuilder setStart(@Nullable String start) {
            this.start = start;
            return this;
        }
      
        public BreakdownElementBuilder setType(@Nullable String type) {
            this.type = type;
            return this;
        }
      
        @Override
        public BreakdownElement build() {
          return new BreakdownElement(this);
        }
      
        @Override
        public void reset() {
          this.category = null;
          this.ended = null;
          this.start = null;
          this.type = null;
        }
    }
}

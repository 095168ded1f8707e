/*
 * Immutable value holding four optional strings, created through its nested mutable Builder and
 * serialized by the shared BoundaryElementAdapter held in ADAPTER. Builder setters chain and
 * accept null. build copies the builder's current fields into a new instance without any checks,
 * so an empty builder yields an element whose fields are all null. Equality and hashing cover all
 * four fields and treat two nulls as equal.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import text.Strings;

import java.io.IOException;

public final class BoundaryElement implements Struct {
   @Nullable
   public final String category;
   @Nullable
   public final String ended;
   @Nullable
   public final String start;
   @Nullable
   public final String type;
   /**
    * One adapter instance serves every element, and write delegates to it, so the wire format is
    * defined in the adapter and not here.
    */
   public static final Adapter<BoundaryElement, BoundaryElement.Builder> ADAPTER = new BoundaryElementAdapter();

   public BoundaryElement(BoundaryElement.Builder builder) {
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
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof BoundaryElement)) {
         return false;
      } else {
         BoundaryElement that = (BoundaryElement)other;
         // Each field matches when both references are identical, including both null, or when
         // this side is non-null and equals the other; a null here against a non-null there is
         // unequal.
         return (this.category == that.category || this.category != null && this.category.equals(that.category)) && (this.ended == that.ended || this.ended != null && this.ended.equals(that.ended)) && (this.start == that.start || this.start != null && this.start.equals(that.start)) && (this.type == that.type || this.type != null && this.type.equals(that.type));
      }
   }

   @Override
   public int hashCode() {
      // Starts from a fixed seed, then for each field in declaration order XORs in its hash (0 for
      // null) and multiplies by a constant, letting int overflow wrap silently; reordering these
      // steps changes every hash.
      int hash = 16777619;
      hash ^= this.category == null?0:this.category.hashCode();
      hash *= -2128831035;
      hash ^= this.ended == null?0:this.ended.hashCode();
      hash *= -2128831035;
      hash ^= this.start == null?0:this.start.hashCode();
      hash *= -2128831035;
      hash ^= this.type == null?0:this.type.hashCode();
      hash *= -2128831035;
      return hash;
   }

   @Override
   public String toString() {
      // Fields appended directly print a null reference as the text null, because that is how
      // StringBuilder.append renders it.
      return Strings.concatTail(new StringBuilder("BoundaryElement{category=").append(this.category).append(", ended=").append(this.ended).append(", start=").append(this.start).append(", type="), this.type, "}");
   }

   public static final class Builder implements StructBuilder<BoundaryElement> {
      public String category;
      public String ended;
      public String start;
      public String type;

      public Builder() {
      }

      public BoundaryElement.Builder setCategory(@Nullable String category) {
         this.category = category;
         return this;
      }

      public BoundaryElement.Builder setEnded(@Nullable String ended) {
         this.ended = ended;
         return this;
      }

      public BoundaryElement.Builder setStart(@Nullable String start) {
         this.start = start;
         return this;
      }

      public BoundaryElement.Builder setType(@Nullable String type) {
         this.type = type;
         return this;
      }

      /**
       * Copy constructor: seeds a builder from an existing element so that a modified copy can be
       * built while the original stays unchanged.
       */
      public Builder(@NonNull BoundaryElement source) {
         this.category = source.category;
         this.ended = source.ended;
         this.start = source.start;
         this.type = source.type;
      }

      @Override
      public BoundaryElement build() {
         return new BoundaryElement(this);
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

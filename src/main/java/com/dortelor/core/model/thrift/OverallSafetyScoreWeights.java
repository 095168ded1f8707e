/*
 * Immutable holder for four optional double weights, created through its nested Builder and
 * serialized by the shared OverallSafetyScoreWeightsAdapter held in ADAPTER. build copies the
 * builder's current values without validation, so any field may be null and no relation between
 * the weights, such as their sum, is enforced. equals and hashCode cover all four fields, and
 * toString labels the last one call_while_moving.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class OverallSafetyScoreWeights implements Struct {
   @Nullable
   public final Double focus;
   @Nullable
   public final Double legal;
   @Nullable
   public final Double smooth;
   @Nullable
   public final Double callWhileMoving;
   /**
    * A single shared adapter does the serialization; write below only delegates to it.
    */
   public static final Adapter<OverallSafetyScoreWeights, OverallSafetyScoreWeights.Builder> ADAPTER = new OverallSafetyScoreWeightsAdapter();

   public OverallSafetyScoreWeights(OverallSafetyScoreWeights.Builder builder) {
      this.focus = builder.focus;
      this.legal = builder.legal;
      this.smooth = builder.smooth;
      this.callWhileMoving = builder.callWhileMoving;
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
      } else if (!(other instanceof OverallSafetyScoreWeights)) {
         return false;
      } else {
         OverallSafetyScoreWeights that = (OverallSafetyScoreWeights)other;
         // Comparison uses Double.equals, which differs from ==: two NaN values compare equal,
         // while 0.0 and -0.0 do not. Two null fields match through the reference test.
         return (this.focus == that.focus || this.focus != null && this.focus.equals(that.focus)) && (this.legal == that.legal || this.legal != null && this.legal.equals(that.legal)) && (this.smooth == that.smooth || this.smooth != null && this.smooth.equals(that.smooth)) && (this.callWhileMoving == that.callWhileMoving || this.callWhileMoving != null && this.callWhileMoving.equals(that.callWhileMoving));
      }
   }

   @Override
   public int hashCode() {
      // Seeds with a constant, then for each field XORs in its hash (0 for null) and multiplies,
      // letting int overflow wrap; the position of each weight matters because every step mixes it
      // after multiplying the earlier ones.
      int hash = 16777619;
      hash ^= this.focus == null?0:this.focus.hashCode();
      hash *= -2128831035;
      hash ^= this.legal == null?0:this.legal.hashCode();
      hash *= -2128831035;
      hash ^= this.smooth == null?0:this.smooth.hashCode();
      hash *= -2128831035;
      hash ^= this.callWhileMoving == null?0:this.callWhileMoving.hashCode();
      hash *= -2128831035;
      return hash;
   }

   @Override
   public String toString() {
      // String concatenation renders a null weight as the text null.
      return "OverallSafetyScoreWeights{focus=" + this.focus + ", legal=" + this.legal + ", smooth=" + this.smooth + ", call_while_moving=" + this.callWhileMoving + "}";
   }

   public static final class Builder implements StructBuilder<OverallSafetyScoreWeights> {
      public Double focus;
      public Double legal;
      public Double smooth;
      public Double callWhileMoving;

      public Builder() {
      }

      public OverallSafetyScoreWeights.Builder setFocus(@Nullable Double focus) {
         this.focus = focus;
         return this;
      }

      public OverallSafetyScoreWeights.Builder setLegal(@Nullable Double legal) {
         this.legal = legal;
         return this;
      }

      public OverallSafetyScoreWeights.Builder setSmooth(@Nullable Double smooth) {
         this.smooth = smooth;
         return this;
      }

      public OverallSafetyScoreWeights.Builder setCallWhileMoving(@Nullable Double callWhileMoving) {
         this.callWhileMoving = callWhileMoving;
         return this;
      }

      /**
       * Copy constructor for editing: start from an existing instance, change some weights and
       * build a new one. Double values are immutable, so the copy and the source cannot affect
       * each other through them.
       */
      public Builder(@NonNull OverallSafetyScoreWeights source) {
         this.focus = source.focus;
         this.legal = source.legal;
         this.smooth = source.smooth;
         this.callWhileMoving = source.callWhileMoving;
      }

      @Override
      public OverallSafetyScoreWeights build() {
         return new OverallSafetyScoreWeights(this);
      }

      @Override
      public void reset() {
         this.focus = null;
         this.legal = null;
         this.smooth = null;
         this.callWhileMoving = null;
      }
   }
}

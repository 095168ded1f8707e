/*
 * Immutable Thrift union that holds one Byte confidence value in exactly one of two slots,
 * iosConfidence or androidConfidence. Values are collected through the nested builder's chained
 * setters. build() then counts the non-null slots and rejects any count other than one, so a built
 * instance has one slot set and the other null. Serialization is handed to the shared static
 * ADAPTER, while equals, hashCode and toString treat both slots as nullable.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import strings.DataClassToStringHelper;
import text.StringBuilderHelper;

import java.io.IOException;

public final class MotionActivityConfidence implements Struct {
   /**
    * One adapter instance for the class, shared by every call to write().
    */
   public static final Adapter<MotionActivityConfidence, MotionActivityConfidence.MotionActivityConfidenceBuilder> ADAPTER = new MotionActivityConfidenceAdapter();
   @Nullable
   public final Byte iosConfidence;
   @Nullable
   public final Byte androidConfidence;

   /**
    * Copies both slots exactly as they are, with no checks, so a caller who builds through this
    * constructor instead of build() gets no one-slot check.
    */
   public MotionActivityConfidence(MotionActivityConfidenceBuilder builder) {
      this.iosConfidence = builder.iosConfidence;
      this.androidConfidence = builder.androidConfidence;
   }

   @Override
   public void write(Protocol protocol) throws IOException {
      ADAPTER.write(protocol, this);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(!(other instanceof MotionActivityConfidence)) {
         return false;
      } else {
         MotionActivityConfidence that = (MotionActivityConfidence)other;
         // A slot matches when both sides are null (the == branch) or when Byte.equals finds the
         // same value. For example, ios=3/android=null equals another ios=3/android=null but not
         // ios=null/android=3.
         return (this.iosConfidence == that.iosConfidence || this.iosConfidence != null && this.iosConfidence.equals(that.iosConfidence)) && (this.androidConfidence == that.androidConfidence || this.androidConfidence != null && this.androidConfidence.equals(that.androidConfidence));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Starts from 16777619 and, for each slot in order, XORs in its hash (0 for null) and then
      // multiplies by -2128831035, with int overflow wrapping. Because the slot order matters, a
      // value of 3 in the ios slot hashes differently from 3 in the android slot.
      __result = (__result ^ (this.iosConfidence == null?0:this.iosConfidence.hashCode())) * -2128831035;
      __result = (__result ^ (this.androidConfidence == null?0:this.androidConfidence.hashCode())) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MotionActivityConfidence{ios_confidence=");
      // The ios value is appended directly; a null slot prints as "null".
      return StringBuilderHelper.appendByteAndString(builder.append(this.iosConfidence).append(", android_confidence="), this.androidConfidence, "}");
   }

   public static final class MotionActivityConfidenceBuilder implements StructBuilder<MotionActivityConfidence> {
      public Byte iosConfidence;
      public Byte androidConfidence;

      public MotionActivityConfidenceBuilder() {
      }

      /**
       * Copies both slots from a built union, so exactly one is set. Calling the other setter
       * without nulling the first makes build() see a count of 2 and throw.
       */
      public MotionActivityConfidenceBuilder(@NonNull MotionActivityConfidence struct) {
         this.iosConfidence = struct.iosConfidence;
         this.androidConfidence = struct.androidConfidence;
      }

      /**
       * Accepts null, which clears this slot. To switch slots, set the other one and pass null
       * here.
       */
      public MotionActivityConfidenceBuilder setIosConfidence(@Nullable Byte iosConfidence) {
         this.iosConfidence = iosConfidence;
         return this;
      }

      public MotionActivityConfidenceBuilder setAndroidConfidence(@Nullable Byte androidConfidence) {
         this.androidConfidence = androidConfidence;
         return this;
      }

      @Override
      public MotionActivityConfidence build() {
         // setCount ends at 0, 1 or 2. A fresh or reset builder gives 0 and setting both gives 2;
         // either way build() throws with the count in the message.
         int setCount = 0;
         if(this.iosConfidence != null) {
            setCount++;
         }

         if(this.androidConfidence != null) {
            setCount++;
         }

         // exactly one of the union's fields must be set
         if(setCount != 1) {
            throw new IllegalStateException(DataClassToStringHelper.concatInt("Invalid union; ", setCount, " field(s) were set"));
         } else {
            return new MotionActivityConfidence(this);
         }
      }

      @Override
      public void reset() {
         // After this the count is 0, so build() throws until one setter is called with a non-null
         // value.
         this.iosConfidence = null;
         this.androidConfidence = null;
      }
   }
}

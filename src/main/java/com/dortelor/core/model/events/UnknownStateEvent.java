/*
 * Field-less Thrift struct: every instance is equal to every other instance of the class and holds
 * no state. The builder always succeeds, copying and resetting are no-ops, and write() hands the
 * instance to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class UnknownStateEvent implements Struct {
   public static final Adapter<UnknownStateEvent, UnknownStateEvent.UnknownStateEventBuilder> ADAPTER = new UnknownStateEventAdapter();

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
      } else {
         // Reached only for non-null input, where any instance of the class is equal.
         return other instanceof UnknownStateEvent;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash, matching equals treating all instances as the same.
      return 16777619;
   }

   @Override
   public String toString() {
      return "UnknownStateEvent{}";
   }

   public static final class UnknownStateEventBuilder implements StructBuilder<UnknownStateEvent> {

      public UnknownStateEventBuilder() {
      }

      /**
       * The source struct is ignored; there are no fields to carry over.
       */
      public UnknownStateEventBuilder(@NonNull UnknownStateEvent struct) {
      }

      @Override
      public UnknownStateEvent build() {
         return new UnknownStateEvent();
      }

      @Override
      public void reset() {
      }
   }
}

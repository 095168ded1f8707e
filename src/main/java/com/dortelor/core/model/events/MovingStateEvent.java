/*
 * Thrift struct with no fields: every instance carries no data and equals every other instance of
 * the class. Its builder always succeeds and has nothing to copy or reset, and write() delegates
 * to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class MovingStateEvent implements Struct {
   public static final Adapter<MovingStateEvent, MovingStateEvent.MovingStateEventBuilder> ADAPTER = new MovingStateEventAdapter();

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
         // Null was handled above, so this returns true for any instance of the class.
         return other instanceof MovingStateEvent;
      }
   }

   @Override
   public int hashCode() {
      // Returns the seed constant with nothing mixed in, which matches equals treating all
      // instances as equal.
      return 16777619;
   }

   @Override
   public String toString() {
      return "MovingStateEvent{}";
   }

   public static final class MovingStateEventBuilder implements StructBuilder<MovingStateEvent> {

      public MovingStateEventBuilder() {
      }

      /**
       * The argument is ignored because there are no fields to copy.
       */
      public MovingStateEventBuilder(@NonNull MovingStateEvent struct) {
      }

      @Override
      public MovingStateEvent build() {
         return new MovingStateEvent();
      }

      @Override
      public void reset() {
      }
   }
}

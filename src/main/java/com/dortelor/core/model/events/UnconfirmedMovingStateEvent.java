/*
 * Thrift struct with no fields, so all instances are interchangeable and compare equal. Its
 * builder always returns a new empty instance and has no state to copy or reset, and write()
 * passes the instance to the shared ADAPTER.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class UnconfirmedMovingStateEvent implements Struct {
   public static final Adapter<UnconfirmedMovingStateEvent, UnconfirmedMovingStateEvent.UnconfirmedMovingStateEventBuilder> ADAPTER = new UnconfirmedMovingStateEventAdapter();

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
         // The null case was already handled, so any instance of this class counts as equal.
         return other instanceof UnconfirmedMovingStateEvent;
      }
   }

   @Override
   public int hashCode() {
      // A fixed value with nothing mixed in, which keeps it consistent with equals.
      return 16777619;
   }

   @Override
   public String toString() {
      return "UnconfirmedMovingStateEvent{}";
   }

   public static final class UnconfirmedMovingStateEventBuilder implements StructBuilder<UnconfirmedMovingStateEvent> {

      public UnconfirmedMovingStateEventBuilder() {
      }

      /**
       * Ignores its argument because there is nothing to copy.
       */
      public UnconfirmedMovingStateEventBuilder(@NonNull UnconfirmedMovingStateEvent struct) {
      }

      @Override
      public UnconfirmedMovingStateEvent build() {
         // Cannot fail, since there are no required fields to check.
         return new UnconfirmedMovingStateEvent();
      }

      @Override
      public void reset() {
      }
   }
}

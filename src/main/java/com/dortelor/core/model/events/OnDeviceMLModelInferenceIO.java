/*
 * Immutable Thrift struct carrying two required nested lists of Double, the inputs and outputs of
 * a model run. The builder takes list references through null-rejecting setters, and build()
 * refuses to continue while either list is unset. The constructor exposes each list through an
 * unmodifiable wrapper. write() delegates to the shared ADAPTER, and equals and hashCode use the
 * lists' own element-wise equality.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import strings.DataClassToStringHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The inputs and outputs of an on-device ML model.
 */
public final class OnDeviceMLModelInferenceIO implements Struct {
   public static final Adapter<OnDeviceMLModelInferenceIO, OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder> ADAPTER = new OnDeviceMLModelInferenceIOAdapter();
   /**
    * The inputs received by the model.
    */
   @NonNull
   public final List<List<Double>> inputs;
   /**
    * The outputs returned by the model.
    */
   @NonNull
   public final List<List<Double>> outputs;

   public OnDeviceMLModelInferenceIO(OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder builder) {
      // Collections.unmodifiableList returns a read-only view, not a copy. Later changes to the
      // list handed to the builder show through here. A null builder list makes this throw
      // NullPointerException.
      this.inputs = Collections.unmodifiableList(builder.inputs);
      this.outputs = Collections.unmodifiableList(builder.outputs);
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
      } else if(!(other instanceof OnDeviceMLModelInferenceIO)) {
         return false;
      } else {
         OnDeviceMLModelInferenceIO that = (OnDeviceMLModelInferenceIO)other;
         // List.equals compares element by element, and nested lists do the same, down to
         // Double.equals. That means NaN equals NaN, but 0.0 does not equal -0.0.
         return (this.inputs == that.inputs || this.inputs.equals(that.inputs)) && (this.outputs == that.outputs || this.outputs.equals(that.outputs));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // List.hashCode is computed from the current elements, so changing the source list after
      // build() changes this hash.
      __result = (__result ^ this.inputs.hashCode()) * -2128831035;
      __result = (__result ^ this.outputs.hashCode()) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      // Inputs are appended directly. The outputs list and the closing brace are passed to the
      // helper together.
      return DataClassToStringHelper.appendListAndString(new StringBuilder("OnDeviceMLModelInferenceIO{inputs=").append(this.inputs).append(", outputs="), this.outputs, "}");
   }

   public static final class OnDeviceMLModelInferenceIOBuilder implements StructBuilder<OnDeviceMLModelInferenceIO> {
      /**
       * The fields are raw Lists, so the setters' element types are not checked when these fields
       * are assigned directly.
       */
      public List inputs;
      public List outputs;

      public OnDeviceMLModelInferenceIOBuilder() {
      }

      /**
       * Takes the unmodifiable views from the struct. Adding elements through builder.inputs
       * therefore throws UnsupportedOperationException; pass new lists to the setters instead.
       */
      public OnDeviceMLModelInferenceIOBuilder(@NonNull OnDeviceMLModelInferenceIO struct) {
         this.inputs = struct.inputs;
         this.outputs = struct.outputs;
      }

      /**
       * Stores the reference without copying. An empty list is accepted.
       */
      public OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder setInputs(@NonNull List<List<Double>> inputs) {
         if(inputs == null) {
            throw new NullPointerException("Required field \'inputs\' cannot be null");
         } else {
            this.inputs = inputs;
            return this;
         }
      }

      public OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder setOutputs(@NonNull List<List<Double>> outputs) {
         if(outputs == null) {
            throw new NullPointerException("Required field \'outputs\' cannot be null");
         } else {
            this.outputs = outputs;
            return this;
         }
      }

      @Override
      public OnDeviceMLModelInferenceIO build() {
         // Inputs are checked before outputs, so if both are missing the message names inputs.
         if(this.inputs == null) {
            throw new IllegalStateException("Required field \'inputs\' is missing");
         } else if(this.outputs == null) {
            throw new IllegalStateException("Required field \'outputs\' is missing");
         } else {
            return new OnDeviceMLModelInferenceIO(this);
         }
      }

      @Override
      public void reset() {
         this.inputs = null;
         this.outputs = null;
      }
   }
}

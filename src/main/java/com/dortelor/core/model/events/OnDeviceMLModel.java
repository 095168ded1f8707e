/*
 * Immutable Thrift struct holding two required strings and one optional string. The nested builder
 * rejects a null name or version in its setters and again in build(), while flavor may stay null.
 * A built instance therefore always has name and version set. write() delegates to the shared
 * ADAPTER, and equals and hashCode treat only flavor as nullable.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;
import format.ToStringHelper;

import java.io.IOException;

/**
 * Identifies a machine learning model and metadata describing it.
 */
public final class OnDeviceMLModel implements Struct {
   public static final Adapter<OnDeviceMLModel, OnDeviceMLModel.OnDeviceMLModelBuilder> ADAPTER = new OnDeviceMLModelAdapter();
   /**
    * The name of the model.
    */
   @NonNull
   public final String name;
   /**
    * The version of the model.
    */
   @NonNull
   public final String version;
   /**
    * The flavor of the model.
    */
   @Nullable
   public final String flavor;

   /**
    * Copies references as they are; the required-field checks run only in the builder.
    */
   public OnDeviceMLModel(OnDeviceMLModel.OnDeviceMLModelBuilder builder) {
      this.name = builder.name;
      this.version = builder.version;
      this.flavor = builder.flavor;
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
      } else if(!(other instanceof OnDeviceMLModel)) {
         return false;
      } else {
         OnDeviceMLModel that = (OnDeviceMLModel)other;
         // Name and version are dereferenced without guards. Flavor matches when both are null or
         // when String.equals agrees, so a null flavor never equals "".
         return (this.name == that.name || this.name.equals(that.name)) && (this.version == that.version || this.version.equals(that.version)) && (this.flavor == that.flavor || this.flavor != null && this.flavor.equals(that.flavor));
      }
   }

   @Override
   public int hashCode() {
      int __result = 16777619;
      // Each field is XORed into the running value and then multiplied by -2128831035, wrapping on
      // overflow. A null flavor contributes 0, the same as String.hashCode of "".
      __result = (__result ^ this.name.hashCode()) * -2128831035;
      __result = (__result ^ this.version.hashCode()) * -2128831035;
      __result = (__result ^ (this.flavor == null?0:this.flavor.hashCode())) * -2128831035;
      return __result;
   }

   @Override
   public String toString() {
      // Name and version are appended directly. Flavor and the closing brace are passed to the
      // helper together.
      return ToStringHelper.appendStringAndString(new StringBuilder("OnDeviceMLModel{name=").append(this.name).append(", version=").append(this.version).append(", flavor="), this.flavor, "}");
   }

   public static final class OnDeviceMLModelBuilder implements StructBuilder<OnDeviceMLModel> {
      public String name;
      public String version;
      public String flavor;

      public OnDeviceMLModelBuilder() {
      }

      /**
       * Copies all three references, so a builder made from a built model starts out buildable.
       */
      public OnDeviceMLModelBuilder(@NonNull OnDeviceMLModel struct) {
         this.name = struct.name;
         this.version = struct.version;
         this.flavor = struct.flavor;
      }

      /**
       * Only null is rejected, so an empty name passes here and in build().
       */
      public OnDeviceMLModel.OnDeviceMLModelBuilder setName(@NonNull String name) {
         if(name == null) {
            throw new NullPointerException("Required field \'name\' cannot be null");
         } else {
            this.name = name;
            return this;
         }
      }

      public OnDeviceMLModel.OnDeviceMLModelBuilder setVersion(@NonNull String version) {
         if(version == null) {
            throw new NullPointerException("Required field \'version\' cannot be null");
         } else {
            this.version = version;
            return this;
         }
      }

      /**
       * Null is allowed and clears any flavor set earlier.
       */
      public OnDeviceMLModel.OnDeviceMLModelBuilder setFlavor(@Nullable String flavor) {
         this.flavor = flavor;
         return this;
      }

      @Override
      public OnDeviceMLModel build() {
         // Name is checked before version, so if both are missing the message names name.
         if(this.name == null) {
            throw new IllegalStateException("Required field \'name\' is missing");
         } else if(this.version == null) {
            throw new IllegalStateException("Required field \'version\' is missing");
         } else {
            return new OnDeviceMLModel(this);
         }
      }

      @Override
      public void reset() {
         this.name = null;
         // The reset also clears the optional flavor, so nothing carries over to the next build.
         this.version = null;
         this.flavor = null;
      }
   }
}

/*
 * Converts HardEventPeakCheckConfiguration structs, which carry a single peak threshold, to and
 * from a Thrift stream under the struct name HardEventDetectionPeakCheckConfiguration. write
 * always emits field 1 as a 16-bit integer and then a stop marker. read accepts field 1 only when
 * it is typed as i16 (type id 6) and skips everything else.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class HardEventDetectionPeakCheckConfigurationAdapter implements Adapter {
   public HardEventDetectionPeakCheckConfigurationAdapter() {
   }

   @Override
   public final Object read(Protocol protocol) throws IOException {
      return read(protocol, new HardEventPeakCheckConfiguration.Builder());
   }

   @Override
   public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
      return read(protocol, (HardEventPeakCheckConfiguration.Builder)builder);
   }

   @Override
   public final void write(Protocol protocol, Object struct) throws IOException {
      HardEventPeakCheckConfiguration configuration = (HardEventPeakCheckConfiguration)struct;
      protocol.writeStructBegin("HardEventDetectionPeakCheckConfiguration");
      // Field 1 is written without a null test, so peakThreshold must be set before writing;
      // calling shortValue on a null value throws NullPointerException.
      protocol.writeFieldBegin("peak_threshold", 1, (byte)6);
      protocol.writeI16(configuration.peakThreshold.shortValue());
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   public static HardEventPeakCheckConfiguration read(Protocol protocol, HardEventPeakCheckConfiguration.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         FieldMetadata header = protocol.readFieldBegin();
         byte fieldType = header.typeId;
         // The stop marker ends the struct; if field 1 never arrived, the builder's threshold is
         // left as it was before this call.
         if (fieldType == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         switch(header.fieldId) {
            case 1:
               if (fieldType == 6) {
                  builder.setPeakThreshold(protocol.readI16());
               } else {
                  ProtocolUtil.skip(protocol, fieldType);
               }
               break;
            default:
               // Any other id is skipped using its declared type, so extra fields in the stream do
               // not break the read.
               ProtocolUtil.skip(protocol, fieldType);
         }

         protocol.readFieldEnd();
      }
   }
}

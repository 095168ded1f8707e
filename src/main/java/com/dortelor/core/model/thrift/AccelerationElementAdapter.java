/*
 * Converts AccelerationElement values to and from the Thrift wire format through a Protocol. The
 * write method emits each non-null field under a fixed id and type code. It hands the nested
 * FeatureElement, and each PeakElement in the list, to their own ADAPTER instances, then ends with
 * a field stop. The static read method loops over incoming fields until it meets that stop. It
 * stores a value in the builder only when the field's wire type matches what its id expects, skips
 * every other field, and then calls build. Both interface read overloads lead into the static
 * read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;
import protocol.ProtocolUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Adapter for AccelerationElement objects. */
public final class AccelerationElementAdapter implements Adapter {
  /**
   * Starts from a new builder, so no field values carry over from any earlier read.
   */
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new AccelerationElement.AccelerationElementBuilder());
  }

  /**
   * The cast fails for any other builder type. A reused builder keeps whatever it already held for
   * fields the stream does not contain.
   */
  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (AccelerationElement.AccelerationElementBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object value) throws IOException {
    // Null fields are left out of the output entirely, so a reader sees them as absent rather than
    // empty.
    AccelerationElement struct = (AccelerationElement) value;
    protocol.writeStructBegin("AccelerationElement");
    if (struct.category != null) {
      // Field id 1 with Thrift type 11 (string). The id and type code written here must match the
      // ones checked in read, or the value is skipped when read back.
      protocol.writeFieldBegin("category", 1, (byte) 11);
      String item = struct.category;
      protocol.writeString(item);
      protocol.writeFieldEnd();
    }
    if (struct.duration != null) {
      protocol.writeFieldBegin("duration", 2, (byte) 4);
      Double item = struct.duration;
      ProtocolUtils.writeDoubleValue(item, protocol);
    }
    if (struct.ended != null) {
      protocol.writeFieldBegin("ended", 3, (byte) 11);
      String item = struct.ended;
      protocol.writeString(item);
      protocol.writeFieldEnd();
    }
    if (struct.features != null) {
      // Type 12 marks a nested struct. The FeatureElement adapter writes that struct's own begin,
      // fields and stop inside this field.
      protocol.writeFieldBegin("features", 4, (byte) 12);
      FeatureElement item = struct.features;
      FeatureElement.ADAPTER.write(protocol, item);
      protocol.writeFieldEnd();
    }
    if (struct.peaks != null) {
      protocol.writeFieldBegin("peaks", 5, (byte) 15);
      List<PeakElement> item = struct.peaks;
      // The list header records element type 12 and the element count, so a reader knows how many
      // PeakElement structs follow. An empty list still writes a header, with size 0.
      protocol.writeListBegin((byte) 12, item.size());
      for (PeakElement item_element : item) {
        PeakElement.ADAPTER.write(protocol, item_element);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.start != null) {
      protocol.writeFieldBegin("start", 6, (byte) 11);
      String item = struct.start;
      protocol.writeString(item);
      protocol.writeFieldEnd();
    }
    if (struct.type != null) {
      protocol.writeFieldBegin("type", 7, (byte) 11);
      String item = struct.type;
      protocol.writeString(item);
      protocol.writeFieldEnd();
    }
    // The stop marker is what ends the read loop on the receiving side.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Calls the builder's setters as fields arrive, so if an id appears twice, the later value
   * replaces the earlier one. Any check for missing values is left to build.
   */
  public static AccelerationElement read(Protocol protocol, AccelerationElement.AccelerationElementBuilder builder)
      throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the field-stop marker that write emits last.
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          // If id 1 arrives with a type other than string, its value is skipped rather than
          // rejected, and category stays unset.
          if (field.typeId == 11) {
            String category;
            category = protocol.readString();
            builder.setCategory(category);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 4) {
            Double duration;
            duration = protocol.readDouble();
            builder.setDuration(duration);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 11) {
            String ended;
            ended = protocol.readString();
            builder.setEnded(ended);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == 12) {
            FeatureElement features;
            features = FeatureElement.ADAPTER.read(protocol);
            builder.setFeatures(features);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == 15) {
            List<PeakElement> peaks;
            ListMetadata listMetadata = protocol.readListBegin();
            // The list is presized from the header count. For a header of size 3, exactly three
            // PeakElement structs are read in order before readListEnd closes the list.
            peaks = new ArrayList<>(listMetadata.size);
            for (int i_peaks = 0; i_peaks < listMetadata.size; ++i_peaks) {
              PeakElement peaks_item;
              peaks_item = PeakElement.ADAPTER.read(protocol);
              peaks.add(peaks_item);
            }
            protocol.readListEnd();
            builder.setPeaks(peaks);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 6:
          if (field.typeId == 11) {
            String start;
            start = protocol.readString();
            builder.setStart(start);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 7:
          if (field.typeId == 11) {
            String type;
            type = protocol.readString();
            builder.setType(type);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        // Unknown ids are skipped by their wire type, so a stream carrying extra fields still
        // parses.
        default:
          ProtocolUtil.skip(protocol, field.typeId);
          break;
      }
      // Runs after every field, including skipped ones, so each readFieldBegin gets its matching
      // end.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }
}

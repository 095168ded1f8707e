/*
 * Encodes LogEvent to a Thrift protocol and decodes it back. read walks field headers until STOP
 * and takes category and message as strings, severity as a single byte, and data as a
 * string-to-string map rebuilt entry by entry. Any id or type it does not expect is skipped, so
 * the stream stays aligned. write always emits category and severity, and adds message and data
 * only when they are non-null.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.TType;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.MapMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LogEventAdapter implements Adapter<LogEvent, LogEvent.Builder> {

  @Override
  public final LogEvent read(Protocol protocol) throws IOException {
    return read(protocol, new LogEvent.Builder());
  }

  @Override
  public final LogEvent read(Protocol protocol, LogEvent.Builder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == TType.STOP) {
        break;
      }
      switch (field.fieldId) {
        case 1: {
          if (field.typeId == TType.STRING) {
            String category = protocol.readString();
            builder.setCategory(category);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 2: {
          if (field.typeId == TType.BYTE) {
            Byte severity = protocol.readByte();
            builder.setSeverity(severity);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 3: {
          if (field.typeId == TType.STRING) {
            String message = protocol.readString();
            builder.setMessage(message);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        case 4: {
          if (field.typeId == TType.MAP) {
            MapMetadata mapMetadata = protocol.readMapBegin();
            // The size from the map header presizes the HashMap and bounds the loop; a size of 0
            // yields an empty map that is still passed to the builder.
            HashMap<String, String> data = new HashMap<String, String>(mapMetadata.size);
            for (int i = 0; i < mapMetadata.size; i++) {
              // Keys and values alternate on the wire, key first, so each pair is read in that
              // order; a repeated key keeps the later value because put overwrites.
              String key = protocol.readString();
              String value = protocol.readString();
              data.put(key, value);
            }
            protocol.readMapEnd();
            builder.setData(data);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        }
        // Unrecognised ids are dropped without touching the builder.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return builder.build();
  }

  @Override
  public final void write(Protocol protocol, LogEvent struct) throws IOException {
    protocol.writeStructBegin("LogEvent");
    protocol.writeFieldBegin("category", 1, TType.STRING);
    protocol.writeString(struct.category);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("severity", 2, TType.BYTE);
    // severity is unboxed to a byte for writeByte, so a struct reaching here must carry a value.
    protocol.writeByte(struct.severity);
    protocol.writeFieldEnd();
    if (struct.message != null) {
      protocol.writeFieldBegin("message", 3, TType.STRING);
      protocol.writeString(struct.message);
      protocol.writeFieldEnd();
    }
    if (struct.data != null) {
      protocol.writeFieldBegin("data", 4, TType.MAP);
      // The entry count goes in the header before any entry; a map with two entries writes size 2
      // followed by key, value, key, value.
      protocol.writeMapBegin(TType.STRING, TType.STRING, struct.data.size());
      for (Map.Entry<String, String> entry_data : struct.data.entrySet()) {
        String key_entry_data = entry_data.getKey();
        String value_entry_data = entry_data.getValue();
        protocol.writeString(key_entry_data);
        protocol.writeString(value_entry_data);
      }
      protocol.writeMapEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}

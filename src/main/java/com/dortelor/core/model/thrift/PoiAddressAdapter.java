/*
 * Encodes and decodes PoiAddress structs made of three optional string fields: country (1), city
 * (2) and city_type (3). write emits only the non-null ones, followed by a stop marker.
 * readPoiAddress loops over field headers until that stop marker, sets each recognised string on
 * the builder, then calls build().
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class PoiAddressAdapter implements Adapter {

  @Override
  public final PoiAddress read(Protocol protocol) throws IOException {
    PoiAddress.Builder builder = new PoiAddress.Builder();
    return readPoiAddress(protocol, builder);
  }

  @Override
  public final PoiAddress read(Protocol protocol, StructBuilder builderBase) throws IOException {
    PoiAddress.Builder builder = (PoiAddress.Builder) builderBase;
    return readPoiAddress(protocol, builder);
  }

  /**
   * A PoiAddress with all three fields null is written as an empty struct (just the begin, stop
   * and end markers) and reads back with no setter called.
   */
  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    PoiAddress struct = (PoiAddress) object;
    protocol.writeStructBegin("PoiAddress");
    if (struct.country != null) {
      protocol.writeFieldBegin("country", 1, (byte) 11);
      protocol.writeString(struct.country);
      protocol.writeFieldEnd();
    }
    if (struct.city != null) {
      protocol.writeFieldBegin("city", 2, (byte) 11);
      protocol.writeString(struct.city);
      protocol.writeFieldEnd();
    }
    if (struct.cityType != null) {
      protocol.writeFieldBegin("city_type", 3, (byte) 11);
      protocol.writeString(struct.cityType);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Works on the caller's builder: the plain read overload passes a new PoiAddress.Builder and the
   * other passes its cast argument, so pre-set values survive unless the stream overrides them.
   */
  public static PoiAddress readPoiAddress(Protocol protocol, PoiAddress.Builder builder) throws
      IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId == 0) {
        break;
      }
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 11) {
            String _result = protocol.readString();
            builder.setCountry(_result);
          } else {
            // A string id arriving with another type, for example city sent as an i32, is skipped
            // so parsing continues at the next field.
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 11) {
            String _result1 = protocol.readString();
            builder.setCity(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 11) {
            String _result2 = protocol.readString();
            builder.setCityType(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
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
}

package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

/**
 * Converts PoiAddress to and from Thrift. country, city and city_type are all optional strings
 * (type code 11). Each is written only when non-null, so an all-null PoiAddress writes no fields
 * at all.
 */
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

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    PoiAddress struct = (PoiAddress) object;
    protocol.c("PoiAddress");
    if (struct.country != null) {
      protocol.writeFieldBegin("country", 1, (byte) 11);
      protocol.b(struct.country);
      protocol.O();
    }
    if (struct.city != null) {
      protocol.writeFieldBegin("city", 2, (byte) 11);
      protocol.b(struct.city);
      protocol.O();
    }
    if (struct.cityType != null) {
      protocol.writeFieldBegin("city_type", 3, (byte) 11);
      protocol.b(struct.cityType);
      protocol.O();
    }
    protocol.P();
    protocol.U();
  }

  public static PoiAddress readPoiAddress(Protocol protocol, PoiAddress.Builder builder) throws
      IOException {
    protocol.L();
    while (true) {
      FieldMetadata field = protocol.n();
      if (field.b == 0) {
        break;
      }
      // Ids 1 to 3 match write(). Any other id, or a known id with a type code other than 11, is
      // skipped, so the address still reads with that field unset.
      switch (field.c) {
        case 1:
          if (field.b == 11) {
            String _result = protocol.K();
            builder.country(_result);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 2:
          if (field.b == 11) {
            String _result1 = protocol.K();
            builder.city(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 3:
          if (field.b == 11) {
            String _result2 = protocol.K();
            builder.cityType(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        default: {
          ProtocolUtil.skip(protocol, field.b);
          break;
        }
      }
      protocol.p();
    }
    protocol.M();
    PoiAddress _result = builder.d();
    return _result;
  }
}

/*
 * Writes and reads a PoiLocation as a Thrift struct whose fields are a significance string (id 1),
 * a nested PoiPlace struct (id 2) and a list of PoiPlace candidates (id 3). Nested places go
 * through PoiPlace.ADAPTER in both directions, so this class only frames the fields and the list.
 * write emits all three fields in id order with no null checks, so placeCandidates in particular
 * must be non-null because its size is read.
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

public final class PoiLocationAdapter implements Adapter {
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return PoiLocationAdapter.read(protocol, new PoiLocation.Builder());
  }

  @Override
  public final Object read(Protocol protocol, StructBuilder structBuilder) throws IOException {
    return PoiLocationAdapter.read(protocol, (PoiLocation.Builder) structBuilder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    PoiLocation struct = (PoiLocation) object;
    protocol.writeStructBegin("PoiLocation");
    protocol.writeFieldBegin("significance", 1, (byte) 11);
    // The helper receives both the significance value and the header of field 2, whose body is
    // then written by the nested PoiPlace write and closed by writeFieldEnd below.
    ProtocolUtils.writeStringThenBeginField(protocol, struct.significance, "place", 2, (byte) 12);
    PoiPlace.ADAPTER.write(protocol, struct.place);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin("place_candidates", 3, (byte) 15);
    // Element type 12 marks each list entry as a struct; the size is written up front, so the list
    // must not change while it is iterated.
    protocol.writeListBegin((byte) 12, struct.placeCandidates.size());
    for (PoiPlace _iter : struct.placeCandidates) {
      PoiPlace.ADAPTER.write(protocol, _iter);
    }
    protocol.writeListEnd();
    protocol.writeFieldEnd();
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static PoiLocation read(Protocol protocol, PoiLocation.Builder builder) throws IOException {
      protocol.readStructBegin();
      while (true) {
          FieldMetadata field = protocol.readFieldBegin();
          if (field.typeId == 0) {
              break;
          }
          switch (field.fieldId) {
              case 1:
                  if (field.typeId == 11) {
                      builder.setSignificance(protocol.readString());
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              case 2:
                  if (field.typeId == 12) {
                      builder.setPlace(PoiPlace.ADAPTER.read(protocol));
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              case 3:
                  if (field.typeId == 15) {
                      ListMetadata listMetadata = protocol.readListBegin();
                      // Capacity is preallocated from the declared size; a size of 0 gives an
                      // empty list that still replaces any earlier candidates.
                      ArrayList<PoiPlace> arrayList = new ArrayList<>(listMetadata.size);
                      for (int _i = 0; _i < listMetadata.size; ++_i) {
                          PoiPlace _item = PoiPlace.ADAPTER.read(protocol);
                          arrayList.add(_item);
                      }
                      protocol.readListEnd();
                      // The whole list is handed to the builder at once, so a repeated field 3
                      // replaces the candidates rather than appending to them.
                      builder.setPlaceCandidates(arrayList);
                  } else {
                      ProtocolUtil.skip(protocol, field.typeId);
                  }
                  break;
              default:
                  ProtocolUtil.skip(protocol, field.typeId);
                  break;
          }
          protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      return builder.build();
  }
}

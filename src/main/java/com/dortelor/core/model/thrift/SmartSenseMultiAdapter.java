/*
 * Serializes SmartSenseMulti as a Thrift struct of eight optional fields with ids 1 to 8: three
 * strings, four doubles and a list of doubles. write emits each non-null field in id order, passes
 * single doubles to ThriftFieldWriters.writeDoubleField and writes the list inline.
 * readSmartSenseMulti loops over incoming field headers until the stop marker, matches each id and
 * type id to a builder setter, skips the rest and builds the struct at the end.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import com.dortelor.core.model.thrift.ThriftFieldWriters;

import java.io.IOException;
import java.util.ArrayList;

// Thrift type ids: 0 stop, 4 double, 11 string, 15 list.
public final class SmartSenseMultiAdapter implements Adapter<SmartSenseMulti, SmartSenseMulti.Builder> {
  @Override
  public SmartSenseMulti read(Protocol protocol) throws IOException {
    // Each call starts from a new builder, so nothing carries over between reads; the other
    // overload reads into a caller's builder instead.
    return read(protocol, new SmartSenseMulti.Builder());
  }

  @Override
  public SmartSenseMulti read(Protocol protocol,
      SmartSenseMulti.Builder builder) throws IOException {
    return readSmartSenseMulti(protocol, builder);
  }

  @Override
  public void write(Protocol protocol, SmartSenseMulti struct) throws IOException {
    protocol.writeStructBegin("SmartSenseMulti");
    // Every field here is optional, so a struct with all fields null writes only the struct begin,
    // the stop marker and the struct end.
    if (struct.acceleration != null) {
      protocol.writeFieldBegin("acceleration", 1, (byte) 11);
      protocol.writeString(struct.acceleration);
      protocol.writeFieldEnd();
    }
    if (struct.battery != null) {
      protocol.writeFieldBegin("battery", 2, (byte) 4);
      // Hands the non-null Double and the protocol to the same helper used for every single double
      // field in this writer.
      ThriftFieldWriters.writeDoubleField(struct.battery, protocol);
    }
    if (struct.contact != null) {
      protocol.writeFieldBegin("contact", 3, (byte) 11);
      protocol.writeString(struct.contact);
      protocol.writeFieldEnd();
    }
    if (struct.lqi != null) {
      protocol.writeFieldBegin("lqi", 4, (byte) 4);
      ThriftFieldWriters.writeDoubleField(struct.lqi, protocol);
    }
    if (struct.rssi != null) {
      protocol.writeFieldBegin("rssi", 5, (byte) 4);
      ThriftFieldWriters.writeDoubleField(struct.rssi, protocol);
    }
    if (struct.status != null) {
      protocol.writeFieldBegin("status", 6, (byte) 11);
      protocol.writeString(struct.status);
      protocol.writeFieldEnd();
    }
    if (struct.temperature != null) {
      protocol.writeFieldBegin("temperature", 7, (byte) 4);
      ThriftFieldWriters.writeDoubleField(struct.temperature, protocol);
    }
    if (struct.threeAxis != null) {
      protocol.writeFieldBegin("three_axis", 8, (byte) 15);
      // Writes the header first, with element type 4 (double) and the count, then that many
      // doubles. For example, a list of three values gives a size-3 header followed by three
      // writeDouble calls.
      protocol.writeListBegin((byte) 4, struct.threeAxis.size());
      for (Double value : struct.threeAxis) {
        // Auto-unboxing means a null element in threeAxis throws NullPointerException partway
        // through the write.
        protocol.writeDouble(value);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public static SmartSenseMulti readSmartSenseMulti(Protocol protocol,
      com.dortelor.core.model.thrift.SmartSenseMulti.Builder _builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata fieldMeta = protocol.readFieldBegin();
      if (fieldMeta.typeId == 0) {
        break;
      }
      switch (fieldMeta.fieldId) {
        case 1: {
          if (fieldMeta.typeId == 11) {
            String acceleration = protocol.readString();
            _builder.setAcceleration(acceleration);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 2: {
          // The value is read only when the type id is 4 (double); the same id with any other type
          // is skipped and leaves the field unset.
          if (fieldMeta.typeId == 4) {
            Double battery = protocol.readDouble();
            _builder.setBattery(battery);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 3: {
          if (fieldMeta.typeId == 11) {
            String contact = protocol.readString();
            _builder.setContact(contact);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 4: {
          if (fieldMeta.typeId == 4) {
            Double lqi = protocol.readDouble();
            _builder.setLqi(lqi);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 5: {
          if (fieldMeta.typeId == 4) {
            Double rssi = protocol.readDouble();
            _builder.setRssi(rssi);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 6: {
          if (fieldMeta.typeId == 11) {
            String status = protocol.readString();
            _builder.setStatus(status);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 7: {
          if (fieldMeta.typeId == 4) {
            Double temperature = protocol.readDouble();
            _builder.setTemperature(temperature);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        case 8: {
          if (fieldMeta.typeId == 15) {
            final ListMetadata threeAxis = protocol.readListBegin();
            // threeAxis.size sets both the initial capacity and the exact number of doubles read,
            // so after the loop the stream sits at the list end.
            final ArrayList<Double> values = new ArrayList<Double>(threeAxis.size);
            for (int i = 0; i < threeAxis.size; i++) {
              Double value = protocol.readDouble();
              values.add(value);
            }
            protocol.readListEnd();
            // The list is set only after all elements and the list end have been read, so a
            // failure inside the list never leaves a partial list in the builder.
            _builder.setThreeAxis(values);
          } else {
            ProtocolUtil.skip(protocol, fieldMeta.typeId);
          }
          break;
        }
        default: {
          // Ids above 8, and any other unknown ids, are skipped by their type, which keeps the
          // reader aligned on field boundaries.
          ProtocolUtil.skip(protocol, fieldMeta.typeId);
          break;
        }
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    return _builder.build();
  }
}

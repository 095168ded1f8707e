/*
 * Reads and writes PhoneUsageEvaluationEvent as a Thrift struct with two i32 fields:
 * is_phone_usage (id 1), a ThriftBool carried by its int value, and duration_millis (id 2). Both
 * read overloads run decode, which fills the builder field by field until the stop marker and then
 * builds. Fields may arrive in any order because the switch keys on the id, not on position.
 */
package com.dortelor.core.model.events;

import com.dortelor.core.model.thrift.ThriftBool;
import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import strings.StringHelpers;

import java.io.IOException;

public final class PhoneUsageEvaluationEventAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    return decode(protocol, new PhoneUsageEvaluationEvent.Builder());
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    return decode(protocol, (PhoneUsageEvaluationEvent.Builder) builder);
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    PhoneUsageEvaluationEvent event = (PhoneUsageEvaluationEvent) value;
    protocol.writeStructBegin("PhoneUsageEvaluationEvent");
    
    protocol.writeFieldBegin("is_phone_usage", 1, (byte)8);
    
    // The enum goes on the wire as its value field, and decode maps that int back with
    // ThriftBool.findByValue.
    protocol.writeI32(event.isPhoneUsage.value);
    protocol.writeFieldEnd();
    
    protocol.writeFieldBegin("duration_millis", 2, (byte)8);
    
    // Written as an i32 (type code 8), the same code decode checks before reading field 2.
    protocol.writeI32(event.durationMillis.intValue());
    protocol.writeFieldEnd();
    
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public static PhoneUsageEvaluationEvent decode(Protocol protocol, PhoneUsageEvaluationEvent.Builder builder)
    throws IOException
  {
    protocol.readStructBegin();
    for (;;)
    {
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId != 0)
      {
        switch (field.fieldId)
        {
        case 2: 
          if (field.typeId == 8)
          {
            builder.setDurationMillis(Integer.valueOf(protocol.readI32())); break;
          }
          // Field 2 with a non-i32 wire type is skipped, and the duration is left untouched in the
          // builder.
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 1: 
          if (field.typeId == 8)
          {
            // When findByValue returns null for an unknown int, decoding stops with a
            // PROTOCOL_ERROR ThriftException naming the value, rather than leaving the field
            // unset; the rest of the struct stays unread.
            int enumValue = protocol.readI32();
            ThriftBool enumInstance = ThriftBool.findByValue(enumValue);
            if (enumInstance == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringHelpers.concat("Unexpected value for enum-type ThriftBool: ", enumValue));
            }
            builder.setIsPhoneUsage(enumInstance); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        default: 
          // Other ids are skipped whole so the next readFieldBegin lands on a field header.
          ProtocolUtil.skip(protocol, field.typeId);
        }
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();
    
    return builder.build();
  }
}

package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.ThriftException;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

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
    protocol.c("PhoneUsageEvaluationEvent");
    
    // Both fields are always written, so isPhoneUsage and durationMillis must be non-null. Either
    // null throws NullPointerException partway through the struct, after earlier output has been
    // produced.
    protocol.writeFieldBegin("is_phone_usage", 1, (byte)8);
    
    protocol.writeI32(event.isPhoneUsage.value);
    protocol.O();
    
    protocol.writeFieldBegin("duration_millis", 2, (byte)8);
    
    protocol.writeI32(event.durationMillis.intValue());
    protocol.O();
    
    protocol.P();
    protocol.U();
  }
  
  public static PhoneUsageEvaluationEvent decode(Protocol protocol, PhoneUsageEvaluationEvent.Builder builder)
    throws IOException
  {
    protocol.L();
    for (;;)
    {
      FieldMetadata field = protocol.n();
      if (field.b != 0)
      {
        switch (field.c)
        {
        // The order of cases does not matter, because fields are handled in the order they arrive.
        case 2: 
          if (field.b == 8)
          {
            builder.setDurationMillis(Integer.valueOf(protocol.w())); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        case 1: 
          if (field.b == 8)
          {
            int enumValue = protocol.w();
            // An int that findByValue does not map to a ThriftBool fails the whole decode with a
            // protocol error. A wrong code, by contrast, is only skipped.
            ThriftBool enumInstance = ThriftBool.findByValue(enumValue);
            if (enumInstance == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, StringHelpers.concat("Unexpected value for enum-type ThriftBool: ", enumValue));
            }
            builder.setIsPhoneUsage(enumInstance); break;
          }
          ProtocolUtil.skip(protocol, field.b);
          break;
        default: 
          ProtocolUtil.skip(protocol, field.b);
        }
        protocol.p();
      } else {
        break;
      }
    }
    protocol.M();
    
    return builder.build();
  }
}

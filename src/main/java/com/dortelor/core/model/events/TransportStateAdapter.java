/*
 * Reads and writes TransportState, a Thrift struct whose sixteen optional fields each hold a
 * nested per-mode struct such as stationary, walking, car or bus. write emits only the non-null
 * fields, each with type 12 (struct), and delegates the body to that mode type's ADAPTER. decode
 * reads fields in any order and hands each struct body to the matching ADAPTER.read. Field ids run
 * 1 to 15 and then 17. Nothing here limits how many modes are set at once: every non-null one is
 * written, and every matching one is read.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class TransportStateAdapter
  implements Adapter
{
  @Override
  public final Object read(Protocol protocol)
    throws IOException
  {
    // A fresh builder means fields absent from the stream keep the builder's initial values.
    return decode(protocol, new TransportState.Builder());
  }
  
  @Override
  public final Object read(Protocol protocol, StructBuilder builder)
    throws IOException
  {
    // The caller's builder is filled in place and is not reset first.
    return decode(protocol, (TransportState.Builder) builder);
  }
  
  @Override
  public final void write(Protocol protocol, Object value)
    throws IOException
  {
    TransportState state = (TransportState) value;
    protocol.writeStructBegin("TransportState");
    // Every block follows one pattern: skip when null, otherwise write the header, the nested body
    // and the field end. Adding a mode needs a block here and a case in decode with the same id
    // and type 12.
    if (state.stationaryState != null)
    {
      protocol.writeFieldBegin("stationary_state", 1, (byte)12);
      // The nested struct is written by that type's own ADAPTER, between this field's
      // writeFieldBegin and writeFieldEnd.
      TransportStateStationary.ADAPTER.write(protocol, state.stationaryState);
      protocol.writeFieldEnd();
    }
    if (state.offTheGridState != null)
    {
      protocol.writeFieldBegin("off_the_grid_state", 2, (byte)12);
      TransportStateOffTheGrid.ADAPTER.write(protocol, state.offTheGridState);
      protocol.writeFieldEnd();
    }
    if (state.walkingState != null)
    {
      protocol.writeFieldBegin("walking_state", 3, (byte)12);
      TransportStateWalking.ADAPTER.write(protocol, state.walkingState);
      protocol.writeFieldEnd();
    }
    if (state.bikingState != null)
    {
      protocol.writeFieldBegin("biking_state", 4, (byte)12);
      TransportStateBiking.ADAPTER.write(protocol, state.bikingState);
      protocol.writeFieldEnd();
    }
    if (state.trainState != null)
    {
      protocol.writeFieldBegin("train_state", 5, (byte)12);
      TransportStateTrain.ADAPTER.write(protocol, state.trainState);
      protocol.writeFieldEnd();
    }
    if (state.tramState != null)
    {
      protocol.writeFieldBegin("tram_state", 6, (byte)12);
      TransportStateTram.ADAPTER.write(protocol, state.tramState);
      protocol.writeFieldEnd();
    }
    if (state.carState != null)
    {
      protocol.writeFieldBegin("car_state", 7, (byte)12);
      TransportStateCar.ADAPTER.write(protocol, state.carState);
      protocol.writeFieldEnd();
    }
    if (state.runningState != null)
    {
      protocol.writeFieldBegin("running_state", 8, (byte)12);
      TransportStateRunning.ADAPTER.write(protocol, state.runningState);
      protocol.writeFieldEnd();
    }
    if (state.busState != null)
    {
      protocol.writeFieldBegin("bus_state", 9, (byte)12);
      TransportStateBus.ADAPTER.write(protocol, state.busState);
      protocol.writeFieldEnd();
    }
    if (state.onFootState != null)
    {
      protocol.writeFieldBegin("on_foot_state", 10, (byte)12);
      TransportStateOnFoot.ADAPTER.write(protocol, state.onFootState);
      protocol.writeFieldEnd();
    }
    if (state.vehicleState != null)
    {
      protocol.writeFieldBegin("vehicle_state", 11, (byte)12);
      TransportStateVehicle.ADAPTER.write(protocol, state.vehicleState);
      protocol.writeFieldEnd();
    }
    if (state.metroState != null)
    {
      protocol.writeFieldBegin("metro_state", 12, (byte)12);
      TransportStateMetro.ADAPTER.write(protocol, state.metroState);
      protocol.writeFieldEnd();
    }
    if (state.boatState != null)
    {
      protocol.writeFieldBegin("boat_state", 13, (byte)12);
      TransportStateBoat.ADAPTER.write(protocol, state.boatState);
      protocol.writeFieldEnd();
    }
    if (state.railState != null)
    {
      protocol.writeFieldBegin("rail_state", 14, (byte)12);
      TransportStateRail.ADAPTER.write(protocol, state.railState);
      protocol.writeFieldEnd();
    }
    if (state.unknownState != null)
    {
      protocol.writeFieldBegin("unknown_state", 15, (byte)12);
      TransportStateUnknown.ADAPTER.write(protocol, state.unknownState);
      protocol.writeFieldEnd();
    }
    // Motorcycle uses id 17, not 16; the id written here must equal the case label in decode, or
    // the value would be skipped on read.
    if (state.motorcycleState != null)
    {
      protocol.writeFieldBegin("motorcycle_state", 17, (byte)12);
      TransportStateMotorcycle.ADAPTER.write(protocol, state.motorcycleState);
      protocol.writeFieldEnd();
    }
    // The stop marker ends the field list, and decode's loop exits on it.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public static TransportState decode(Protocol protocol, TransportState.Builder builder)
    throws IOException
  {
    protocol.readStructBegin();
    for (;;)
    {
      // readFieldBegin returns the field header; type id 0 is the stop marker that ends the loop.
      FieldMetadata field = protocol.readFieldBegin();
      if (field.typeId != 0)
      {
        switch (field.fieldId)
        {
        case 1: 
          // Only a struct-typed field (type 12) is parsed with the nested ADAPTER; any other type
          // under id 1 is skipped and stationaryState stays unset. The same holds for every case
          // below.
          if (field.typeId == 12)
          {
            // The nested adapter reads the struct body, mirroring how write let it write that body
            // between field begin and end.
            builder.setStationaryState(TransportStateStationary.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 2: 
          if (field.typeId == 12)
          {
            builder.setOffTheGridState(TransportStateOffTheGrid.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 3: 
          if (field.typeId == 12)
          {
            builder.setWalkingState(TransportStateWalking.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 4: 
          if (field.typeId == 12)
          {
            builder.setBikingState(TransportStateBiking.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 5: 
          if (field.typeId == 12)
          {
            builder.setTrainState(TransportStateTrain.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 6: 
          if (field.typeId == 12)
          {
            builder.setTramState(TransportStateTram.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 7: 
          if (field.typeId == 12)
          {
            builder.setCarState(TransportStateCar.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 8: 
          if (field.typeId == 12)
          {
            builder.setRunningState(TransportStateRunning.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 9: 
          if (field.typeId == 12)
          {
            builder.setBusState(TransportStateBus.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 10: 
          if (field.typeId == 12)
          {
            builder.setOnFootState(TransportStateOnFoot.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 11: 
          if (field.typeId == 12)
          {
            builder.setVehicleState(TransportStateVehicle.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 12: 
          if (field.typeId == 12)
          {
            builder.setMetroState(TransportStateMetro.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 13: 
          if (field.typeId == 12)
          {
            builder.setBoatState(TransportStateBoat.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 14: 
          if (field.typeId == 12)
          {
            builder.setRailState(TransportStateRail.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        case 15: 
          if (field.typeId == 12)
          {
            builder.setUnknownState(TransportStateUnknown.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        // No case exists for id 16, so a field 16 from the wire falls to default and is skipped
        // like any unknown id.
        case 17: 
          if (field.typeId == 12)
          {
            builder.setMotorcycleState(TransportStateMotorcycle.ADAPTER.read(protocol)); break;
          }
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        // Ids other than 1 to 15 and 17 are skipped whole, so foreign fields do not break
        // decoding.
        default: 
          ProtocolUtil.skip(protocol, field.typeId);
        }
        // readFieldEnd runs for read, mismatched and unknown fields alike, keeping every field's
        // begin and end paired.
        protocol.readFieldEnd();
      } else {
        break;
      }
    }
    protocol.readStructEnd();
    
    // Built after the whole struct is consumed; a caller-supplied builder keeps any values it
    // already held for fields absent from the stream.
    return builder.build();
  }
}

/*
 * Encodes and decodes a BehaviorEvents struct with the thrifty Thrift library. The struct carries
 * eight optional lists of event structs, with field ids 1 through 8, and every list element is
 * handed to its own type's ADAPTER, so this class only frames the lists. write walks the fields in
 * id order. The static read takes field headers in whatever order they arrive until the stop
 * marker, passes each decoded list to the builder, and returns what build() produces. Both
 * instance read overloads end up in that static read.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class BehaviorEventsAdapter implements Adapter {

  /**
   * Starts from a fresh builder, so any list missing from the stream is never set on it.
   */
  @Override
  public final Object read(Protocol protocol) throws IOException {
    return read(protocol, new BehaviorEvents.BehaviorEventsBuilder());
  }

  /**
   * Lets the caller supply and reuse a builder; a builder of any other type fails the cast with
   * ClassCastException before anything is read.
   */
  @Override
  public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
    return read(protocol, (BehaviorEvents.BehaviorEventsBuilder) builder);
  }

  @Override
  public final void write(Protocol protocol, Object obj) throws IOException {
    // The cast assumes obj is a BehaviorEvents; anything else throws ClassCastException before any
    // bytes are written.
    BehaviorEvents behaviorEvents = (BehaviorEvents) obj;
    protocol.writeStructBegin("BehaviorEvents");
    // A null list is left out of the stream entirely, while an empty list is still written as a
    // field holding a zero-length list, so the reader can tell the two apart: only the second
    // reaches the builder.
    if (behaviorEvents.acceleration != null) {
      // In Thrift type codes, 15 marks this field as a list and 12 in the list header marks its
      // elements as structs; the size goes out before the elements so the reader knows how many to
      // read.
      protocol.writeFieldBegin("acceleration", 1, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.acceleration.size());
      Iterator<AccelerationElement> it = behaviorEvents.acceleration.iterator();
      while (it.hasNext()) {
        // Each element is written as a nested struct by its own type's adapter, in the
        // collection's iteration order.
        AccelerationElement.ADAPTER.write(protocol, it.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.anomalies != null) {
      protocol.writeFieldBegin("anomalies", 2, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.anomalies.size());
      Iterator<AnomalyElement> it2 = behaviorEvents.anomalies.iterator();
      while (it2.hasNext()) {
        AnomalyElement.ADAPTER.write(protocol, it2.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.boundaries != null) {
      protocol.writeFieldBegin("boundaries", 3, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.boundaries.size());
      Iterator<BoundaryElement> it3 = behaviorEvents.boundaries.iterator();
      while (it3.hasNext()) {
        BoundaryElement.ADAPTER.write(protocol, it3.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.turn != null) {
      protocol.writeFieldBegin("turn", 4, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.turn.size());
      Iterator<TurnElement> it4 = behaviorEvents.turn.iterator();
      while (it4.hasNext()) {
        TurnElement.ADAPTER.write(protocol, it4.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.crash != null) {
      protocol.writeFieldBegin("crash", 5, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.crash.size());
      Iterator<CrashElement> it5 = behaviorEvents.crash.iterator();
      while (it5.hasNext()) {
        CrashElement.ADAPTER.write(protocol, it5.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.idle != null) {
      protocol.writeFieldBegin("idle", 6, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.idle.size());
      Iterator<IdleElement> it6 = behaviorEvents.idle.iterator();
      while (it6.hasNext()) {
        IdleElement.ADAPTER.write(protocol, it6.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.traffic != null) {
      protocol.writeFieldBegin("traffic", 7, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.traffic.size());
      Iterator<TrafficElement> it7 = behaviorEvents.traffic.iterator();
      while (it7.hasNext()) {
        TrafficElement.ADAPTER.write(protocol, it7.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (behaviorEvents.breakdown != null) {
      protocol.writeFieldBegin("breakdown", 8, (byte) 15);
      protocol.writeListBegin((byte) 12, behaviorEvents.breakdown.size());
      Iterator<BreakdownElement> it8 = behaviorEvents.breakdown.iterator();
      while (it8.hasNext()) {
        BreakdownElement.ADAPTER.write(protocol, it8.next());
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    // The stop marker closes the struct; the reader's loop returns only when it sees it.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Fills the given builder only with fields that appear. Because fields are matched by id and not
   * by position, their order in the stream does not matter.
   */
  public static BehaviorEvents read(
      Protocol protocol, BehaviorEvents.BehaviorEventsBuilder behaviorEventsBuilder)
      throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata readFieldBegin = protocol.readFieldBegin();
      byte b = readFieldBegin.typeId;
      // Type id 0 is the stop marker, so the struct is finished. Input holding only the stop
      // marker yields a struct with all eight lists unset.
      if (b == 0) {
        protocol.readStructEnd();
        return behaviorEventsBuilder.build();
      }
      short s = readFieldBegin.fieldId;
      switch (s) {
        case 1:
          // Both type and id are checked: a field 1 that carries anything other than a list is
          // skipped instead of being misread, which keeps the stream positioned on the next
          // header.
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            // The declared size both pre-sizes the list and bounds the loop. For example, a header
            // of size 3 reads exactly three AccelerationElement structs.
            ArrayList<AccelerationElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(AccelerationElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.acceleration(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 2:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<AnomalyElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(AnomalyElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.anomalies(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 3:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<BoundaryElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(BoundaryElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.boundaries(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 4:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<TurnElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(TurnElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.turn(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 5:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<CrashElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(CrashElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.crash(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 6:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<IdleElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(IdleElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.idle(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 7:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<TrafficElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(TrafficElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.traffic(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        case 8:
          if (b == 15) {
            ListMetadata readListBegin = protocol.readListBegin();
            ArrayList<BreakdownElement> list = new ArrayList<>(readListBegin.size);
            for (int i = 0; i < readListBegin.size; i++) {
              list.add(BreakdownElement.ADAPTER.read(protocol));
            }
            protocol.readListEnd();
            behaviorEventsBuilder.breakdown(list);
            break;
          }
          ProtocolUtil.skip(protocol, b);
          break;
        // Field ids outside 1 to 8 are skipped by their type, so the next header is read from the
        // right offset.
        default:
          ProtocolUtil.skip(protocol, b);
          break;
      }
      // Every field, whether decoded or skipped, is closed before the next header is read.
      protocol.readFieldEnd();
    }
  }
}

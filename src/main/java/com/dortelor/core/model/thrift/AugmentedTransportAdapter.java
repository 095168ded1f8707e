/*
 * Serializes and deserializes AugmentedTransport records over a Thrift protocol, mapping each of
 * fifteen numbered fields to its builder setter on read and to its wire type on write. Both read
 * overloads funnel into readFields, which walks field headers until the stop marker and then
 * returns the result of the builder's build(). Nested structs and list elements are handed to the
 * ADAPTER of their own type, so the encoding of those elements lives with those types. write emits
 * only the fields whose value is non-null, in ascending field-id order, and closes with the stop
 * marker that readFields relies on to end its loop.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;

import text.Strings;

/**
 * Holds no fields, so all working state lives in the protocol and builder passed to each call.
 */
public final class AugmentedTransportAdapter implements Adapter<AugmentedTransport, AugmentedTransport.Builder> {
   @Override
   public final AugmentedTransport read(Protocol protocol) throws IOException {
      return readFields(protocol, new AugmentedTransport.Builder());
   }

   /**
    * Reads into a caller-supplied builder, so values already set on it survive for any field
    * absent from the input; for example, a builder with label preset and a payload carrying only
    * field 1 yields a record with both atomId and that label.
    */
   @Override
   public final AugmentedTransport read(Protocol protocol, AugmentedTransport.Builder builder) throws IOException {
      return readFields(protocol, builder);
   }

   @Override
   public final void write(Protocol protocol, AugmentedTransport struct) throws IOException {
      protocol.writeStructBegin("AugmentedTransport");
      // A null value means absent: no field header is written at all, so a reader leaves that
      // builder property untouched rather than setting it to null.
      if(struct.atomId != null) {
         protocol.writeFieldBegin("atomid", 1, (byte)11);
         protocol.writeString(struct.atomId);
         protocol.writeFieldEnd();
      }

      if(struct.augmentedTrajectory != null) {
         // Type 15 is a Thrift list; the list header written next carries element type 12 (struct)
         // and the count, and readFields uses that count to know how many elements follow.
         protocol.writeFieldBegin("augmented_trajectory", 2, (byte)15);
         // An empty but non-null list still writes a header with size 0, which readFields turns
         // back into an empty list, so empty and absent stay distinct across a round trip.
         protocol.writeListBegin((byte)12, struct.augmentedTrajectory.size());

         for(AugmentedTrajectoryElement element : struct.augmentedTrajectory) {
            AugmentedTrajectoryElement.ADAPTER.write(protocol, element);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.behaviorEvents != null) {
         // Type 12 marks a nested struct; its fields and its own stop marker are written by
         // BehaviorEvents.ADAPTER between this header and writeFieldEnd.
         protocol.writeFieldBegin("behavior_events", 3, (byte)12);
         BehaviorEvents.ADAPTER.write(protocol, struct.behaviorEvents);
         protocol.writeFieldEnd();
      }

      if(struct.behaviorFeatures != null) {
         protocol.writeFieldBegin("behavior_features", 4, (byte)15);
         protocol.writeListBegin((byte)12, struct.behaviorFeatures.size());

         for(BehaviorFeature feature : struct.behaviorFeatures) {
            BehaviorFeature.ADAPTER.write(protocol, feature);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.endedAt != null) {
         protocol.writeFieldBegin("endedAt", 5, (byte)11);
         protocol.writeString(struct.endedAt);
         protocol.writeFieldEnd();
      }

      if(struct.generatedAt != null) {
         protocol.writeFieldBegin("generatedAt", 6, (byte)11);
         protocol.writeString(struct.generatedAt);
         protocol.writeFieldEnd();
      }

      if(struct.interpolatedTrajectory != null) {
         protocol.writeFieldBegin("interpolated_trajectory", 7, (byte)15);
         protocol.writeListBegin((byte)12, struct.interpolatedTrajectory.size());

         for(InterpolatedTrajectoryElement element : struct.interpolatedTrajectory) {
            InterpolatedTrajectoryElement.ADAPTER.write(protocol, element);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.label != null) {
         protocol.writeFieldBegin("label", 8, (byte)11);
         protocol.writeString(struct.label);
         protocol.writeFieldEnd();
      }

      if(struct.sessionIds != null) {
         protocol.writeFieldBegin("session_ids", 9, (byte)15);
         // Element type 11 here because session ids are plain strings written inline, not nested
         // structs.
         protocol.writeListBegin((byte)11, struct.sessionIds.size());

         for(String sessionId : struct.sessionIds) {
            protocol.writeString(sessionId);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.smoothTrajectory != null) {
         protocol.writeFieldBegin("smooth_trajectory", 10, (byte)15);
         protocol.writeListBegin((byte)12, struct.smoothTrajectory.size());

         for(SmoothTrajectoryElement element : struct.smoothTrajectory) {
            SmoothTrajectoryElement.ADAPTER.write(protocol, element);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.startedAt != null) {
         protocol.writeFieldBegin("startedAt", 11, (byte)11);
         protocol.writeString(struct.startedAt);
         protocol.writeFieldEnd();
      }

      if(struct.userId != null) {
         protocol.writeFieldBegin("userid", 12, (byte)11);
         protocol.writeString(struct.userId);
         protocol.writeFieldEnd();
      }

      if(struct.waypoints != null) {
         protocol.writeFieldBegin("waypoints", 13, (byte)15);
         protocol.writeListBegin((byte)12, struct.waypoints.size());

         for(AugmentedTransportWaypoint waypoint : struct.waypoints) {
            AugmentedTransportWaypoint.ADAPTER.write(protocol, waypoint);
         }

         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }

      if(struct.externalTrigger != null) {
         // The enum goes out as its i32 number (type 8), which readFields maps back through
         // DetectionTrigger.findByValue.
         protocol.writeFieldBegin("external_trigger", 14, (byte)8);
         protocol.writeI32(struct.externalTrigger.value);
         protocol.writeFieldEnd();
      }

      if(struct.driverPassenger != null) {
         protocol.writeFieldBegin("driver_passenger", 15, (byte)12);
         DriverPassenger.ADAPTER.write(protocol, struct.driverPassenger);
         protocol.writeFieldEnd();
      }

      // Without the stop marker a reader would try to parse whatever follows as another field
      // header.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   /**
    * Consumes one struct from the protocol, filling the given builder and returning its build();
    * being public and static, it lets code decode into an existing builder without an adapter
    * instance.
    */
   public static AugmentedTransport readFields(Protocol protocol, AugmentedTransport.Builder builder) throws IOException {
      protocol.readStructBegin();

      while(true) {
         // Each iteration reads one field header; a typeId of 0 is the Thrift stop marker that
         // ends the struct.
         FieldMetadata field = protocol.readFieldBegin();
         if(field.typeId == 0) {
            protocol.readStructEnd();
            return builder.build();
         }

         // Dispatch is by field id, but a value is decoded only when its wire type matches the
         // expected one; on a mismatch the value is skipped, so a field 1 sent as an i32 leaves
         // atomId unset instead of failing the read.
         switch(field.fieldId) {
         case 1:
            if(field.typeId == 11) {
               builder.atomId(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 2:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               // Presized from the count in the list header; the loop then reads exactly that many
               // elements, so a count of 0 yields an empty list.
               ArrayList<AugmentedTrajectoryElement> elements = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  elements.add(AugmentedTrajectoryElement.ADAPTER.read(protocol));
               }

               protocol.readListEnd();
               builder.augmentedTrajectory(elements);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 3:
            if(field.typeId == 12) {
               builder.behaviorEvents(BehaviorEvents.ADAPTER.read(protocol));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 4:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               ArrayList<BehaviorFeature> features = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  features.add(BehaviorFeature.ADAPTER.read(protocol));
               }

               protocol.readListEnd();
               builder.behaviorFeatures(features);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 5:
            if(field.typeId == 11) {
               builder.endedAt(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 6:
            if(field.typeId == 11) {
               builder.generatedAt(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 7:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               ArrayList<InterpolatedTrajectoryElement> elements = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  elements.add(InterpolatedTrajectoryElement.ADAPTER.read(protocol));
               }

               protocol.readListEnd();
               builder.interpolatedTrajectory(elements);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 8:
            if(field.typeId == 11) {
               builder.label(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 9:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               ArrayList<String> sessionIds = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  sessionIds.add(protocol.readString());
               }

               protocol.readListEnd();
               builder.sessionIds(sessionIds);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 10:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               ArrayList<SmoothTrajectoryElement> elements = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  elements.add(SmoothTrajectoryElement.ADAPTER.read(protocol));
               }

               protocol.readListEnd();
               builder.smoothTrajectory(elements);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 11:
            if(field.typeId == 11) {
               builder.startedAt(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 12:
            if(field.typeId == 11) {
               builder.userId(protocol.readString());
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 13:
            if(field.typeId == 15) {
               ListMetadata listMetadata = protocol.readListBegin();
               ArrayList<AugmentedTransportWaypoint> waypoints = new ArrayList<>(listMetadata.size);

               for(int i = 0; i < listMetadata.size; ++i) {
                  waypoints.add(AugmentedTransportWaypoint.ADAPTER.read(protocol));
               }

               protocol.readListEnd();
               builder.waypoints(waypoints);
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         case 14:
            // Unlike the other cases, the matching branch breaks from inside the if, so only a
            // mismatched wire type reaches the skip below.
            if(field.typeId == 8) {
               int value = protocol.readI32();
               DetectionTrigger trigger = DetectionTrigger.findByValue(value);
               // findByValue returns null for a number with no matching constant; the read then
               // fails with a protocol error rather than dropping the value, so one unknown
               // trigger number aborts decoding of the whole record.
               if(trigger == null) {
                  throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type DetectionTrigger: ", value));
               }

               builder.externalTrigger(trigger);
               break;
            }

            ProtocolUtil.skip(protocol, field.typeId);
            break;
         case 15:
            if(field.typeId == 12) {
               builder.driverPassenger(DriverPassenger.ADAPTER.read(protocol));
            } else {
               ProtocolUtil.skip(protocol, field.typeId);
            }
            break;
         // Field ids this adapter does not know are skipped by their wire type, so input carrying
         // extra fields still decodes.
         default:
            ProtocolUtil.skip(protocol, field.typeId);
         }

         // Called after every field, including skipped ones, to keep each readFieldBegin paired
         // with its end.
         protocol.readFieldEnd();
      }
   }
}

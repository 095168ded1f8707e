/*
 * Serializes and deserializes DataUnit over a Thrifty Protocol, with nine optional struct-typed
 * fields numbered 1 to 9. write() emits only the non-null fields, each through that field type's
 * own ADAPTER, then a stop marker. Both read() overloads funnel into readDataUnit, which loops
 * over incoming fields, dispatches on field id and passes each decoded value to the builder before
 * build(). Field ids and type ids must agree between write and readDataUnit, or data written by
 * one side is skipped by the other.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;

public final class DataUnitAdapter implements Adapter {

    @Override
    public final void write(Protocol protocol, Object o) throws IOException {
        // The raw Adapter interface takes Object, so a non-DataUnit argument fails here with
        // ClassCastException.
        DataUnit struct = (DataUnit) o;
        // readDataUnit matches fields by numeric id, not by the names written here.
        protocol.writeStructBegin("DataUnit");
        // Null fields are left out entirely rather than written empty, so a reader sees only the
        // fields that were set; type id 12 is Thrift's struct type.
        if (struct.personProperty != null) {
            protocol.writeFieldBegin("person_property", 1, (byte) 12);
            PersonProperty.ADAPTER.write(protocol, struct.personProperty);
            protocol.writeFieldEnd();
        }
        if (struct.created != null) {
            protocol.writeFieldBegin("created", 2, (byte) 12);
            CreatedEdge.ADAPTER.write(protocol, struct.created);
            protocol.writeFieldEnd();
        }
        if (struct.registeredHub != null) {
            protocol.writeFieldBegin("registered_hub", 3, (byte) 12);
            RegisteredHubEdge.ADAPTER.write(protocol, struct.registeredHub);
            protocol.writeFieldEnd();
        }
        if (struct.registeredPerson != null) {
            protocol.writeFieldBegin("registered_person", 4, (byte) 12);
            RegisteredPersonEdge.ADAPTER.write(protocol, struct.registeredPerson);
            protocol.writeFieldEnd();
        }
        if (struct.registeredSensor != null) {
            protocol.writeFieldBegin("registered_sensor", 5, (byte) 12);
            RegisteredSensorEdge.ADAPTER.write(protocol, struct.registeredSensor);
            protocol.writeFieldEnd();
        }
        if (struct.sensorProperty != null) {
            protocol.writeFieldBegin("sensor_property", 6, (byte) 12);
            SensorProperty.ADAPTER.write(protocol, struct.sensorProperty);
            protocol.writeFieldEnd();
        }
        if (struct.deleted != null) {
            protocol.writeFieldBegin("deleted", 7, (byte) 12);
            DeletedProperty.ADAPTER.write(protocol, struct.deleted);
            protocol.writeFieldEnd();
        }
        if (struct.installed != null) {
            protocol.writeFieldBegin("installed", 8, (byte) 12);
            SDKInstalledEdge.ADAPTER.write(protocol, struct.installed);
            protocol.writeFieldEnd();
        }
        if (struct.activated != null) {
            protocol.writeFieldBegin("activated", 9, (byte) 12);
            SDKActivatedEdge.ADAPTER.write(protocol, struct.activated);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the field list; readDataUnit exits its loop on a field with type id
        // 0, so without it the reader would run past the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final Object read(Protocol protocol) throws IOException {
        // Starts from a fresh builder, so any field absent from the stream is never set on it.
        return readDataUnit(protocol, new DataUnit.DataUnitBuilder());
    }

    @Override
    public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
        // Lets the caller supply and reuse a builder; it must be a DataUnit.DataUnitBuilder or the
        // cast throws ClassCastException.
        return readDataUnit(protocol, (DataUnit.DataUnitBuilder) builder);
    }

    /**
     * Accepts fields in whatever order they arrive; a repeated id calls the same setter again.
     */
    public static DataUnit readDataUnit(Protocol protocol, DataUnit.DataUnitBuilder builder) throws IOException {
        protocol.readStructBegin();
        while (true) {
            FieldMetadata field = protocol.readFieldBegin();
            // Type id 0 is the stop marker written by write(), ending the struct.
            if (field.typeId == 0) {
                break;
            }

            switch (field.fieldId) {
                case 1:
                    // A known id with a non-struct type is skipped rather than misread, so the
                    // stream stays aligned for the next field.
                    if (field.typeId == 12) {
                        PersonProperty personProperty = PersonProperty.ADAPTER.read(protocol);
                        builder.setPersonProperty(personProperty);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 2:
                    if (field.typeId == 12) {
                        CreatedEdge created = CreatedEdge.ADAPTER.read(protocol);
                        builder.setCreated(created);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 3:
                    if (field.typeId == 12) {
                        RegisteredHubEdge registeredHub = RegisteredHubEdge.ADAPTER.read(protocol);
                        builder.setRegisteredHub(registeredHub);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 4:
                    if (field.typeId == 12) {
                        RegisteredPersonEdge registeredPerson = RegisteredPersonEdge.ADAPTER.read(protocol);
                        builder.setRegisteredPerson(registeredPerson);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 5:
                    if (field.typeId == 12) {
                        RegisteredSensorEdge registeredSensor = RegisteredSensorEdge.ADAPTER.read(protocol);
                        builder.setRegisteredSensor(registeredSensor);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 6:
                    if (field.typeId == 12) {
                        SensorProperty sensorProperty = SensorProperty.ADAPTER.read(protocol);
                        builder.setSensorProperty(sensorProperty);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 7:
                    if (field.typeId == 12) {
                        DeletedProperty deleted = DeletedProperty.ADAPTER.read(protocol);
                        builder.setDeleted(deleted);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 8:
                    if (field.typeId == 12) {
                        SDKInstalledEdge installed = SDKInstalledEdge.ADAPTER.read(protocol);
                        builder.setInstalled(installed);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                case 9:
                    if (field.typeId == 12) {
                        SDKActivatedEdge activated = SDKActivatedEdge.ADAPTER.read(protocol);
                        builder.setActivated(activated);
                    } else {
                        ProtocolUtil.skip(protocol, field.typeId);
                    }
                    break;
                // Ids outside 1 to 9 are skipped whole, so a payload with extra fields still
                // decodes.
                default:
                    ProtocolUtil.skip(protocol, field.typeId);
                    break;
            }
            // Closes each field, read or skipped, before the next readFieldBegin.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();

        // Any check of which fields are set is left to build().
        return builder.build();
    }
}

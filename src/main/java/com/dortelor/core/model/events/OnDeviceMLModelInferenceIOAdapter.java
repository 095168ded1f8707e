/*
 * Serializes OnDeviceMLModelInferenceIO, whose inputs and outputs are each a list of lists of
 * doubles. write always emits inputs as field 1 and outputs as field 2, each as an outer list
 * (type 15) of inner lists of doubles (type 4). readStruct rebuilds each nested structure into
 * ArrayLists sized from the list headers and passes them to the builder. It skips unknown or
 * mistyped fields until the stop marker.
 */
package com.dortelor.core.model.events;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OnDeviceMLModelInferenceIOAdapter implements Adapter {
    @Override
    public final Object read(Protocol protocol) throws IOException {
        return readStruct(protocol, new OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder());
    }

    @Override
    public final Object read(Protocol protocol,
            StructBuilder builder) throws IOException {
        return readStruct(protocol, (OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder) builder);
    }

    @Override
    public final void write(Protocol protocol, Object struct) throws IOException {
        OnDeviceMLModelInferenceIO inference = (OnDeviceMLModelInferenceIO) struct;
        protocol.writeStructBegin("OnDeviceMLModelInferenceIO");
        protocol.writeFieldBegin("inputs", 1, (byte) 15);
        // The outer header declares element type 15 (list) and the number of inner lists; the
        // reader relies on this count to know how many inner list headers follow.
        protocol.writeListBegin((byte) 15,
                inference.inputs.size());

        // Each inner list is framed by its own begin and end with element type 4 (double), so rows
        // of different lengths survive. Example: inputs [[1.0, 2.0], []] writes outer size 2, then
        // an inner list of 2 doubles, then an inner list of 0.
        for (Iterator inputIterator = inference.inputs.iterator(); inputIterator.hasNext();) {
            List<Double> input;
            input = (List) inputIterator.next();
            protocol.writeListBegin((byte) 4, input.size());
            Iterator valueIterator = input.iterator();

            while (valueIterator.hasNext()) {
                Double value;
                value = (Double) valueIterator.next();
                // writeDouble takes a primitive, so each Double is unboxed and a null element
                // would throw NullPointerException.
                protocol.writeDouble(value);
            }

            protocol.writeListEnd();
        }

        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldBegin("outputs", 2, (byte) 15);
        // Outputs use exactly the same two-level nesting as inputs.
        protocol.writeListBegin((byte) 15,
                inference.outputs.size());

        for (Iterator outputIterator = inference.outputs.iterator(); outputIterator.hasNext();) {
            List<Double> output;
            output = (List) outputIterator.next();
            protocol.writeListBegin((byte) 4, output.size());
            Iterator valueIterator = output.iterator();

            while (valueIterator.hasNext()) {
                Double value;
                value = (Double) valueIterator.next();
                protocol.writeDouble(value);
            }

            protocol.writeListEnd();
        }

        protocol.writeListEnd();
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public static OnDeviceMLModelInferenceIO readStruct(Protocol protocol,
            OnDeviceMLModelInferenceIO.OnDeviceMLModelInferenceIOBuilder builder) throws IOException {
        protocol.readStructBegin();

        while (true) {
            while (true) {
                FieldMetadata field;
                for (field = protocol.readFieldBegin(); field.typeId != 0; field = protocol.readFieldBegin()) {
                    ListMetadata outerList;
                    ListMetadata innerList;
                    // The label lets a successful list read jump past the fallback skip that
                    // follows each case's if block.
                    fieldSwitch:
                    switch (field.fieldId) {
                    case 1:
                        if (field.typeId == 15) {
                            outerList = protocol.readListBegin();
                            ArrayList inputs;
                            // Capacity is taken from the declared outer size, so the list does not
                            // grow while reading.
                            inputs = new ArrayList(outerList.size);
                            int inputIndex = 0;

                            while (true) {
                                // Once every declared inner list has been read, the outer list is
                                // closed and the result is handed to the builder.
                                if (inputIndex >= outerList.size) {
                                    protocol.readListEnd();
                                    builder.setInputs(inputs);
                                    break fieldSwitch;
                                }

                                innerList = protocol.readListBegin();
                                ArrayList values = new ArrayList(innerList.size);
                                int valueIndex = 0;

                                while (true) {
                                    // Reads exactly innerList.size doubles; a declared size of 0
                                    // yields an empty inner list.
                                    if (valueIndex >= innerList.size) {
                                        protocol.readListEnd();
                                        inputs.add(values);
                                        break;
                                    }

                                    values.add(protocol.readDouble());
                                    ++valueIndex;
                                }

                                ++inputIndex;
                            }
                        }

                        // Reached only when field 1 is not a list, because the success path leaves
                        // through break fieldSwitch; a correctly typed field is therefore never
                        // skipped after being read.
                        ProtocolUtil.skip(protocol, field.typeId);
                        break;
                    case 2:
                        if (field.typeId == 15) {
                            // Mirrors the inputs branch for field 2.
                            outerList = protocol.readListBegin();
                            ArrayList outputs = new ArrayList(outerList.size);
                            int outputIndex = 0;

                            while (true) {
                                if (outputIndex >= outerList.size) {
                                    protocol.readListEnd();
                                    builder.setOutputs(outputs);
                                    break fieldSwitch;
                                }

                                innerList = protocol.readListBegin();
                                ArrayList values = new ArrayList(innerList.size);
                                int valueIndex = 0;

                                while (true) {
                                    if (valueIndex >= innerList.size) {
                                        protocol.readListEnd();
                                        outputs.add(values);
                                        break;
                                    }

                                    values.add(protocol.readDouble());
                                    ++valueIndex;
                                }

                                ++outputIndex;
                            }
                        }

                        // As with field 1, reached only when field 2 has a type other than list.
                        ProtocolUtil.skip(protocol, field.typeId);
                        break;
                    default:
                        ProtocolUtil.skip(protocol, field.typeId);
                    }

                    // Runs once per field, whichever branch handled it.
                    protocol.readFieldEnd();
                }

                protocol.readStructEnd();
                return builder.build();
            }
        }
    }
}

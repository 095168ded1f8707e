/*
 * Converts DeviceInfoChangeEvent to and from Thrift's field-tagged encoding. read loops over field
 * headers and dispatches on ids 1 to 27. For each field it checks the wire type, calls the
 * matching builder setter, and calls builder.build() when the stop marker arrives. write emits
 * each non-null field in ascending id order, so a null field is absent on the wire and stays unset
 * when read back. Nested values go through OnDeviceMLModel.ADAPTER and AccelerometerInfo.ADAPTER,
 * which handle their own struct framing.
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

import com.dortelor.core.model.events.FieldWriters;

public final class DeviceInfoChangeEventAdapter implements Adapter {

	@Override
	public final Object read(Protocol protocol) throws IOException {
		// A fresh builder is used per call, so no field values carry over between reads.
		return read(protocol, new DeviceInfoChangeEvent.Builder());
	}

	@Override
	public final Object read(Protocol protocol, StructBuilder builder) throws IOException {
		// Passing a builder of another struct type throws ClassCastException here.
		return read(protocol, (DeviceInfoChangeEvent.Builder)builder);
	}

	public static DeviceInfoChangeEvent read(Protocol protocol, DeviceInfoChangeEvent.Builder builder) throws IOException {
		protocol.readStructBegin();
		while(true) {
			FieldMetadata field = protocol.readFieldBegin();
			// Type 0 is the stop field that closes the struct. Whatever validation build()
			// performs runs only at this point, after all fields are consumed.
			if (field.typeId == 0) {
				protocol.readStructEnd();
				return builder.build();
			}

			// Each case pairs a field id with its expected Thrift type (2 bool, 3 byte, 6 i16, 11
			// string, 12 struct, 15 list). A header with a different type is skipped whole, which
			// keeps the stream aligned. A repeated id calls the setter again, so the last value
			// wins.
			switch(field.fieldId) {
				case 1: {
					if (field.typeId == 11) {
						builder.setDeviceArchitecture(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 2: {
					if (field.typeId == 11) {
						builder.setDeviceId(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 3: {
					if (field.typeId == 11) {
						builder.setDeviceManufacturer(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 4: {
					if (field.typeId == 11) {
						builder.setDeviceMemory(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 5: {
					if (field.typeId == 11) {
						builder.setDeviceModel(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 6: {
					if (field.typeId == 3) {
						builder.setOs(protocol.readByte());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 7: {
					if (field.typeId == 11) {
						builder.setOsVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 8: {
					if (field.typeId == 11) {
						builder.setSdkFlavor(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 9: {
					if (field.typeId == 11) {
						builder.setSdkVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 10: {
					if (field.typeId == 11) {
						builder.setAppIdentifier(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 11: {
					if (field.typeId == 2) {
						builder.setGpsPresent(protocol.readBool());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 12: {
					if (field.typeId == 2) {
						builder.setAccelerometerPresent(protocol.readBool());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 13: {
					if (field.typeId == 2) {
						builder.setGyroscopePresent(protocol.readBool());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 14: {
					if (field.typeId == 2) {
						builder.setMotionSensorPresent(protocol.readBool());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 15: {
					if (field.typeId == 6) {
						// i16 fields are read as short, so they hold only -32768 to 32767. For
						// example, 33 fits, but 40000 cannot travel as this type.
						builder.setTargetSdkVersion(protocol.readI16());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 16: {
					if (field.typeId == 6) {
						builder.setOsVersionCode(protocol.readI16());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 17: {
					if (field.typeId == 11) {
						builder.setBuildName(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 18: {
					if (field.typeId == 6) {
						builder.setScreenSize(protocol.readI16());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 19: {
					if (field.typeId == 11) {
						builder.setAppVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 20: {
					if (field.typeId == 11) {
						builder.setAppBuildNumber(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 21: {
					if (field.typeId == 11) {
						builder.setPlayServicesVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 22: {
					if (field.typeId == 15) {
						// The list header supplies the element count, which presizes the ArrayList
						// and bounds the loop. A count of 0 still passes an empty list to
						// setActiveModels, which differs from the field being absent.
						ListMetadata listMeta = protocol.readListBegin();
						List<OnDeviceMLModel> _list=new ArrayList<>(listMeta.size);
						for(int _i = 0; _i < listMeta.size; ++_i) {
							_list.add(OnDeviceMLModel.ADAPTER.read(protocol));
						}
						// readListEnd must come after the elements and before readFieldEnd closes
						// the field.
						protocol.readListEnd();
						builder.setActiveModels(_list);
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 23: {
					if (field.typeId == 6) {
						builder.setSmallestScreenWidthDp(protocol.readI16());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 24: {
					if (field.typeId == 12) {
						// The nested adapter reads its own struct begin, fields and end, so only
						// the field header is handled here.
						builder.setAccelerometerInfo(AccelerometerInfo.ADAPTER.read(protocol));
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 25: {
					if (field.typeId == 11) {
						builder.setKotlinRuntimeVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 26: {
					if (field.typeId == 11) {
						builder.setTensorflowliteVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				case 27: {
					if (field.typeId == 11) {
						builder.setReactNativeVersion(protocol.readString());
					} else {
						ProtocolUtil.skip(protocol, field.typeId);
					}
					break;
				}
				default: {
					// Unknown ids, such as a field 28, are skipped using their type id, and the
					// loop moves on to the next header.
					ProtocolUtil.skip(protocol, field.typeId);
				}
			}
			// Runs after every field, including skipped ones, so each readFieldBegin is paired
			// with a readFieldEnd.
			protocol.readFieldEnd();
		}
	}

	@Override
	public final void write(Protocol protocol, Object value) throws IOException {
		DeviceInfoChangeEvent struct = (DeviceInfoChangeEvent)value;
		protocol.writeStructBegin("DeviceInfoChangeEvent");
		// Every optional field follows the same pattern: skip it when null, otherwise write the
		// header (name, id, type) and then the value. Ids and types must match the read cases
		// above, or a round trip drops the field.
		if (struct.deviceArchitecture != null) {
			protocol.writeFieldBegin("device_architecture", 1, (byte) 11);
			protocol.writeString(struct.deviceArchitecture);
			protocol.writeFieldEnd();
		}

		if (struct.deviceId != null) {
			protocol.writeFieldBegin("device_id", 2, (byte) 11);
			protocol.writeString(struct.deviceId);
			protocol.writeFieldEnd();
		}

		if (struct.deviceManufacturer != null) {
			protocol.writeFieldBegin("device_manufacturer", 3, (byte) 11);
			protocol.writeString(struct.deviceManufacturer);
			protocol.writeFieldEnd();
		}

		if (struct.deviceMemory != null) {
			protocol.writeFieldBegin("device_memory", 4, (byte) 11);
			protocol.writeString(struct.deviceMemory);
			protocol.writeFieldEnd();
		}

		if (struct.deviceModel != null) {
			protocol.writeFieldBegin("device_model", 5, (byte) 11);
			protocol.writeString(struct.deviceModel);
			protocol.writeFieldEnd();
		}

		if (struct.os != null) {
			protocol.writeFieldBegin("os", 6, (byte) 3);
			// Byte, bool and i16 values are passed, boxed, to FieldWriters helpers together with
			// the protocol, instead of being written inline.
			FieldWriters.writeByteField(struct.os, protocol);
		}

		if (struct.osVersion != null) {
			protocol.writeFieldBegin("os_version", 7, (byte) 11);
			protocol.writeString(struct.osVersion);
			protocol.writeFieldEnd();
		}

		if (struct.sdkFlavor != null) {
			protocol.writeFieldBegin("sdk_flavor", 8, (byte) 11);
			protocol.writeString(struct.sdkFlavor);
			protocol.writeFieldEnd();
		}

		if (struct.sdkVersion != null) {
			protocol.writeFieldBegin("sdk_version", 9, (byte) 11);
			protocol.writeString(struct.sdkVersion);
			protocol.writeFieldEnd();
		}

		if (struct.appIdentifier != null) {
			protocol.writeFieldBegin("app_identifier", 10, (byte) 11);
			protocol.writeString(struct.appIdentifier);
			protocol.writeFieldEnd();
		}

		if (struct.gpsPresent != null) {
			protocol.writeFieldBegin("gps_present", 11, (byte) 2);
			FieldWriters.writeBoolField(struct.gpsPresent, protocol);
		}

		if (struct.accelerometerPresent != null) {
			protocol.writeFieldBegin("accelerometer_present", 12, (byte) 2);
			FieldWriters.writeBoolField(struct.accelerometerPresent, protocol);
		}

		if (struct.gyroscopePresent != null) {
			protocol.writeFieldBegin("gyroscope_present", 13, (byte) 2);
			FieldWriters.writeBoolField(struct.gyroscopePresent, protocol);
		}

		if (struct.motionSensorPresent != null) {
			protocol.writeFieldBegin("motion_sensor_present", 14, (byte) 2);
			FieldWriters.writeBoolField(struct.motionSensorPresent, protocol);
		}

		if (struct.targetSdkVersion != null) {
			protocol.writeFieldBegin("target_sdk_version", 15, (byte) 6);
			FieldWriters.writeI16Field(struct.targetSdkVersion, protocol);
		}

		if (struct.osVersionCode != null) {
			protocol.writeFieldBegin("os_version_code", 16, (byte) 6);
			FieldWriters.writeI16Field(struct.osVersionCode, protocol);
		}

		if (struct.buildName != null) {
			protocol.writeFieldBegin("build_name", 17, (byte) 11);
			protocol.writeString(struct.buildName);
			protocol.writeFieldEnd();
		}

		if (struct.screenSize != null) {
			protocol.writeFieldBegin("screen_size", 18, (byte) 6);
			FieldWriters.writeI16Field(struct.screenSize, protocol);
		}

		if (struct.appVersion != null) {
			protocol.writeFieldBegin("app_version", 19, (byte) 11);
			protocol.writeString(struct.appVersion);
			protocol.writeFieldEnd();
		}

		if (struct.appBuildNumber != null) {
			protocol.writeFieldBegin("app_build_number", 20, (byte) 11);
			protocol.writeString(struct.appBuildNumber);
			protocol.writeFieldEnd();
		}

		if (struct.playServicesVersion != null) {
			protocol.writeFieldBegin("play_services_version", 21, (byte) 11);
			protocol.writeString(struct.playServicesVersion);
			protocol.writeFieldEnd();
		}

		if (struct.activeModels != null) {
			protocol.writeFieldBegin("active_models", 22, (byte) 15);
			// The list header declares element type 12 (struct) and the current size. The list
			// must not change between size() and the iteration, or the count on the wire will not
			// match the elements written.
			protocol.writeListBegin((byte) 12, struct.activeModels.size());
			Iterator iterator = struct.activeModels.iterator();

			while(iterator.hasNext()) {
				OnDeviceMLModel model = (OnDeviceMLModel)iterator.next();
				// Each model is written as a complete nested struct by its own adapter.
				OnDeviceMLModel.ADAPTER.write(protocol, model);
			}
			protocol.writeListEnd();
			protocol.writeFieldEnd();
		}

		if (struct.smallestScreenWidthDp != null) {
			protocol.writeFieldBegin("smallest_screen_width_dp", 23, (byte) 6);
			FieldWriters.writeI16Field(struct.smallestScreenWidthDp, protocol);
		}

		if (struct.accelerometerInfo != null) {
			protocol.writeFieldBegin("accelerometer_info", 24, (byte) 12);
			AccelerometerInfo.ADAPTER.write(protocol, struct.accelerometerInfo);
			protocol.writeFieldEnd();
		}

		if (struct.kotlinRuntimeVersion != null) {
			protocol.writeFieldBegin("kotlin_runtime_version", 25, (byte) 11);
			protocol.writeString(struct.kotlinRuntimeVersion);
			protocol.writeFieldEnd();
		}

		if (struct.tensorflowliteVersion != null) {
			protocol.writeFieldBegin("tensorflowlite_version", 26, (byte) 11);
			protocol.writeString(struct.tensorflowliteVersion);
			protocol.writeFieldEnd();
		}

		if (struct.reactNativeVersion != null) {
			protocol.writeFieldBegin("react_native_version", 27, (byte) 11);
			protocol.writeString(struct.reactNativeVersion);
			protocol.writeFieldEnd();
		}
		// The stop field is written even when every field is null, so an all-null event encodes as
		// an empty struct that reads back with nothing set.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}

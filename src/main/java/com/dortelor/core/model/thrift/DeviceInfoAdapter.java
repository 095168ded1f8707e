/*
 * Serializes DeviceInfo structs to a Thrift protocol and rebuilds them from one, field by field,
 * under fixed numeric ids 1 to 29. write emits each non-null field with its id and Thrift wire
 * type, then a stop marker; nested structs and list elements are handed to the ADAPTER of their
 * own type. Both read overloads go through readDeviceInfo, which loops over incoming fields, fills
 * a DeviceInfo.DeviceInfoBuilder through its setters and returns builder.build(). Reader and
 * writer agree only through the literal id and type pairs, so a change on one side must be
 * mirrored on the other.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.ThriftException;
import com.microsoft.thrifty.protocol.FieldMetadata;
import com.microsoft.thrifty.protocol.ListMetadata;
import com.microsoft.thrifty.protocol.Protocol;
import com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import text.Strings;

/**
 * Holds no fields, so one instance carries no state from one read or write call to the next.
 */
public final class DeviceInfoAdapter implements Adapter {

  /**
   * Starts from a new empty builder, so the result holds only values found in the stream.
   */
  @Override
  public final DeviceInfo read(Protocol protocol) throws IOException {
    DeviceInfo.DeviceInfoBuilder builder = new DeviceInfo.DeviceInfoBuilder();
    return readDeviceInfo(protocol, builder);
  }

  /**
   * The cast throws ClassCastException for any builder that is not a DeviceInfo.DeviceInfoBuilder.
   * Values already set on the given builder stay in place unless the stream carries the same
   * field.
   */
  @Override
  public final DeviceInfo read(Protocol protocol, StructBuilder builderBase) throws IOException {
    DeviceInfo.DeviceInfoBuilder builder = (DeviceInfo.DeviceInfoBuilder) builderBase;
    return readDeviceInfo(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    DeviceInfo struct = (DeviceInfo) object;
    protocol.writeStructBegin("DeviceInfo");
    if (struct.deviceArchitecture != null) {
      // Id 1 with type 11, the Thrift string type. readDeviceInfo only accepts field 1 when both
      // the id and this type code match, so the two must change together.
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
      // The enum travels as its numeric value in an i32 field (type 8), and readDeviceInfo maps it
      // back with OS.findByValue.
      protocol.writeFieldBegin("os", 6, (byte) 8);
      protocol.writeI32(struct.os.value);
      protocol.writeFieldEnd();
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
      // Boolean fields (type 2) go through the shared ThriftFieldWriters helper rather than a
      // direct protocol call, and this block makes no writeFieldEnd call of its own.
      protocol.writeFieldBegin("gps_present", 11, (byte) 2);
      ThriftFieldWriters.FieldWriter.writeBoolField(struct.gpsPresent, protocol);
    }
    if (struct.accelerometerPresent != null) {
      protocol.writeFieldBegin("accelerometer_present", 12, (byte) 2);
      ThriftFieldWriters.FieldWriter.writeBoolField(struct.accelerometerPresent, protocol);
    }
    if (struct.gyroscopePresent != null) {
      protocol.writeFieldBegin("gyroscope_present", 13, (byte) 2);
      ThriftFieldWriters.FieldWriter.writeBoolField(struct.gyroscopePresent, protocol);
    }
    if (struct.motionSensorPresent != null) {
      protocol.writeFieldBegin("motion_sensor_present", 14, (byte) 2);
      ThriftFieldWriters.FieldWriter.writeBoolField(struct.motionSensorPresent, protocol);
    }
    if (struct.targetSdkVersion != null) {
      // Type 6 is the Thrift i16 type. The value is passed to the i16 helper, and this block makes
      // no writeFieldEnd call of its own.
      protocol.writeFieldBegin("target_sdk_version", 15, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.targetSdkVersion, protocol);
    }
    if (struct.osVersionCode != null) {
      protocol.writeFieldBegin("os_version_code", 16, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.osVersionCode, protocol);
    }
    if (struct.configuration != null) {
      // Type 12 marks a nested struct. SdkConfiguration.ADAPTER writes the inner struct between
      // this field's begin and end.
      protocol.writeFieldBegin("configuration", 17, (byte) 12);
      SdkConfiguration.ADAPTER.write(protocol, struct.configuration);
      protocol.writeFieldEnd();
    }
    if (struct.buildName != null) {
      protocol.writeFieldBegin("build_name", 18, (byte) 11);
      protocol.writeString(struct.buildName);
      protocol.writeFieldEnd();
    }
    if (struct.screenSize != null) {
      protocol.writeFieldBegin("screen_size", 19, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.screenSize, protocol);
    }
    if (struct.appVersion != null) {
      protocol.writeFieldBegin("app_version", 20, (byte) 11);
      protocol.writeString(struct.appVersion);
      protocol.writeFieldEnd();
    }
    if (struct.deviceConfig != null) {
      protocol.writeFieldBegin("device_config", 21, (byte) 12);
      DeviceConfig.ADAPTER.write(protocol, struct.deviceConfig);
      protocol.writeFieldEnd();
    }
    if (struct.appBuildNumber != null) {
      protocol.writeFieldBegin("app_build_number", 22, (byte) 11);
      protocol.writeString(struct.appBuildNumber);
      protocol.writeFieldEnd();
    }
    if (struct.playServicesVersion != null) {
      protocol.writeFieldBegin("play_services_version", 23, (byte) 11);
      protocol.writeString(struct.playServicesVersion);
      protocol.writeFieldEnd();
    }
    if (struct.activeModels != null) {
      // Type 15 is a Thrift list: its header carries the element type 12 (struct) and the element
      // count, and OnDeviceMLModel.ADAPTER then writes each element. For example, three models
      // give a header of (12, 3) followed by three struct encodings, while an empty non-null list
      // still writes a header with size 0.
      protocol.writeFieldBegin("active_models", 24, (byte) 15);
      protocol.writeListBegin((byte) 12, struct.activeModels.size());
      for (OnDeviceMLModel _iter11 : struct.activeModels) {
        OnDeviceMLModel.ADAPTER.write(protocol, _iter11);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (struct.smallestScreenWidthDp != null) {
      protocol.writeFieldBegin("smallest_screen_width_dp", 25, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.smallestScreenWidthDp, protocol);
    }
    if (struct.accelerometerInfo != null) {
      protocol.writeFieldBegin("accelerometer_info", 26, (byte) 12);
      AccelerometerInfo.ADAPTER.write(protocol, struct.accelerometerInfo);
      protocol.writeFieldEnd();
    }
    if (struct.kotlinRuntimeVersion != null) {
      protocol.writeFieldBegin("kotlin_runtime_version", 27, (byte) 11);
      protocol.writeString(struct.kotlinRuntimeVersion);
      protocol.writeFieldEnd();
    }
    if (struct.tensorflowliteVersion != null) {
      protocol.writeFieldBegin("tensorflowlite_version", 28, (byte) 11);
      protocol.writeString(struct.tensorflowliteVersion);
      protocol.writeFieldEnd();
    }
    if (struct.reactNativeVersion != null) {
      protocol.writeFieldBegin("react_native_version", 29, (byte) 11);
      protocol.writeString(struct.reactNativeVersion);
      protocol.writeFieldEnd();
    }
    // The stop marker, whose type id is 0, is what ends the field loop in readDeviceInfo; without
    // it the reader's loop has no end marker to stop on.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Reads one struct from the current protocol position into the given builder and returns
   * builder.build(). Both read overloads share it, and because it is public and static it can also
   * be called without an adapter instance.
   */
  public static DeviceInfo readDeviceInfo(Protocol protocol,
      DeviceInfo.DeviceInfoBuilder builder) throws IOException {
    protocol.readStructBegin();
    while (true) {
      FieldMetadata field = protocol.readFieldBegin();
      // Type id 0 is the Thrift stop marker written by writeFieldStop, and it is the loop's only
      // normal exit.
      if (field.typeId == 0) {
        break;
      }
      // A field is taken only when both its id and its type code match what write emits; anything
      // else is skipped. A field id that appears twice calls its setter twice, with the later
      // value arriving last.
      switch (field.fieldId) {
        case 1:
          if (field.typeId == 11) {
            String _result = protocol.readString();
            builder.setDeviceArchitecture(_result);
          } else {
            // A known id with the wrong type, say field 1 sent as an i32, is consumed and
            // discarded by ProtocolUtil.skip. This keeps the stream aligned on the next field
            // header, and the builder keeps whatever it already had.
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 2:
          if (field.typeId == 11) {
            String _result1 = protocol.readString();
            builder.setDeviceId(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 3:
          if (field.typeId == 11) {
            String _result2 = protocol.readString();
            builder.setDeviceManufacturer(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 4:
          if (field.typeId == 11) {
            String _result3 = protocol.readString();
            builder.setDeviceMemory(_result3);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 5:
          if (field.typeId == 11) {
            String _result4 = protocol.readString();
            builder.setDeviceModel(_result4);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 6:
          if (field.typeId == 8) {
            OS _result5;
            int _tmpResult5;
            _tmpResult5 = protocol.readI32();
            _result5 = OS.findByValue(_tmpResult5);
            // Unknown fields are skipped, but an i32 that matches no OS constant is a hard error.
            // findByValue returns null, and a PROTOCOL_ERROR ThriftException is thrown with the
            // raw number in its message, so the whole DeviceInfo read fails.
            if (_result5 == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type OS: ", _tmpResult5));
            }
            builder.setOs(_result5);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 7:
          if (field.typeId == 11) {
            String _result6 = protocol.readString();
            builder.setOsVersion(_result6);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 8:
          if (field.typeId == 11) {
            String _result7 = protocol.readString();
            builder.setSdkFlavor(_result7);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 9:
          if (field.typeId == 11) {
            String _result8 = protocol.readString();
            builder.setSdkVersion(_result8);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 10:
          if (field.typeId == 11) {
            String _result9 = protocol.readString();
            builder.setAppIdentifier(_result9);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 11:
          if (field.typeId == 2) {
            Boolean _result10 = protocol.readBool();
            builder.setGpsPresent(_result10);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 12:
          if (field.typeId == 2) {
            Boolean _result11 = protocol.readBool();
            builder.setAccelerometerPresent(_result11);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 13:
          if (field.typeId == 2) {
            Boolean _result12 = protocol.readBool();
            builder.setGyroscopePresent(_result12);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 14:
          if (field.typeId == 2) {
            Boolean _result13 = protocol.readBool();
            builder.setMotionSensorPresent(_result13);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 15:
          if (field.typeId == 6) {
            Short _result14 = protocol.readI16();
            builder.setTargetSdkVersion(_result14);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 16:
          if (field.typeId == 6) {
            Short _result15 = protocol.readI16();
            builder.setOsVersionCode(_result15);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 17:
          if (field.typeId == 12) {
            // The nested struct is read by SdkConfiguration.ADAPTER.read, so its inner fields
            // never reach this switch.
            SdkConfiguration _result16 = SdkConfiguration.ADAPTER.read(protocol);
            builder.setConfiguration(_result16);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 18:
          if (field.typeId == 11) {
            String _result17 = protocol.readString();
            builder.setBuildName(_result17);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 19:
          if (field.typeId == 6) {
            Short _result18 = protocol.readI16();
            builder.setScreenSize(_result18);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 20:
          if (field.typeId == 11) {
            String _result19 = protocol.readString();
            builder.setAppVersion(_result19);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 21:
          if (field.typeId == 12) {
            DeviceConfig _result20 = DeviceConfig.ADAPTER.read(protocol);
            builder.setDeviceConfig(_result20);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 22:
          if (field.typeId == 11) {
            String _result21 = protocol.readString();
            builder.setAppBuildNumber(_result21);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 23:
          if (field.typeId == 11) {
            String _result22 = protocol.readString();
            builder.setPlayServicesVersion(_result22);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 24:
          if (field.typeId == 15) {
            List<OnDeviceMLModel> _result23;
            // The list header gives the element count. Exactly that many elements are read, each
            // as an OnDeviceMLModel struct, into an ArrayList pre-sized to the count. For a header
            // of size 2 the loop runs twice and the builder receives a two-element list; size 0
            // yields an empty list, not null.
            ListMetadata listMetadata = protocol.readListBegin();
            _result23 = new ArrayList<OnDeviceMLModel>(listMetadata.size);
            for (int _i24 = 0; _i24 < listMetadata.size; ++_i24) {
              OnDeviceMLModel _listResult = OnDeviceMLModel.ADAPTER.read(protocol);
              _result23.add(_listResult);
            }
            // readListEnd follows the last element so the protocol leaves the list before the next
            // field header is read.
            protocol.readListEnd();
            builder.setActiveModels(_result23);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 25:
          if (field.typeId == 6) {
            Short _result24 = protocol.readI16();
            builder.setSmallestScreenWidthDp(_result24);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 26:
          if (field.typeId == 12) {
            AccelerometerInfo _result25 = AccelerometerInfo.ADAPTER.read(protocol);
            builder.setAccelerometerInfo(_result25);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 27:
          if (field.typeId == 11) {
            String _result26 = protocol.readString();
            builder.setKotlinRuntimeVersion(_result26);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 28:
          if (field.typeId == 11) {
            String _result27 = protocol.readString();
            builder.setTensorflowliteVersion(_result27);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        case 29:
          if (field.typeId == 11) {
            String _result28 = protocol.readString();
            builder.setReactNativeVersion(_result28);
          } else {
            ProtocolUtil.skip(protocol, field.typeId);
          }
          break;
        // Field ids outside 1 to 29 are skipped along with their value, so a stream carrying extra
        // fields still reads.
        default: {
          ProtocolUtil.skip(protocol, field.typeId);
          break;
        }
      }
      // Called after every field, skipped or not, so each readFieldBegin is paired with exactly
      // one readFieldEnd.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // Fields absent from the stream are never set on the builder, so build() sees them in whatever
    // state the builder had.
    return builder.build();
  }
}

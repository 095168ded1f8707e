package com.dortelor.core.model.thrift;

import com.dortelor.com.microsoft.thrifty.Adapter;
import com.dortelor.com.microsoft.thrifty.StructBuilder;
import com.dortelor.com.microsoft.thrifty.ThriftException;
import com.dortelor.com.microsoft.thrifty.protocol.FieldMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.ListMetadata;
import com.dortelor.com.microsoft.thrifty.protocol.Protocol;
import com.dortelor.com.microsoft.thrifty.util.ProtocolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import text.Strings;

/**
 * Converts DeviceInfo to and from Thrift. Every field is optional on the wire. write() emits only
 * non-null fields. The reader accepts fields in any order and leaves absent ones as the builder
 * already had them.
 */
public final class DeviceInfoAdapter implements Adapter {

  @Override
  public final DeviceInfo read(Protocol protocol) throws IOException {
    DeviceInfo.DeviceInfoBuilder builder = new DeviceInfo.DeviceInfoBuilder();
    return readDeviceInfo(protocol, builder);
  }

  /**
   * The builder must be a DeviceInfoBuilder, or the cast throws ClassCastException. Values already
   * in it survive for any field the input does not carry.
   */
  @Override
  public final DeviceInfo read(Protocol protocol, StructBuilder builderBase) throws IOException {
    DeviceInfo.DeviceInfoBuilder builder = (DeviceInfo.DeviceInfoBuilder) builderBase;
    return readDeviceInfo(protocol, builder);
  }

  @Override
  public final void write(Protocol protocol, Object object) throws IOException {
    DeviceInfo struct = (DeviceInfo) object;
    protocol.c("DeviceInfo");
    // Field ids 1 to 29 and their Thrift type codes must match the cases in readDeviceInfo.
    // Changing only one side makes the reader skip or reject the field. The codes are 11 string, 8
    // i32, 2 bool, 6 i16, 12 struct and 15 list.
    if (struct.deviceArchitecture != null) {
      protocol.writeFieldBegin("device_architecture", 1, (byte) 11);
      protocol.b(struct.deviceArchitecture);
      protocol.O();
    }
    if (struct.deviceId != null) {
      protocol.writeFieldBegin("device_id", 2, (byte) 11);
      protocol.b(struct.deviceId);
      protocol.O();
    }
    if (struct.deviceManufacturer != null) {
      protocol.writeFieldBegin("device_manufacturer", 3, (byte) 11);
      protocol.b(struct.deviceManufacturer);
      protocol.O();
    }
    if (struct.deviceMemory != null) {
      protocol.writeFieldBegin("device_memory", 4, (byte) 11);
      protocol.b(struct.deviceMemory);
      protocol.O();
    }
    if (struct.deviceModel != null) {
      protocol.writeFieldBegin("device_model", 5, (byte) 11);
      protocol.b(struct.deviceModel);
      protocol.O();
    }
    if (struct.os != null) {
      // The enum is written as its i32 value, not its name. Renumbering OS constants therefore
      // changes the meaning of data already written.
      protocol.writeFieldBegin("os", 6, (byte) 8);
      protocol.writeI32(struct.os.value);
      protocol.O();
    }
    if (struct.osVersion != null) {
      protocol.writeFieldBegin("os_version", 7, (byte) 11);
      protocol.b(struct.osVersion);
      protocol.O();
    }
    if (struct.sdkFlavor != null) {
      protocol.writeFieldBegin("sdk_flavor", 8, (byte) 11);
      protocol.b(struct.sdkFlavor);
      protocol.O();
    }
    if (struct.sdkVersion != null) {
      protocol.writeFieldBegin("sdk_version", 9, (byte) 11);
      protocol.b(struct.sdkVersion);
      protocol.O();
    }
    if (struct.appIdentifier != null) {
      protocol.writeFieldBegin("app_identifier", 10, (byte) 11);
      protocol.b(struct.appIdentifier);
      protocol.O();
    }
    if (struct.gpsPresent != null) {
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
      protocol.writeFieldBegin("target_sdk_version", 15, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.targetSdkVersion, protocol);
    }
    if (struct.osVersionCode != null) {
      protocol.writeFieldBegin("os_version_code", 16, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.osVersionCode, protocol);
    }
    if (struct.configuration != null) {
      // Nested structs are written by their own adapters under type code 12, and the reader hands
      // them back to the same adapters.
      protocol.writeFieldBegin("configuration", 17, (byte) 12);
      Configuration.ADAPTER.write(protocol, struct.configuration);
      protocol.O();
    }
    if (struct.buildName != null) {
      protocol.writeFieldBegin("build_name", 18, (byte) 11);
      protocol.b(struct.buildName);
      protocol.O();
    }
    if (struct.screenSize != null) {
      protocol.writeFieldBegin("screen_size", 19, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.screenSize, protocol);
    }
    if (struct.appVersion != null) {
      protocol.writeFieldBegin("app_version", 20, (byte) 11);
      protocol.b(struct.appVersion);
      protocol.O();
    }
    if (struct.deviceConfig != null) {
      protocol.writeFieldBegin("device_config", 21, (byte) 12);
      DeviceConfig.ADAPTER.write(protocol, struct.deviceConfig);
      protocol.O();
    }
    if (struct.appBuildNumber != null) {
      protocol.writeFieldBegin("app_build_number", 22, (byte) 11);
      protocol.b(struct.appBuildNumber);
      protocol.O();
    }
    if (struct.playServicesVersion != null) {
      protocol.writeFieldBegin("play_services_version", 23, (byte) 11);
      protocol.b(struct.playServicesVersion);
      protocol.O();
    }
    if (struct.activeModels != null) {
      protocol.writeFieldBegin("active_models", 24, (byte) 15);
      // The list header declares element type 12 (struct) and the exact count. The loop must
      // therefore write one element per entry, so a reader stays aligned with the stream.
      protocol.a((byte) 12, struct.activeModels.size());
      for (OnDeviceMLModel _iter11 : struct.activeModels) {
        OnDeviceMLModel.ADAPTER.write(protocol, _iter11);
      }
      protocol.Q();
      protocol.O();
    }
    if (struct.smallestScreenWidthDp != null) {
      protocol.writeFieldBegin("smallest_screen_width_dp", 25, (byte) 6);
      ThriftFieldWriters.FieldWriter.writeI16Field(struct.smallestScreenWidthDp, protocol);
    }
    if (struct.accelerometerInfo != null) {
      protocol.writeFieldBegin("accelerometer_info", 26, (byte) 12);
      AccelerometerInfo.ADAPTER.write(protocol, struct.accelerometerInfo);
      protocol.O();
    }
    if (struct.kotlinRuntimeVersion != null) {
      protocol.writeFieldBegin("kotlin_runtime_version", 27, (byte) 11);
      protocol.b(struct.kotlinRuntimeVersion);
      protocol.O();
    }
    if (struct.tensorflowliteVersion != null) {
      protocol.writeFieldBegin("tensorflowlite_version", 28, (byte) 11);
      protocol.b(struct.tensorflowliteVersion);
      protocol.O();
    }
    if (struct.reactNativeVersion != null) {
      protocol.writeFieldBegin("react_native_version", 29, (byte) 11);
      protocol.b(struct.reactNativeVersion);
      protocol.O();
    }
    protocol.P();
    protocol.U();
  }

  /**
   * Reads one DeviceInfo struct. An unknown id, or a known id with an unexpected type code, is
   * skipped rather than rejected. Input from a newer or older schema still parses, with such
   * fields left unset.
   */
  public static DeviceInfo readDeviceInfo(Protocol protocol,
      DeviceInfo.DeviceInfoBuilder builder) throws IOException {
    protocol.L();
    while (true) {
      FieldMetadata field = protocol.n();
      // Type code 0 is Thrift's stop marker, which ends this struct's field list.
      if (field.b == 0) {
        break;
      }
      // The case labels are the field ids used in write(). A repeated id simply calls the same
      // builder setter again.
      switch (field.c) {
        case 1:
          if (field.b == 11) {
            String _result = protocol.K();
            builder.deviceArchitecture(_result);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 2:
          if (field.b == 11) {
            String _result1 = protocol.K();
            builder.deviceId(_result1);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 3:
          if (field.b == 11) {
            String _result2 = protocol.K();
            builder.deviceManufacturer(_result2);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 4:
          if (field.b == 11) {
            String _result3 = protocol.K();
            builder.deviceMemory(_result3);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 5:
          if (field.b == 11) {
            String _result4 = protocol.K();
            builder.deviceModel(_result4);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 6:
          if (field.b == 8) {
            OS _result5;
            int _tmpResult5;
            _tmpResult5 = protocol.w();
            _result5 = OS.findByValue(_tmpResult5);
            // An i32 with no matching OS constant fails the whole read with PROTOCOL_ERROR. An
            // unknown field is merely skipped.
            if (_result5 == null) {
              throw new ThriftException(ThriftException.Kind.PROTOCOL_ERROR, Strings.concat("Unexpected value for enum-type OS: ", _tmpResult5));
            }
            builder.os(_result5);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 7:
          if (field.b == 11) {
            String _result6 = protocol.K();
            builder.osVersion(_result6);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 8:
          if (field.b == 11) {
            String _result7 = protocol.K();
            builder.sdkFlavor(_result7);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 9:
          if (field.b == 11) {
            String _result8 = protocol.K();
            builder.sdkVersion(_result8);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 10:
          if (field.b == 11) {
            String _result9 = protocol.K();
            builder.appIdentifier(_result9);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 11:
          if (field.b == 2) {
            Boolean _result10 = protocol.b();
            builder.gpsPresent(_result10);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 12:
          if (field.b == 2) {
            Boolean _result11 = protocol.b();
            builder.accelerometerPresent(_result11);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 13:
          if (field.b == 2) {
            Boolean _result12 = protocol.b();
            builder.gyroscopePresent(_result12);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 14:
          if (field.b == 2) {
            Boolean _result13 = protocol.b();
            builder.motionSensorPresent(_result13);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 15:
          if (field.b == 6) {
            Short _result14 = protocol.s();
            builder.targetSdkVersion(_result14);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 16:
          if (field.b == 6) {
            Short _result15 = protocol.s();
            builder.osVersionCode(_result15);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 17:
          if (field.b == 12) {
            Configuration _result16 = Configuration.ADAPTER.read(protocol);
            builder.configuration(_result16);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 18:
          if (field.b == 11) {
            String _result17 = protocol.K();
            builder.buildName(_result17);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 19:
          if (field.b == 6) {
            Short _result18 = protocol.s();
            builder.screenSize(_result18);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 20:
          if (field.b == 11) {
            String _result19 = protocol.K();
            builder.appVersion(_result19);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 21:
          if (field.b == 12) {
            DeviceConfig _result20 = DeviceConfig.ADAPTER.read(protocol);
            builder.deviceConfig(_result20);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 22:
          if (field.b == 11) {
            String _result21 = protocol.K();
            builder.appBuildNumber(_result21);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 23:
          if (field.b == 11) {
            String _result22 = protocol.K();
            builder.playServicesVersion(_result22);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 24:
          if (field.b == 15) {
            List<OnDeviceMLModel> _result23;
            ListMetadata listMetadata = protocol.C();
            // Capacity comes from the declared element count. A count of 0 still sets
            // activeModels, to an empty list.
            _result23 = new ArrayList<OnDeviceMLModel>(listMetadata.b);
            for (int _i24 = 0; _i24 < listMetadata.b; ++_i24) {
              OnDeviceMLModel _listResult = OnDeviceMLModel.ADAPTER.read(protocol);
              _result23.add(_listResult);
            }
            protocol.D();
            builder.activeModels(_result23);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 25:
          if (field.b == 6) {
            Short _result24 = protocol.s();
            builder.smallestScreenWidthDp(_result24);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 26:
          if (field.b == 12) {
            AccelerometerInfo _result25 = AccelerometerInfo.ADAPTER.read(protocol);
            builder.accelerometerInfo(_result25);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 27:
          if (field.b == 11) {
            String _result26 = protocol.K();
            builder.kotlinRuntimeVersion(_result26);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 28:
          if (field.b == 11) {
            String _result27 = protocol.K();
            builder.tensorflowliteVersion(_result27);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        case 29:
          if (field.b == 11) {
            String _result28 = protocol.K();
            builder.reactNativeVersion(_result28);
          } else {
            ProtocolUtil.skip(protocol, field.b);
          }
          break;
        // Skipping unknown ids keeps the stream position correct so the following fields still
        // decode.
        default: {
          ProtocolUtil.skip(protocol, field.b);
          break;
        }
      }
      protocol.p();
    }
    protocol.M();
    DeviceInfo _result = builder.d();
    return _result;
  }
}

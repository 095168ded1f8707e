/*
 * Sends the caller's MotionDetectionConfigurationPayload as a SET on CMD_VA_CONFIGURATION, so
 * motion settings travel under that command name, and discards the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionConfigurationPayload;

public class SetMotionDetectionConfigRequest
    extends IpcRequest<EmptyResponse> {
  public SetMotionDetectionConfigRequest(String deviceId,
                                         MotionDetectionConfigurationPayload payload) {
    // The payload is passed to the superclass exactly as supplied, and this class does no
    // checking.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_VA_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Null is returned whatever the device sends back, so no confirmation object is produced.
    return null;
  }
}

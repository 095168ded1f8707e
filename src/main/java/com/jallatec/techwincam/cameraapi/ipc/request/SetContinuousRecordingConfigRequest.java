/*
 * Pushes a ContinuousConfigurationPayload to one device with SET on CMD_CONTINUOUS_CONFIGURATION
 * and ignores the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.ContinuousConfigurationPayload;

public class SetContinuousRecordingConfigRequest
    extends IpcRequest<EmptyResponse> {
  public SetContinuousRecordingConfigRequest(String deviceId,
                                             ContinuousConfigurationPayload payload) {
    // The payload is passed through as given, and this class neither validates nor alters it.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_CONTINUOUS_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Null comes back for any reply, so this request yields no readable confirmation object.
    return null;
  }
}

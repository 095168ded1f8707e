/*
 * Stores recording settings on one device by sending the caller's RecordConfigurationPayload as a
 * SET on CMD_RECORDING_CONFIGURATION, without reading the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordConfigurationPayload;

public class SetRecordingConfigurationRequest
    extends IpcRequest<EmptyResponse> {
  public SetRecordingConfigurationRequest(String deviceId,
                                          RecordConfigurationPayload payload) {
    // The payload is handed over as given, and nothing here validates or copies its fields.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_RECORDING_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Null is returned for every reply, so callers receive no parsed result.
    return null;
  }
}

/*
 * Writes an audio detection configuration to one device by sending the caller's
 * AudioDetectionConfigurationPayload with SET on CMD_AUDIO_DETECTION_CONFIGURATION. The reply is
 * ignored.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.AudioDetectionConfigurationPayload;

public class SetAudioDetectionConfigRequest
    extends IpcRequest<EmptyResponse> {
  public SetAudioDetectionConfigRequest(String deviceId,
                                        AudioDetectionConfigurationPayload payload) {
    // The caller's payload is handed to the superclass unchanged, so the caller fills in every
    // field before the request is built.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_AUDIO_DETECTION_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The reply bytes are discarded and null is returned rather than an EmptyResponse.
    return null;
  }
}

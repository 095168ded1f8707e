/*
 * Updates media settings on one device by sending the caller's MediaConfigurationPayload with SET
 * on CMD_MEDIA_CONFIGURATION. The reply is discarded.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.MediaConfigurationPayload;

public class SetMediaConfigurationRequest extends IpcRequest<EmptyResponse> {
  public SetMediaConfigurationRequest(String deviceId, MediaConfigurationPayload payload) {
    // The payload is forwarded untouched, so the caller must fill it completely beforehand.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_MEDIA_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The reply content is dropped and null is returned.
    return null;
  }
}

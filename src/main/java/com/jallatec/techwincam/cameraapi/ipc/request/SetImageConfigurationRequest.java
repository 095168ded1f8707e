/*
 * Applies image settings to one device: the caller's ImageConfigurationPayload is sent with SET on
 * CMD_IMAGE_CONFIGURATION, and the reply is not parsed.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayload;

public class SetImageConfigurationRequest extends IpcRequest<EmptyResponse> {
  public SetImageConfigurationRequest(String deviceId,
                                      ImageConfigurationPayload payload) {
    // The payload passes through unchanged, and this class never reads or modifies its fields.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_IMAGE_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Null is returned for every reply, so there is no response object to inspect.
    return null;
  }
}

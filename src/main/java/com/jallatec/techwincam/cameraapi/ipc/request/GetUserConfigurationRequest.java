package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.UserConfigurationPayload;

/**
 * Reads the user configuration. No payload is sent, so deviceId is the only request-specific
 * input.
 */
public class GetUserConfigurationRequest extends IpcRequest<UserConfigurationPayload> {
  public GetUserConfigurationRequest(String deviceId) {
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_USER_CONFIGURATION;
  }

  /**
   * The reply bytes are wrapped in a UserConfigurationPayload.
   */
  @Override
  public UserConfigurationPayload getResponseObject(byte[] data) {
    return new UserConfigurationPayload(data);
  }
}

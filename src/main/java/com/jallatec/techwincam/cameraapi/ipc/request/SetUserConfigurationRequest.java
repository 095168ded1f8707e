/*
 * Builds the write half of the user configuration exchange: the constructor hands the payload to
 * IpcRequest, the action is SET, and any reply is dropped.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.UserConfigurationPayload;

/**
 * Writes the user configuration that GetUserConfigurationRequest reads.
 */
public class SetUserConfigurationRequest extends IpcRequest<EmptyResponse> {
  public SetUserConfigurationRequest(String deviceId,
                                     UserConfigurationPayload payload) {
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    // Uses the same command as GetUserConfigurationRequest, so only the action tells the read from
    // the write.
    return IpcCommand.CMD_USER_CONFIGURATION;
  }

  /**
   * Returns null regardless of the reply.
   */
  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    return null;
  }
}

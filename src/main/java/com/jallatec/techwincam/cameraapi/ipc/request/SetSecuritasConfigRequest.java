/*
 * Writes a SecuritasConfigurationPayload to one device with SET on CMD_SECURITAS_CONFIG. This is
 * the write side of GetSecuritasConfigurationRequest, which reads the same command and type with
 * GET.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.SecuritasConfigurationPayload;

public class SetSecuritasConfigRequest extends IpcRequest<EmptyResponse> {
  public SetSecuritasConfigRequest(String deviceId,
                                   SecuritasConfigurationPayload payload) {
    // A payload read earlier through the GET request can be changed and passed here, since both
    // requests use the same type.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_SECURITAS_CONFIG;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The reply is ignored and null is returned instead of an EmptyResponse.
    return null;
  }
}

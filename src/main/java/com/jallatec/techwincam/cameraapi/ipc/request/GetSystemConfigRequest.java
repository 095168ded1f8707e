/*
 * Sends a GET with CMD_SYSTEM_CONFIGURATION and no payload to one device, then converts the reply
 * bytes into a SystemConfigResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.SystemConfigResponse;

public class GetSystemConfigRequest extends IpcRequest<SystemConfigResponse> {
  public GetSystemConfigRequest(String deviceId) {
    // The payload is null because the query needs only the device id.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_SYSTEM_CONFIGURATION;
  }

  @Override
  public SystemConfigResponse getResponseObject(byte[] data) {
    // The raw bytes are decoded inside the SystemConfigResponse constructor, not here.
    return new SystemConfigResponse(data);
  }
}

/*
 * Fetches a log from one device with a GET on CGI_CMD_SECURITAS_SYSTEM_LOG and no payload, then
 * wraps the returned bytes in a SystemLogResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.SystemLogResponse;

public class GetSystemLogRequest extends IpcRequest<SystemLogResponse> {
  public GetSystemLogRequest(String deviceId) {
    // The payload is null because the request carries only the device id.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SECURITAS_SYSTEM_LOG;
  }

  @Override
  public SystemLogResponse getResponseObject(byte[] data) {
    // All interpretation of the log bytes is left to the SystemLogResponse constructor.
    return new SystemLogResponse(data);
  }
}

/*
 * Issues a GET with CGI_CMD_SECURITAS_CHECK_SD_CARD to one device, with no payload, and wraps the
 * returned bytes in a SecuritasSdCardStatusResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.SecuritasSdCardStatusResponse;

public class GetSecuritasSdCardStatusRequest
    extends IpcRequest<SecuritasSdCardStatusResponse> {
  public GetSecuritasSdCardStatusRequest(String deviceId) {
    // The payload is null because only the device id and the command identify this query.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SECURITAS_CHECK_SD_CARD;
  }

  @Override
  public SecuritasSdCardStatusResponse getResponseObject(byte[] data) {
    // The byte array goes straight to the response constructor, so any layout checks live there.
    return new SecuritasSdCardStatusResponse(data);
  }
}

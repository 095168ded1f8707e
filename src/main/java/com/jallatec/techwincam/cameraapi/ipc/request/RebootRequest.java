/*
 * Sends CMD_REBOOT with the SET action and no payload to one device. Unlike every other SET
 * request here, it parses the reply bytes into a typed RebootResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.RebootResponse;

public class RebootRequest extends IpcRequest<RebootResponse> {
  public RebootRequest(String deviceId) {
    // The payload is null because the reboot needs no arguments beyond the device id.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_REBOOT;
  }

  @Override
  public RebootResponse getResponseObject(byte[] data) {
    // The reply is kept and decoded rather than discarded as in the other SET requests.
    return new RebootResponse(data);
  }
}

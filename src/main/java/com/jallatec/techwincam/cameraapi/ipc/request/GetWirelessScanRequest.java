/*
 * Asks one device for CMD_WIRELESS_SCANNING_2 results through a payload-free GET, then decodes the
 * reply bytes into a WirelessScanResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;

public class GetWirelessScanRequest extends IpcRequest<WirelessScanResponse> {
  public GetWirelessScanRequest(String deviceId) {
    // The payload is null because the scan query takes no parameters here.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_WIRELESS_SCANNING_2;
  }

  @Override
  public WirelessScanResponse getResponseObject(byte[] data) {
    // The reply bytes go unchanged to the WirelessScanResponse constructor.
    return new WirelessScanResponse(data);
  }
}

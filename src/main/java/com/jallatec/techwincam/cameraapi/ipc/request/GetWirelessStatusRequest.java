/*
 * Queries CMD_NETWORK_DOT11_STATUS with a GET for one named network interface and parses the reply
 * into a WirelessNetworkStatusResponse. It is the only GET request in this set that sends a
 * payload.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.GenericStringPayload;
import com.jallatec.techwincam.cameraapi.ipc.response.WirelessNetworkStatusResponse;

public class GetWirelessStatusRequest extends IpcRequest<WirelessNetworkStatusResponse> {
  public GetWirelessStatusRequest(String deviceId, String ifName) {
    // The interface name is the request payload, wrapped in a GenericStringPayload built with 64
    // as its first argument, so changing that number changes what is sent.
    super(deviceId, new GenericStringPayload(64, ifName));
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_NETWORK_DOT11_STATUS;
  }

  @Override
  public WirelessNetworkStatusResponse getResponseObject(byte[] data) {
    // Each reply is decoded in the WirelessNetworkStatusResponse constructor.
    return new WirelessNetworkStatusResponse(data);
  }
}

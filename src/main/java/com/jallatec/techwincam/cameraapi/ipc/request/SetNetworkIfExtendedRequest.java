/*
 * Writes extended network interface settings to one device by sending a NetworkInfoExtendedPayload
 * with SET on CMD_NETWORK_IF_EXTENDED, ignoring the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoExtendedPayload;

public class SetNetworkIfExtendedRequest extends IpcRequest<EmptyResponse> {
  public SetNetworkIfExtendedRequest(String deviceId,
                                     NetworkInfoExtendedPayload payload) {
    // The supplied payload goes through unchanged, so its fields alone decide the new settings.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_NETWORK_IF_EXTENDED;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Response bytes are discarded and null is returned.
    return null;
  }
}

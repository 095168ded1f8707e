/*
 * Sets a device's date and time by sending the caller's DateTimePayload as a SET on CMD_DATETIME,
 * discarding the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.DateTimePayload;

public class SetDateTimeRequest extends IpcRequest<EmptyResponse> {
  public SetDateTimeRequest(String deviceId,
                            DateTimePayload payload) {
    // The payload goes to the superclass exactly as the caller built it.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_DATETIME;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Any response data is ignored and null is returned.
    return null;
  }
}

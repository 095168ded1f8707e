/*
 * Triggers CGI_CMD_SECURITAS_ALARM_REQUEST on one device as a SET with no payload, and discards
 * whatever the device returns.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;

public class RecordAlarmClipRequest extends IpcRequest<EmptyResponse> {
  public RecordAlarmClipRequest(String deviceId) {
    // The payload is null because the command itself carries the whole instruction.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SECURITAS_ALARM_REQUEST;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The reply data is ignored and null is returned, so callers cannot inspect a result object.
    return null;
  }
}

/*
 * Sends a LocalWebServiceConfigPayload to one device as a SET on
 * CGI_CMD_SECURITAS_LOCAL_WEB_SERVICE_REQUEST and disregards what comes back.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.LocalWebServiceConfigPayload;

public class SetLocalWebServiceConfigRequest extends IpcRequest<EmptyResponse> {
  public SetLocalWebServiceConfigRequest(String deviceId,
                                         LocalWebServiceConfigPayload payload) {
    // The caller's payload is passed to the superclass as is, with no validation here.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SECURITAS_LOCAL_WEB_SERVICE_REQUEST;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The data argument is ignored and null is returned, so callers get no response object.
    return null;
  }
}

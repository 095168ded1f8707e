/*
 * Sends CGI_CMD_SECURITAS_CUSTOMER_REQUEST to one device as a SET without a payload, and discards
 * any reply content.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;

public class RecordCustomerCloudClipRequest
    extends IpcRequest<EmptyResponse> {
  public RecordCustomerCloudClipRequest(String deviceId) {
    // The payload is null because only the device id and the command are sent.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SECURITAS_CUSTOMER_REQUEST;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Null is returned regardless of data, so success can only be judged outside this method.
    return null;
  }
}

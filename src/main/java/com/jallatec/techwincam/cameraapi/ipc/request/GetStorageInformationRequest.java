/*
 * Reads storage information from one device through a GET with CMD_STORAGE_INFORMATION and no
 * payload, then hands the reply bytes to StorageInformationResponse.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.StorageInformationResponse;

public class GetStorageInformationRequest
    extends IpcRequest<StorageInformationResponse> {
  public GetStorageInformationRequest(String deviceId) {
    // The payload is null because nothing besides the device id is sent.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_STORAGE_INFORMATION;
  }

  @Override
  public StorageInformationResponse getResponseObject(byte[] data) {
    // A fresh response object is built from each reply, and this class does no parsing itself.
    return new StorageInformationResponse(data);
  }
}

/*
 * Configures face detection on one device by sending a FaceDetectionConfigPayload as a SET on
 * CGI_CMD_FD_CONFIGURATION, and ignores the reply.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.FaceDetectionConfigPayload;

public class SetFaceDetectionRequest extends IpcRequest<EmptyResponse> {
  public SetFaceDetectionRequest(String deviceId,
                                 FaceDetectionConfigPayload payload) {
    // The supplied payload is forwarded without checks, so its contents decide what the device
    // receives.
    super(deviceId, payload);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.SET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_FD_CONFIGURATION;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // The reply bytes are dropped and null is returned instead of an EmptyResponse instance.
    return null;
  }
}

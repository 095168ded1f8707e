/*
 * Despite its class name, this reads CMD_VIDEO_SOURCE with a GET and no payload, and decodes the
 * reply into a VideoSourcePayload model object.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.VideoSourcePayload;

public class GetVideoOrientationRequest extends IpcRequest<VideoSourcePayload> {
  public GetVideoOrientationRequest(String deviceId) {
    // The payload is null because only the device id is needed.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_VIDEO_SOURCE;
  }

  @Override
  public VideoSourcePayload getResponseObject(byte[] data) {
    // The result type comes from the model package rather than the response package, and it is
    // still built directly from the reply bytes.
    return new VideoSourcePayload(data);
  }
}

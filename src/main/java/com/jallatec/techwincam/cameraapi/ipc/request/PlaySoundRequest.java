/*
 * Asks a device to play a sound by sending CGI_CMD_SOUND_PLAY with the START action and a sound
 * index string as the payload. The reply is not turned into an object.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.GenericStringPayload;

@Deprecated
public class PlaySoundRequest extends IpcRequest<EmptyResponse> {
  public PlaySoundRequest(String deviceId, String soundIndex) {
    // The sound index is passed as a string and wrapped in a GenericStringPayload built with 64 as
    // its first argument.
    super(deviceId, new GenericStringPayload(64, soundIndex));
  }

  @Override
  public IpcAction getAction() {
    // This is the only request in this set that uses START rather than GET or SET.
    return IpcAction.START;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CGI_CMD_SOUND_PLAY;
  }

  @Override
  public EmptyResponse getResponseObject(byte[] data) {
    // Any reply data is ignored and null is returned instead of an EmptyResponse instance.
    return null;
  }
}

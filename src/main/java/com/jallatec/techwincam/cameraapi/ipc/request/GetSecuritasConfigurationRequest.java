/*
 * Builds a GET request for CMD_SECURITAS_CONFIG on one device and turns the reply bytes into a
 * SecuritasConfigurationPayload. SetSecuritasConfigRequest writes the same command with SET, using
 * the same payload type.
 */
package com.jallatec.techwincam.cameraapi.ipc.request;

import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.model.SecuritasConfigurationPayload;

public class GetSecuritasConfigurationRequest extends IpcRequest<SecuritasConfigurationPayload> {
  public GetSecuritasConfigurationRequest(String deviceId) {
    // The payload is null because this read takes no input beyond the device id.
    super(deviceId, null);
  }

  @Override
  public IpcAction getAction() {
    return IpcAction.GET;
  }

  @Override
  public IpcCommand getCommand() {
    return IpcCommand.CMD_SECURITAS_CONFIG;
  }

  @Override
  public SecuritasConfigurationPayload getResponseObject(byte[] data) {
    // A new payload object is built from each reply's raw bytes, and all decoding happens in its
    // constructor.
    return new SecuritasConfigurationPayload(data);
  }
}

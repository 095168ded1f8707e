/*
 * Describes a storage format request for one camera id, with a FormatSdCardQuery as its query, the
 * CMD_STORAGE_FORMAT command and the START action.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcAction;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.query.FormatSdCardQuery;

public class FormatSdCardRequest extends IpcRequest<EmptyResponse> {

    public FormatSdCardRequest(String cameraId) {
        super(cameraId, new FormatSdCardQuery());
    }

    @Override
    public EmptyResponse getResponseObject(byte[] data) {
        return null;
    }

    @Override
    public IpcCommand getCommand() {
        return IpcCommand.CMD_STORAGE_FORMAT;
    }

    @Override
    public IpcAction getAction() {
        return IpcAction.START;
    }
}

package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.cameraapi.BaseRequest;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;

import java.util.Base64;

/**
 * An IPC request travels as an XMPP chat message:
 * {@code ipc://ACTION/COMMAND?seq=N[&data=BASE64]}, the data being the payload's bytes. The camera
 * answers {@code ipc://ACTION/COMMAND?seq=N&result=CODE[&data=BASE64]}, result 0 meaning success;
 * the answer's bytes are turned into T by getResponseObject.
 */
public abstract class IpcRequest<T> extends BaseRequest<T, IpcError> {

    protected final BaseIpcData payload;

    public IpcRequest(String targetJid, BaseIpcData payload) {
        super(targetJid);
        this.payload = payload;
    }

    public abstract IpcAction getAction();

    public abstract IpcCommand getCommand();

    public abstract T getResponseObject(byte[] data);

    public BaseIpcData getPayload() {
        return payload;
    }

    @Override
    public String toMessage() {
        StringBuilder message = new StringBuilder("ipc://")
                .append(getAction().name()).append('/').append(getCommand().name())
                .append("?seq=").append(getSequence());
        if (payload != null) {
            message.append("&data=").append(Base64.getUrlEncoder().encodeToString(payload.getData()));
        }
        return message.toString();
    }
}

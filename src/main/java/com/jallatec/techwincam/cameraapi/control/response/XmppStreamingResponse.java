package com.jallatec.techwincam.cameraapi.control.response;

/**
 * A relay stream the camera opened or extended: its sequence number and the seconds it stays up.
 */
public class XmppStreamingResponse {

    private final int streamId;
    private final int delayedStop;

    public XmppStreamingResponse(int streamId, int delayedStop) {
        this.streamId = streamId;
        this.delayedStop = delayedStop;
    }

    public int getStreamId() {
        return streamId;
    }

    public int getDelayedStop() {
        return delayedStop;
    }
}

/*
 * One request to a camera, holding the target JID, the result listener, the sequence number and
 * the pending timeout task; subclasses build the chat text in toMessage. A null timeout task marks
 * the request as no longer waiting on a timer.
 */
package com.jallatec.techwincam.cameraapi;

public abstract class BaseRequest<ResultType, ErrorType> {

    protected CameraApiResultListener<ResultType, ErrorType> listener;
    protected String targetJid;
    public Runnable timeoutRunnable;
    private int sequence;

    public BaseRequest(String targetJid) {
        this.targetJid = targetJid;

        // The field is set first, but the exception stops the new object from being used.
        if (targetJid == null) {
            throw new RuntimeException("JID null");
        }
    }

  public CameraApiResultListener<ResultType, ErrorType> getListener() {
    return listener;
  }

    /** The number that the API gave this request when it was sent; the camera's answer repeats it. */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTargetJid() {
        return targetJid;
    }

    public Runnable getTimeoutRunnable() {
        return timeoutRunnable;
    }

    /**
     * True whenever no task is stored, which includes after cancelRequestTimeout clears it.
     */
    public boolean isTimedOut() {
        return timeoutRunnable == null;
    }

    public void setListener(CameraApiResultListener<ResultType, ErrorType> listener) {
        this.listener = listener;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BaseRequest setTimeoutRunnable(Runnable runnable) {
        this.timeoutRunnable = runnable;
        return this;
    }

    public abstract String toMessage();

}

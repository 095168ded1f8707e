package com.jallatec.techwincam.cameraapi;

import com.jallatec.techwincam.XmppMessageSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Receives the timeout callback for requests started with
 * RequestTimeoutScheduler.startRequestTimer.
 * <p>
 * Keeps the requests of type R that wait for an answer: each is numbered and sent as a chat
 * message, and ends once, with the answer its subclass reads, or with an error of type E when it
 * can't be sent or gets no answer in time. An answer after that is dropped.
 */
public abstract class BaseApi<R extends BaseRequest<?, E>, E> {

    protected final XmppMessageSender messageSender;
    protected final RequestTimeoutScheduler timeoutScheduler;
    private final List<R> pending = new ArrayList<>();
    private int nextSequence = 1;

    protected BaseApi(XmppMessageSender messageSender, RequestTimeoutScheduler timeoutScheduler) {
        this.messageSender = messageSender;
        this.timeoutScheduler = timeoutScheduler;
    }

    /** The error handed to a request's listener. */
    protected abstract E createError(int code, String message);

    /** Numbers request, sends it and waits for its answer; its listener must be set. */
    protected void send(R request) {
        synchronized (pending) {
            request.setSequence(nextSequence++);
            pending.add(request);
        }
        timeoutScheduler.startRequestTimer(this, request);
        if (!messageSender.sendChat(request.getTargetJid(), request.toMessage())) {
            if (take(request)) {
                timeoutScheduler.cancelRequestTimeout(request);
                fail(request, CameraApiError.SEND_FAILED, "Message not sent to " + request.getTargetJid());
            }
        }
    }

    /**
     * Takes the first waiting request that an answer matches, or null when none waits for it
     * any more.
     */
    protected R takeAnswered(Predicate<R> matches) {
        R request = null;
        synchronized (pending) {
            for (Iterator<R> it = pending.iterator(); it.hasNext(); ) {
                R candidate = it.next();
                if (matches.test(candidate)) {
                    it.remove();
                    request = candidate;
                    break;
                }
            }
        }
        if (request == null || request.isTimedOut()) {
            return null;
        }
        timeoutScheduler.cancelRequestTimeout(request);
        return request;
    }

    protected void fail(R request, int code, String message) {
        request.getListener().onError(createError(code, message));
    }

    /**
     * Triggered when a request times out
     *
     * @param request Failed request reference
     */
    @SuppressWarnings("unchecked")
    public void onRequestTimeout(BaseRequest request) {
        if (take(request)) {
            fail((R) request, CameraApiError.TIMEOUT, "No answer from " + request.getTargetJid());
        }
    }

    private boolean take(BaseRequest request) {
        synchronized (pending) {
            return pending.remove(request);
        }
    }

}

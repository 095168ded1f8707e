package com.jallatec.techwincam.cameraapi.control;

import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.XmppMessageSender;
import com.jallatec.techwincam.cameraapi.BaseApi;
import com.jallatec.techwincam.cameraapi.BaseRequest;
import com.jallatec.techwincam.cameraapi.RequestTimeoutScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sends control requests to cameras and hands each answer to the listener of the request it
 * answers, matched by sender and sequence number. A request that gets no answer in time ends with
 * a TIMEOUT error; an answer after that is dropped.
 */
public class ControlApi extends BaseApi {

    private final XmppMessageSender messageSender;
    private final RequestTimeoutScheduler timeoutScheduler;
    private final List<ControlRequest<?>> pending = new ArrayList<>();
    private int nextSequence = 1;

    public ControlApi(XmppMessageSender messageSender, RequestTimeoutScheduler timeoutScheduler) {
        this.messageSender = messageSender;
        this.timeoutScheduler = timeoutScheduler;
    }

    public <T> void execute(ControlRequest<T> request, ControlListener<T> listener) {
        request.setListener(listener);
        synchronized (pending) {
            request.setSequence(nextSequence++);
            pending.add(request);
        }
        timeoutScheduler.startRequestTimer(this, request);
        if (!messageSender.sendChat(request.getTargetJid(), request.toMessage())) {
            if (take(request)) {
                timeoutScheduler.cancelRequestTimeout(request);
                listener.onError(new ControlError(ControlError.SEND_FAILED, "Message not sent to " + request.getTargetJid()));
            }
        }
    }

    /**
     * Takes a "ctrl://TYPE?seq=N&result=CODE&..." answer from jid.
     */
    public void onResponse(String jid, String content) {
        ControlResponse response = new ControlResponse(content);
        int sequence;
        try {
            sequence = response.getInt("seq");
        } catch (NumberFormatException e) {
            return;
        }

        ControlRequest<?> request = null;
        synchronized (pending) {
            for (Iterator<ControlRequest<?>> it = pending.iterator(); it.hasNext(); ) {
                ControlRequest<?> candidate = it.next();
                if (candidate.getSequence() == sequence
                        && LibTechwinCamUtil.jidMatches(candidate.getTargetJid(), jid)
                        && candidate.getControlType().getKey().equals(response.getType())) {
                    it.remove();
                    request = candidate;
                    break;
                }
            }
        }
        if (request == null || request.isTimedOut()) {
            return;
        }
        timeoutScheduler.cancelRequestTimeout(request);
        deliver(request, response);
    }

    private <T> void deliver(ControlRequest<T> request, ControlResponse response) {
        ControlListener<T> listener = (ControlListener<T>) request.getListener();
        T result;
        try {
            int code = response.has("result") ? response.getInt("result") : 0;
            if (code != 0) {
                listener.onError(new ControlError(code, "Camera refused " + request.getControlType() + " " + request.getControlValue()));
                return;
            }
            result = request.getResponseObject(response);
        } catch (RuntimeException e) {
            listener.onError(new ControlError(ControlError.BAD_RESPONSE, "Unreadable answer to " + request.getControlType() + ": " + e));
            return;
        }
        listener.onSuccess(result);
    }

    @Override
    public void onRequestTimeout(BaseRequest request) {
        if (take(request)) {
            ((ControlRequest<?>) request).getListener().onError(new ControlError(ControlError.TIMEOUT, "No answer from " + request.getTargetJid()));
        }
    }

    private boolean take(BaseRequest request) {
        synchronized (pending) {
            return pending.remove(request);
        }
    }
}

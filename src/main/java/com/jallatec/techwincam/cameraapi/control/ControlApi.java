/*
 * Turns typed control requests into chat messages and routes the camera's answers back to them.
 * execute attaches the listener before sending. onResponse parses an answer, selects the pending
 * request with the same sequence, sender and type, and then deliver checks the result code, builds
 * the typed result, and calls success or fail.
 */
package com.jallatec.techwincam.cameraapi.control;

import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.XmppMessageSender;
import com.jallatec.techwincam.cameraapi.BaseApi;
import com.jallatec.techwincam.cameraapi.RequestTimeoutScheduler;

/**
 * Sends control requests to cameras and hands each answer to the listener of the request it
 * answers, matched by sender, sequence number and control type.
 */
public class ControlApi extends BaseApi<ControlRequest<?>, ControlError> {

    public ControlApi(XmppMessageSender messageSender, RequestTimeoutScheduler timeoutScheduler) {
        super(messageSender, timeoutScheduler);
    }

    public <T> void execute(ControlRequest<T> request, ControlListener<T> listener) {
        request.setListener(listener);
        send(request);
    }

    /**
     * Takes a "ctrl://TYPE?seq=N&result=CODE&..." answer from jid.
     */
    public void onResponse(String jid, String content) {
        ControlResponse response = new ControlResponse(content);
        int sequence;
        try {
            // A missing or non-numeric seq throws here, and an answer that cannot be tied to a
            // request is dropped.
            sequence = response.getInt("seq");
        } catch (NumberFormatException e) {
            return;
        }

        ControlRequest<?> request = takeAnswered(candidate -> candidate.getSequence() == sequence
                && LibTechwinCamUtil.jidMatches(candidate.getTargetJid(), jid)
                && candidate.getControlType().getKey().equals(response.getType()));
        if (request != null) {
            deliver(request, response);
        }
    }

    private <T> void deliver(ControlRequest<T> request, ControlResponse response) {
        T result;
        try {
            // A missing result counts as success. A non-numeric one throws NumberFormatException,
            // which is caught below and reported as BAD_RESPONSE.
            int code = response.has("result") ? response.getInt("result") : 0;
            if (code != 0) {
                fail(request, code, "Camera refused " + request.getControlType() + " " + request.getControlValue());
                return;
            }
            result = request.getResponseObject(response);
        } catch (RuntimeException e) {
            fail(request, ControlError.BAD_RESPONSE, "Unreadable answer to " + request.getControlType() + ": " + e);
            return;
        }
        // This call sits outside the try, so an exception thrown by the listener propagates
        // instead of becoming a failure.
        request.getListener().onSuccess(result);
    }

    @Override
    protected ControlError createError(int code, String message) {
        return new ControlError(code, message);
    }
}

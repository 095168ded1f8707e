package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.XmppMessageSender;
import com.jallatec.techwincam.cameraapi.BaseApi;
import com.jallatec.techwincam.cameraapi.BaseRequest;
import com.jallatec.techwincam.cameraapi.RequestTimeoutScheduler;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sends IPC requests to cameras and hands each answer to the listener of the request it answers,
 * matched by sender and sequence number. A request that gets no answer in time ends with a
 * TIMEOUT error; an answer after that is dropped.
 */
public class IpcApi extends BaseApi {

    private final XmppMessageSender messageSender;
    private final RequestTimeoutScheduler timeoutScheduler;
    private final List<IpcRequest<?>> pending = new ArrayList<>();
    private int nextSequence = 1;

    public IpcApi(XmppMessageSender messageSender, RequestTimeoutScheduler timeoutScheduler) {
        this.messageSender = messageSender;
        this.timeoutScheduler = timeoutScheduler;
    }

    public <T> void execute(IpcRequest<T> request, IpcListener<T> listener) {
        request.setListener(listener);
        synchronized (pending) {
            request.setSequence(nextSequence++);
            pending.add(request);
        }
        timeoutScheduler.startRequestTimer(this, request);
        if (!messageSender.sendChat(request.getTargetJid(), request.toMessage())) {
            if (take(request)) {
                timeoutScheduler.cancelRequestTimeout(request);
                listener.onError(new IpcError(IpcError.SEND_FAILED, "Message not sent to " + request.getTargetJid()));
            }
        }
    }

    /**
     * Takes an "ipc://ACTION/COMMAND?seq=N&result=CODE&data=BASE64" answer from jid.
     */
    public void onReceiveIpcMessage(String jid, String content) {
        int query = content.indexOf('?');
        if (query < 0) {
            return;
        }
        String[] path = content.substring("ipc://".length(), query).split("/");
        Map<String, String> values = parseQuery(content.substring(query + 1));
        int sequence;
        try {
            sequence = Integer.parseInt(values.get("seq"));
        } catch (NumberFormatException e) {
            return;
        }

        IpcRequest<?> request = null;
        synchronized (pending) {
            for (Iterator<IpcRequest<?>> it = pending.iterator(); it.hasNext(); ) {
                IpcRequest<?> candidate = it.next();
                if (candidate.getSequence() == sequence
                        && LibTechwinCamUtil.jidMatches(candidate.getTargetJid(), jid)
                        && path.length == 2 && candidate.getCommand().name().equals(path[1])) {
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
        deliver(request, values);
    }

    private <T> void deliver(IpcRequest<T> request, Map<String, String> values) {
        IpcListener<T> listener = (IpcListener<T>) request.getListener();
        int result;
        try {
            result = Integer.parseInt(values.getOrDefault("result", "0"));
        } catch (NumberFormatException e) {
            listener.onError(new IpcError(IpcError.BAD_RESPONSE, "Bad result " + values.get("result")));
            return;
        }
        if (result != 0) {
            listener.onError(new IpcError(result, "Camera refused " + request.getAction() + " " + request.getCommand()));
            return;
        }
        T response;
        try {
            String data = values.get("data");
            response = request.getResponseObject(data == null ? new byte[0] : Base64.getUrlDecoder().decode(data));
        } catch (RuntimeException e) {
            listener.onError(new IpcError(IpcError.BAD_RESPONSE, "Unreadable answer to " + request.getCommand() + ": " + e));
            return;
        }
        listener.onSuccess(response);
    }

    @Override
    public void onRequestTimeout(BaseRequest request) {
        if (take(request)) {
            ((IpcRequest<?>) request).getListener().onError(new IpcError(IpcError.TIMEOUT, "No answer from " + request.getTargetJid()));
        }
    }

    private boolean take(BaseRequest request) {
        synchronized (pending) {
            return pending.remove(request);
        }
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return values;
    }
}

/*
 * Routes IPC requests out and their answers back. execute attaches the listener, then sends.
 * onReceiveIpcMessage splits an answer into a path and a raw query, then selects the pending
 * request with the same sequence, sender and command. deliver checks the result code,
 * Base64-decodes the data and has the request turn the bytes into its typed result.
 */
package com.jallatec.techwincam.cameraapi.ipc;

import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.XmppMessageSender;
import com.jallatec.techwincam.cameraapi.BaseApi;
import com.jallatec.techwincam.cameraapi.RequestTimeoutScheduler;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends IPC requests to cameras and hands each answer to the listener of the request it answers,
 * matched by sender, sequence number and command.
 */
public class IpcApi extends BaseApi<IpcRequest<?>, IpcError> {

    public IpcApi(XmppMessageSender messageSender, RequestTimeoutScheduler timeoutScheduler) {
        super(messageSender, timeoutScheduler);
    }

    public <T> void execute(IpcRequest<T> request, IpcListener<T> listener) {
        request.setListener(listener);
        send(request);
    }

    /**
     * Takes an "ipc://ACTION/COMMAND?seq=N&result=CODE&data=BASE64" answer from jid.
     */
    public void onReceiveIpcMessage(String jid, String content) {
        // Text with no query has no seq to match, so it is ignored.
        int query = content.indexOf('?');
        if (query < 0) {
            return;
        }
        String[] path = content.substring("ipc://".length(), query).split("/");
        Map<String, String> values = parseQuery(content.substring(query + 1));
        int sequence;
        try {
            // A missing seq reaches parseInt as null and throws NumberFormatException, so the
            // answer is dropped.
            sequence = Integer.parseInt(values.get("seq"));
        } catch (NumberFormatException e) {
            return;
        }

        // Only the command segment, path[1], is compared; the action segment is not. A path with
        // other than two segments matches nothing.
        IpcRequest<?> request = takeAnswered(candidate -> candidate.getSequence() == sequence
                && LibTechwinCamUtil.jidMatches(candidate.getTargetJid(), jid)
                && path.length == 2 && candidate.getCommand().name().equals(path[1]));
        if (request != null) {
            deliver(request, values);
        }
    }

    private <T> void deliver(IpcRequest<T> request, Map<String, String> values) {
        int result;
        try {
            // A missing result counts as success; a non-numeric one fails with BAD_RESPONSE.
            result = Integer.parseInt(values.getOrDefault("result", "0"));
        } catch (NumberFormatException e) {
            fail(request, IpcError.BAD_RESPONSE, "Bad result " + values.get("result"));
            return;
        }
        if (result != 0) {
            // The camera's own non-zero code is what the listener receives as the error code.
            fail(request, result, "Camera refused " + request.getAction() + " " + request.getCommand());
            return;
        }
        T response;
        try {
            String data = values.get("data");
            // Missing data gives an empty array. Invalid URL-safe Base64 throws
            // IllegalArgumentException, which is reported as BAD_RESPONSE like a parse failure in
            // getResponseObject.
            response = request.getResponseObject(data == null ? new byte[0] : Base64.getUrlDecoder().decode(data));
        } catch (RuntimeException e) {
            fail(request, IpcError.BAD_RESPONSE, "Unreadable answer to " + request.getCommand() + ": " + e);
            return;
        }
        // This call is outside the try, so a listener exception is not turned into a failure.
        request.getListener().onSuccess(response);
    }

    @Override
    protected IpcError createError(int code, String message) {
        return new IpcError(code, message);
    }

    /**
     * Values are not URL-decoded. Base64 padding survives because the split is at the first '=':
     * "data=AAE=" gives AAE=. Pairs without '=' or with an empty name are skipped, and a repeated
     * key keeps its last value.
     */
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

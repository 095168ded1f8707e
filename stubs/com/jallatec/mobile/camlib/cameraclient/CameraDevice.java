// Stand-in for a camera device reached through the camera cloud (a device is not rebuilt): it keeps
// what it is set to and answers the chat messages of the project's camera API in the wire format
// that com.jallatec.techwincam builds and parses. IPC: "ipc://ACTION/COMMAND?seq=N[&data=BASE64]";
// GET answers the bytes last SET under the command (zeros before that), SET keeps them, START
// does nothing more; answers are "ipc://ACTION/COMMAND?seq=N&result=0[&data=BASE64]". Control:
// "ctrl://TYPE?value=VALUE&seq=N&..."; GET answers the value last set for the type ("off" before
// that), any other value is kept; the answer repeats the request's parameters, and a stream gets
// a stream number ("sno").
package com.jallatec.mobile.camlib.cameraclient;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CameraDevice {

    /** Size of a payload the camera was never set to; larger than every payload layout. */
    static final int DEFAULT_PAYLOAD_SIZE = 4096;

    private final Map<String, byte[]> payloads = new ConcurrentHashMap<>();
    private final Map<String, String> controlValues = new ConcurrentHashMap<>();
    private int nextStreamNumber = 1;

    /** Answers one chat message, or null when the message is not addressed to this camera's API. */
    public synchronized String answer(String message) {
        if (message.startsWith("ipc://")) return answerIpc(message);
        if (message.startsWith("ctrl://")) return answerControl(message);
        return null;
    }

    private String answerIpc(String message) {
        int query = message.indexOf('?');
        String path = message.substring("ipc://".length(), query);
        String[] actionCommand = path.split("/");
        Map<String, String> values = parse(message.substring(query + 1), false);
        String answer = "ipc://" + path + "?seq=" + values.get("seq") + "&result=0";
        switch (actionCommand[0]) {
            case "GET":
                byte[] data = payloads.get(actionCommand[1]);
                if (data == null) data = new byte[DEFAULT_PAYLOAD_SIZE];
                return answer + "&data=" + Base64.getUrlEncoder().encodeToString(data);
            case "SET":
                if (values.containsKey("data")) {
                    payloads.put(actionCommand[1], Base64.getUrlDecoder().decode(values.get("data")));
                }
                return answer;
            default:
                return answer;
        }
    }

    private String answerControl(String message) {
        int query = message.indexOf('?');
        String type = message.substring("ctrl://".length(), query);
        Map<String, String> values = parse(message.substring(query + 1), true);
        String value = values.get("value");
        if ("get".equals(value)) {
            values.put("value", controlValues.getOrDefault(type, "off"));
        } else {
            controlValues.put(type, value);
        }
        if ("stream".equals(type) && !values.containsKey("sno")) {
            values.put("sno", String.valueOf(nextStreamNumber++));
        }
        values.put("result", "0");
        StringBuilder answer = new StringBuilder("ctrl://").append(type).append("?seq=").append(values.remove("seq"));
        for (Map.Entry<String, String> entry : values.entrySet()) {
            answer.append('&').append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return answer.toString();
    }

    private static Map<String, String> parse(String query, boolean decode) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                values.put(decode ? URLDecoder.decode(key, StandardCharsets.UTF_8) : key,
                        decode ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value);
            }
        }
        return values;
    }
}

/*
 * Receives the network outcome of fetching on-demand log requests and moves all handling onto the
 * executor. There it logs through the checker's logger, parses the body, and calls the checker's
 * callback exactly once with either a parsed result or a failure.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;

import com.dortelor.sdk.api.responses.OnDemandLogRequestResponse;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Network callback of the fetch of unfulfilled requests. The outcome is handled on the executor:
 * a successful response is read as the list under "requests" and parsed by the checker; a failed
 * call, an error status or a body that can't be read is a failure.
 */
final class CaptureSessionCallbacks implements Callback {

    final UnfulfilledRequestChecker checker;
    final TaskExecutor2 executor;
    final UnfulfilledRequestChecker.RequestCheckCallback callback;

    CaptureSessionCallbacks(UnfulfilledRequestChecker checker, TaskExecutor2 executor,
                            UnfulfilledRequestChecker.RequestCheckCallback callback) {
        this.checker = checker;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // OkHttp calls back on its own threads, so both outcomes are re-posted to the executor
        // before any checker logic runs.
        executor.execute(() -> onFailure(this, e));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        executor.execute(() -> onResponse(this, response));
    }

    static void onFailure(CaptureSessionCallbacks callbacks, IOException e) {
        UnfulfilledRequestChecker.getLogger(callbacks.checker).warn("Fetching on-demand log requests failed: %s", e);
        callbacks.callback.onFailure();
    }

    static void onResponse(CaptureSessionCallbacks callbacks, Response response) {
        ArrayList<OnDemandLogRequestResponse> responses = new ArrayList<>();
        // Try-with-resources closes the body on every path out, including the early return and a
        // parse failure.
        try (ResponseBody body = response.body()) {
            // An error status or a missing body ends with a logged code and a failure, without
            // reading any content.
            if (!response.isSuccessful() || body == null) {
                UnfulfilledRequestChecker.getLogger(callbacks.checker)
                        .warn("Fetching on-demand log requests refused: HTTP %d", response.code());
                callbacks.callback.onFailure();
                return;
            }
            // The body must be a JSON object with an array under REQUESTS_KEY; a missing key or a
            // different type throws JSONException, which is treated as a failure.
            JSONArray requests = new JSONObject(body.string()).getJSONArray(UnfulfilledRequestChecker.REQUESTS_KEY);
            for (int i = 0; i < requests.length(); i++) {
                OnDemandLogRequestResponse item = new OnDemandLogRequestResponse();
                // Each element is serialized back to text, because fromJson takes a string rather
                // than a JSONObject.
                item.fromJson(requests.getJSONObject(i).toString());
                responses.add(item);
            }
        } catch (IOException | JSONException e) {
            UnfulfilledRequestChecker.getLogger(callbacks.checker).warn("Unreadable on-demand log requests: %s", e);
            callbacks.callback.onFailure();
            return;
        }
        // Reached only when no step above failed. An empty array hands parseRequests an empty
        // list, which still counts as a success.
        callbacks.callback.onSuccess(UnfulfilledRequestChecker.parseRequests(callbacks.checker, responses));
    }
}

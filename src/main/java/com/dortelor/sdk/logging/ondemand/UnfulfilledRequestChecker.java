/*
 * Fetches the server's list of unfulfilled on-demand log requests and converts the responses into
 * OnDemandLogRequest objects. fetchUnfulfilled enqueues an ApiClient call on a
 * CaptureSessionCallbacks built from this checker, the executor and the caller's
 * RequestCheckCallback. parseRequests is static and takes the checker so it can use the checker's
 * logger and toDateKey. Responses with unusable dates are logged and dropped.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Call;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.api.ApiClient;
import com.dortelor.sdk.api.responses.OnDemandLogRequestResponse;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.util.DateValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@InjectUsing(componentName = "UnfulfilledOnDemandLogRequestChecker")
public class UnfulfilledRequestChecker {

    public static final String REQUESTS_KEY = "requests";
    private final Logger2 logger;
    private final ApiClient api;


    public UnfulfilledRequestChecker(Logger2 logger, ApiClient apiClient) {
        this.logger = logger;
        this.api = apiClient;
    }

    public static Logger2 getLogger(UnfulfilledRequestChecker checker) {
        return checker.logger;
    }

    public interface RequestCheckCallback {
        void onSuccess(List<OnDemandLogRequest> requests);
        void onFailure();
    }

    @Nullable
    private Integer toDateKey(@NonNull String requestDate) {
        // Input shorter than ten characters yields null. Longer input, such as one with a trailing
        // time part, is accepted and the rest is ignored.
        if (requestDate.length() < 10) {
            logger.warn(String.format("Cannot convert request date %s into yyyyMMdd format.",
                    requestDate));
            return null;
        }
        String y = requestDate.substring(0, 4);
        String m = requestDate.substring(5, 7);
        String d = requestDate.substring(8, 10);
        try {
            return Integer.valueOf(String.format("%s%s%s", y, m, d));
        } catch (NumberFormatException e) {
            logger.error(e, "Cannot parse request date");
            return null;
        }

    }

    /**
     * Converts the server's responses into requests, skipping those whose dates are
     * incomplete or can't be parsed.
     */
    public static ArrayList<OnDemandLogRequest> parseRequests(UnfulfilledRequestChecker checker,
                                                              ArrayList<OnDemandLogRequestResponse> responses) {
        ArrayList<OnDemandLogRequest> requests = new ArrayList<>();
        for (OnDemandLogRequestResponse response : responses) {
            DateValue fromDate = response.fromDate == null ? DateValue.earliest() : DateValue.parse(response.fromDate);
            DateValue toDate = response.toDate == null ? DateValue.latest() : DateValue.parse(response.toDate);
            String from = response.fromDate;
            String to = response.toDate;
            // With exactly one bound missing, definiteness cannot be decided, so the response is
            // skipped. With both bounds missing, the result is an indefinite request spanning
            // earliest to latest.
            if (from == null && to != null || from != null && to == null) {
                checker.logger.warn(String.format(Locale.ENGLISH,
                        "Cannot determine if request %s is definite or indefinite.", response.id));
                continue;
            }
            // A null here means DateValue.parse rejected a given date; that case falls through to
            // the warning below.
            if (fromDate != null && toDate != null) {
                boolean definite = from != null && to != null;
                // A definite request is still added when a key conversion fails; that key is then
                // null.
                Integer fromDateKey = from == null ? null : checker.toDateKey(from);
                Integer toDateKey = response.toDate == null ? null : checker.toDateKey(response.toDate);
                requests.add(new OnDemandLogRequest(response.id, fromDate, toDate, fromDateKey, toDateKey,
                        definite, response.persistent, response.logIds));
                continue;
            }
            checker.logger.warn(String.format(Locale.ENGLISH,
                    "Failed to parse dates for request %s: fromDate was %s and toDate was %s",
                    response.id, from, to));
        }
        return requests;
    }

    public Call fetchUnfulfilled(RequestCheckCallback callback, TaskExecutor2 taskExecutor) {
        Call call = api.newCall();
        CaptureSessionCallbacks fetch = new CaptureSessionCallbacks(this, taskExecutor, callback);
        call.enqueue(fetch);
        return call;
    }
}

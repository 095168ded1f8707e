/*
 * Holds one process-wide SDK object, created on the first getInstance call and kept for the life
 * of the process. State is split between two stores: the AuthManager's session decides whether a
 * user exists, and a private SharedPreferences file holds the linked, detections-enabled and
 * app-session flags. createUser runs its HTTP request on a single background thread and reports
 * through a PendingOperation, while the other calls run on the caller's thread and return at once.
 * enableDetections needs a session to be set first, normally by a successful createUser, and reset
 * clears both stores.
 */
package com.dortelor.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.dortelor.sdk.api.HttpClient;
import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.api.responses.AuthenticationCodePayload;
import com.dortelor.sdk.authentication.ApiEndpoints;
import com.dortelor.sdk.authentication.AuthManager;
import com.dortelor.sdk.authentication.Session;
import com.dortelor.sdk.deviceinfo.DeviceInfoProvider;
import com.dortelor.sdk.devicestate.LocationPermissionLevel;
import com.dortelor.sdk.devicestate.PermissionChecker;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.pendingoperation.PendingOperation;
import com.dortelor.sdk.usercreation.UserCreationOptions;
import com.dortelor.sdk.util.Clock;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SDK's main entry: the user, the detections and the SDK's state. The user's session is kept
 * by the AuthManager, the switches in the SDK's preferences; a user is created by the SDK's
 * backend from the app's authentication code.
 */
public final class Dortelor {

    static final String PREFERENCES = "dortelor_sdk";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_TOKEN = "token";
    static final String KEY_USER_LINKED = "user_linked";
    static final String KEY_DETECTIONS_ENABLED = "detections_enabled";
    static final String KEY_APP_SESSION_DATA = "app_session_data_collection";
    static final String USERS_ENDPOINT = "v1/users";

    @Nullable
    private static Dortelor instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final AuthManager authManager;
    private final ApiRequestFactory requestFactory;
    private final HttpClient httpClient = new HttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Logger2 logger = new Logger2("Dortelor");

    private Dortelor(Context context) {
        // Keeping the application context lets the long-lived singleton outlive the context passed
        // in. The passed context is the fallback when getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.authManager = new AuthManager(this.context);
        this.requestFactory = new ApiRequestFactory(new DeviceInfoProvider(this.context), authManager,
                new Clock(), new ApiEndpoints());
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context given on
     * later calls is ignored.
     */
    public static synchronized Dortelor getInstance(Context context) {
        if (instance == null) {
            instance = new Dortelor(context);
        }
        return instance;
    }

    /**
     * Exchanges the authentication code for a user of the SDK's backend. Fails when the backend
     * can't be reached or refuses the code.
     */
    public PendingOperation<String> createUser(UserCreationOptions options) {
        PendingOperation<String> operation = new PendingOperation<>();
        // The single-thread executor runs user creations one at a time, in submission order.
        executor.execute(() -> {
            try {
                Request request = requestFactory.postJson(USERS_ENDPOINT,
                        new AuthenticationCodePayload(options.getAuthenticationCode()), false);
                try (Response response = httpClient.newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("User creation refused: HTTP " + response.code());
                    }
                    JSONObject json = new JSONObject(responseBody.string());
                    String userId = json.getString(KEY_USER_ID);
                    // A missing user_id makes getString throw, which fails the operation before
                    // any session is stored.
                    authManager.setSession(new Session(userId, json.optString(KEY_TOKEN, null)));
                    // The linked flag is written after the session is stored, and only on this
                    // success path.
                    preferences.edit().putBoolean(KEY_USER_LINKED, true).apply();
                    operation.complete(userId);
                }
            } catch (Exception e) {
                logger.error(e, "User creation failed");
                operation.fail(e);
            }
        });
        return operation;
    }

    /**
     * Turns the detections on; only a created user can have them.
     */
    public PendingOperation<Void> enableDetections() {
        PendingOperation<Void> operation = new PendingOperation<>();
        // Checked synchronously, so the returned operation is already completed or failed when
        // this method returns.
        if (!userExists()) {
            operation.fail(new IllegalStateException("No user: create one first"));
        } else {
            preferences.edit().putBoolean(KEY_DETECTIONS_ENABLED, true).apply();
            operation.complete(null);
        }
        return operation;
    }

    /**
     * Forgets the user and turns the detections off.
     */
    public PendingOperation<Void> reset() {
        // Clearing the session first makes userExists() false at once. clear() then removes every
        // key in this preferences file, including the linked and app-session flags.
        authManager.setSession(null);
        preferences.edit().clear().apply();
        return PendingOperation.completed(null);
    }

    public InitState getInitState() {
        // Initialization here means only that a session is stored.
        return userExists() ? InitState.INITIALIZED : InitState.NOT_INITIALIZED;
    }

    /**
     * Enabled detections are blocked while the app lacks location permission or location is off.
     */
    public DetectionStatus getDetectionStatus() {
        if (!preferences.getBoolean(KEY_DETECTIONS_ENABLED, false)) {
            return DetectionStatus.DISABLED;
        }
        // Any permission level other than NEVER counts as permitted.
        boolean permitted = new PermissionChecker(context).getLocationPermissionLevel() != LocationPermissionLevel.NEVER;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location being off.
        boolean locationOn = locationManager != null && locationManager.isLocationEnabled();
        return permitted && locationOn ? DetectionStatus.ENABLED_AND_DETECTING : DetectionStatus.ENABLED_BUT_BLOCKED;
    }

    public boolean userExists() {
        return authManager.getSession().isPresent();
    }

    @Nullable
    public String getUserId() {
        Session session = authManager.getSession().orNull();
        // Null when no session is stored.
        return session == null ? null : session.getUserId();
    }

    public boolean isUserLinked() {
        // False when the key was never written, or after reset().
        return preferences.getBoolean(KEY_USER_LINKED, false);
    }

    public boolean isAppSessionDataCollectionEnabled() {
        return preferences.getBoolean(KEY_APP_SESSION_DATA, false);
    }
}

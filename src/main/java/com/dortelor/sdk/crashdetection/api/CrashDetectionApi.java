package com.dortelor.sdk.crashdetection.api;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.util.DateTime;
import com.dortelor.sdk.util.LastKnownLocation;

import java.util.UUID;

/**
 * The app's entry to vehicle crash detection: one listener gets every crash, on the main thread.
 * Detection needs an accelerometer.
 */
public final class CrashDetectionApi {

    @Nullable
    private static CrashDetectionApi instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Logger2 logger = new Logger2("CrashDetection");
    @Nullable
    private volatile VehicleCrashListener listener;

    private CrashDetectionApi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CrashDetectionApi getInstance(Context context) {
        if (instance == null) {
            instance = new CrashDetectionApi(context);
        }
        return instance;
    }

    public boolean isVehicleCrashDetectionSupported() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public void setVehicleCrashListener(@Nullable VehicleCrashListener listener) {
        this.listener = listener;
    }

    public void removeVehicleCrashListener() {
        this.listener = null;
    }

    /**
     * Hands a crash to the listener, if one is set.
     */
    void dispatch(VehicleCrashEvent crash) {
        mainHandler.post(() -> {
            VehicleCrashListener current = listener;
            if (current == null) {
                logger.log("No vehicle crash listener for %s", crash);
            } else {
                current.onVehicleCrash(crash);
            }
        });
    }

    /**
     * Sends a made-up crash at the current time and last known location through the same path as
     * a detected one, so the app can try its crash handling.
     */
    public void invokeDummyVehicleCrash() {
        dispatch(new VehicleCrashEvent(UUID.randomUUID().toString(), DateTime.now(),
                LastKnownLocation.read(context), 1.0f, CrashSeverity.HIGH, null, null, true));
    }
}

package com.dortelor.sdk.configuration;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.OverallSafetyScoreWeights;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's remote configuration: switches and values by name, with the defaults that apply
 * until a configuration sets them.
 */
public class ConfigurationManager {

    public static final String SCORE_CALCULATOR_VERSION = "score_calculator_version";
    public static final String SENSOR_DATA = "sensor_data";
    public static final String WHILE_IN_USE_LOCATION_IN_BACKGROUND = "while_in_use_location_in_background";

    private final Map<String, Object> values = new HashMap<>();

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }

    private synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /**
     * The configured weights of the overall safety score for a vehicle kind (1 motorcycle, 0
     * other), or null when the configuration has none.
     */
    @Nullable
    public synchronized OverallSafetyScoreWeights getOverallSafetyScoreWeights(byte vehicleKind) {
        Object value = values.get("overall_safety_score_weights_" + vehicleKind);
        return value instanceof OverallSafetyScoreWeights ? (OverallSafetyScoreWeights) value : null;
    }

    public synchronized int getScoreCalculatorVersion() {
        Object value = values.get(SCORE_CALCULATOR_VERSION);
        return value instanceof Integer ? (Integer) value : 1;
    }

    /**
     * A named switch, off unless set.
     */
    public boolean isEnabled(String key) {
        return getBoolean(key, false);
    }

    /**
     * A location provider is allowed unless the configuration turns it off.
     */
    public boolean isLocationProviderAllowed(String provider) {
        return getBoolean("provider_" + provider, true);
    }

    public boolean isWhileInUseLocationAllowedInBackground() {
        return getBoolean(WHILE_IN_USE_LOCATION_IN_BACKGROUND, false);
    }

    public boolean isSensorDataEnabled() {
        return getBoolean(SENSOR_DATA, true);
    }
}

package com.dortelor.sdk.offthegrid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.util.Clock;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the off-the-grid states whose report was snoozed, one per reason, across restarts, and
 * hands those whose snooze has run out to the overdue callback.
 */
final class SnoozeManager {

    static final String PREFERENCES_NAME = "dortelor_otg_snoozes";
    static final String KEY_SNOOZES = "snoozes";
    /**
     * How long a report stays snoozed after the off-the-grid state began.
     */
    static final long SNOOZE_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * How often the snoozes are checked while any is stored.
     */
    static final long CHECK_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5);

    private final SharedPreferences preferences;
    private final Logger2 logger;
    private final Clock clock;
    private final Handler handler;
    private final OverdueSnoozeCallback overdueCallback;
    private final SnoozeStore snoozeStore = new SnoozeStore();
    private final SnoozeSerializer serializer = new SnoozeSerializer(this);
    private final SnoozeDeserializer deserializer = new SnoozeDeserializer(this);
    private final SnoozeExpiryRunnable expiryCheck = new SnoozeExpiryRunnable(this);

    SnoozeManager(Context context, Logger2 logger, Clock clock, Handler handler, OverdueSnoozeCallback overdueCallback) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.logger = logger;
        this.clock = clock;
        this.handler = handler;
        this.overdueCallback = overdueCallback;
    }

    /**
     * The stored snoozes, read from storage on each call.
     */
    final class SnoozeStore {
        private final SnoozeLoadTask loader = new SnoozeLoadTask(SnoozeManager.this);

        Set<SnoozedOffTheGrid> getAll() {
            return (Set<SnoozedOffTheGrid>) loader.get();
        }
    }

    static Logger2 getLogger(SnoozeManager manager) {
        return manager.logger;
    }

    static SnoozeStore getSnoozeStore(SnoozeManager manager) {
        return manager.snoozeStore;
    }

    static OverdueSnoozeCallback getOverdueCallback(SnoozeManager manager) {
        return manager.overdueCallback;
    }

    static Set<SnoozedOffTheGrid> loadSnoozes(SnoozeManager manager) {
        Set<SnoozedOffTheGrid> snoozes = new HashSet<>();
        try {
            JSONArray array = new JSONArray(manager.preferences.getString(KEY_SNOOZES, "[]"));
            for (int i = 0; i < array.length(); i++) {
                Object snooze = manager.deserializer.deserialize(array.getJSONObject(i));
                if (snooze != null) {
                    snoozes.add((SnoozedOffTheGrid) snooze);
                }
            }
        } catch (JSONException e) {
            manager.logger.error(e, "Failed to read the snoozed OTGs");
        }
        return snoozes;
    }

    /**
     * Checks again after the interval while any snooze is stored.
     */
    static void scheduleNextCheck(SnoozeManager manager) {
        manager.handler.removeCallbacks(manager.expiryCheck);
        if (!getSnoozeStore(manager).getAll().isEmpty()) {
            manager.handler.postDelayed(manager.expiryCheck, CHECK_INTERVAL_MILLIS);
        }
    }

    /**
     * Snoozes the report of an off-the-grid state, replacing a snooze of the same reason.
     */
    synchronized void snooze(SnoozedOffTheGrid snoozed) {
        Set<SnoozedOffTheGrid> snoozes = snoozeStore.getAll();
        removeReason(snoozes, snoozed.getReason());
        snoozes.add(snoozed);
        save(snoozes);
        scheduleNextCheck(this);
    }

    /**
     * Drops the snooze of the reason, if any.
     */
    synchronized void remove(byte reason) {
        Set<SnoozedOffTheGrid> snoozes = snoozeStore.getAll();
        if (removeReason(snoozes, reason)) {
            save(snoozes);
        }
    }

    /**
     * Whether the snooze of the reason is stored and has run out.
     */
    synchronized boolean isOverdue(byte reason) {
        SnoozedOffTheGrid snoozed = find(reason);
        return snoozed != null && clock.currentTimeMillis() - snoozed.getEventTime() >= SNOOZE_MILLIS;
    }

    @Nullable
    private SnoozedOffTheGrid find(byte reason) {
        for (SnoozedOffTheGrid snoozed : snoozeStore.getAll()) {
            if (snoozed.getReason() == reason) {
                return snoozed;
            }
        }
        return null;
    }

    private static boolean removeReason(Set<SnoozedOffTheGrid> snoozes, byte reason) {
        boolean removed = false;
        for (SnoozedOffTheGrid snoozed : new HashSet<>(snoozes)) {
            if (snoozed.getReason() == reason) {
                removed |= snoozes.remove(snoozed);
            }
        }
        return removed;
    }

    private void save(Set<SnoozedOffTheGrid> snoozes) {
        JSONArray array = new JSONArray();
        for (SnoozedOffTheGrid snoozed : snoozes) {
            Object json = serializer.serialize(snoozed);
            if (json != null) {
                array.put(json);
            }
        }
        preferences.edit().putString(KEY_SNOOZES, array.toString()).apply();
    }
}

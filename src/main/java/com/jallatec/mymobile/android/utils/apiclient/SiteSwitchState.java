package com.jallatec.mymobile.android.utils.apiclient;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Functionality to Failover
 */
@SuppressWarnings("WeakerAccess")
public class SiteSwitchState {
    /**
     * Preference switch key
     */
    public static final String PREFERENCE_FAIL_OVER_SWITCH = "failOverSwitch";

    /**
     * Prevents unnecessary hits to shared preference
     */
    public static Boolean cachedFailOverSwitch;

    /**
     * @param context The context
     * @return {@code true} if we pointing to the second site or {@code false} to point to the primary
     */
    public static boolean isUsingSecondarySite(final Context context) {
        // Read once into a local so that the value checked and the value returned are the same,
        // even if the static cache changes in between.
        final Boolean cached = cachedFailOverSwitch;
        final boolean bool;
        if (cached != null) {
            bool = cached;
        } else {
            // The first call reads preferences, with the primary site (false) as the default when
            // the key is unset. Later calls use the cache.
            bool = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREFERENCE_FAIL_OVER_SWITCH,
                    false);
            cachedFailOverSwitch = bool;
        }
        return bool;
    }

    /**
     * Toggles where in backend we listen. Note: It will block until the update is committed.
     *
     * @param context The context
     */
    public static void toggleAPI(final Context context) {
        // Flips the current value. commit() writes synchronously and blocks the caller, and the
        // cache is updated after it so later reads skip preferences.
        final boolean switchVal = !isUsingSecondarySite(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(PREFERENCE_FAIL_OVER_SWITCH, switchVal).commit();

        /* Update the cache to prevent extra i/o operations on shared preference */
        cachedFailOverSwitch = switchVal;
    }

}

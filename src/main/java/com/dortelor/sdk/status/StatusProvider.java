package com.dortelor.sdk.status;

import android.app.ActivityManager;

/**
 * The host app's process state, as far as location access depends on it.
 */
public class StatusProvider {

    /**
     * "While in use" location access holds while the app is in the foreground or runs a
     * foreground service.
     */
    public boolean canAccessLocationWhileInUse() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    }
}

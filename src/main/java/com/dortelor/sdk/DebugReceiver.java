/*
 * Handles a broadcast by reading its string extra named action and mapping three known values to
 * work. config_update sends a control message through the EventManager at once, while
 * upload_events and upload_logs pass an UploadTask to the shared executor. Collaborators are
 * looked up through ServiceLocator on every receive. A missing or unknown action does nothing, and
 * an exception thrown while dispatching is caught rather than passed on.
 */
package com.dortelor.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.EventManager;
import com.dortelor.sdk.inject.ServiceLocator;
import com.dortelor.sdk.threading.executors.Executors;

/**
 * Receiver that handles the debug action passed in the intent's "action" extra: a config update request,
 * an event upload or a log upload.
 */
public class DebugReceiver extends BaseReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public String getTag() {
        return "DebugReceiver";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This lookup happens before the null check and outside the try block, so a failure here
        // is not caught by the handler below.
        final EventManager eventManager = ServiceLocator.get(EventManager.class);
        String action = intent.getStringExtra("action");

        if (action == null) {
            return;
        }

        try {
            // 65535 matches no case, so it stays the value, and the action falls to the default
            // branch, unless both a hash match and the exact equals check succeed.
            char c = 65535;
            int hashCode = action.hashCode();
            if (hashCode != -313203610) {
                if (hashCode != 843660567) {
                    if (hashCode == 1064765741) {
                        if (action.equals("upload_logs")) {
                            c = 2;
                        }
                    }
                } else if (action.equals("upload_events")) {
                    c = 1;
                }
            } else if (action.equals("config_update")) {
                c = 0;
            }

            switch (c) {
                case 0:
                    eventManager.send(ControlMessage.CONFIG_UPDATE_REQUEST);
                    return;
                // Upload work is handed to the executor tagged DebugReceiver rather than run
                // inline; the last UploadTask argument is 0 for events and 1 for logs.
                case 1:
                    ServiceLocator.get(Executors.class).getExecutor().execute("DebugReceiver", new UploadTask(this, eventManager, context, 0));
                    return;
                case 2:
                    ServiceLocator.get(Executors.class).getExecutor().execute("DebugReceiver", new UploadTask(this, eventManager, context, 1));
                    return;
                default:
                    return;
            }

        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }
}

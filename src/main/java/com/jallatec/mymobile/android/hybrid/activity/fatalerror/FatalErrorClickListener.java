/*
 * Click handler for the two buttons on the fatal error screen; the id passed at construction picks
 * the action. Id 0 builds and sends the log file through DevTools, using the activity's injected
 * storeZipFileUseCase. Any other id restarts the application from the activity's application
 * context.
 */
package com.jallatec.mymobile.android.hybrid.activity.fatalerror;

import android.view.View;

import com.jallatec.mymobile.android.hybrid.debug.DevTools;
import com.jallatec.cysatro.owa.android.utils.AndroidUtil;

public final class FatalErrorClickListener implements View.OnClickListener {
    private final FatalErrorActivity activity;
    
        @Override
        public final void onClick(View it) {
            switch (actionId) {
                case 0:
                    // This depends on the activity having been injected before the click;
                    // otherwise storeZipFileUseCase is still null when it is passed on.
                    DevTools.sendLogFile(activity, activity.storeZipFileUseCase);
                    return;
                default:
                    int exitCode = FatalErrorActivity.exitCode;
                    AndroidUtil.restartApplication(activity.getApplicationContext());
                    return;
            }
        }

        public FatalErrorClickListener(FatalErrorActivity activity, int actionId) {
            this.actionId = actionId;
            this.activity = activity;
        }

    /** 0 sends the log file, any other value restarts the application. */
    private final int actionId;
}

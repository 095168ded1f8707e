/*
 * Builds the intent that routes an in-app action through HiddenInAppActivity.
 */
package com.oblazo.android.inapp.Utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.HiddenInAppActivity;
import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppAction;

public class InAppSendStatistics {
    /**
     * Reassigned on every getIntent call.
     */
    private static Log log;


    /**
     * Returns an intent for HiddenInAppActivity that always carries the in-app ID. Only when
     * trackInApp is true and originalIntent is non-null are the in-app, and the chosen action if
     * there is one, written onto originalIntent, which is then nested as the action extra. Any
     * exception, such as one from a null inApp, is logged as GENERAL_ERROR and null is returned.
     */
    public static Intent getIntent(Context context, boolean trackInApp, Intent originalIntent, String action, InApp inApp, @Nullable InAppAction clickInAppActionSelected) {
        log = new Log("[IND]InAppSendStatistics", context);
        try {
            Intent intent = new Intent(context, HiddenInAppActivity.class);

            if (originalIntent != null && trackInApp) {
                originalIntent.putExtra("com.oblazo.android.EXTRA_INAPP", inApp.toString());

                if (clickInAppActionSelected != null) {
                    originalIntent.putExtra("StatisticInAppService.EXTRA_ACTION", clickInAppActionSelected.toString());
                }
                intent.putExtra("StatisticInAppService.EXTRA_INTENT_ACTION", originalIntent);
            }
            intent.putExtra("StatisticInAppService.EXTRA_INAPP_ID", inApp.getInAppId());

            return intent;
        } catch (Exception exception) {
            log.e(ErrorUtils.showError(ErrorCode.GENERAL_ERROR.getErrorId(), exception.getLocalizedMessage())).writeLog();
        }
        return null;
    }

}

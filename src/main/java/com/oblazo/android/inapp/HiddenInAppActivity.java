/*
 * A pass-through activity: when launched with both an in-app ID extra and a nested action intent,
 * it starts that nested intent, or the app's launcher when the intent cannot be resolved, and then
 * finishes at once so it never stays on screen.
 */
package com.oblazo.android.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.oblazo.android.commons.utils.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HiddenInAppActivity extends AppCompatActivity {
    @NotNull
    private final String TAG = "HiddenInAppActivity";
    @Nullable
    private Log log;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.log = new Log(this.TAG, this);
        Intent intent = getIntent();
        // Both extras must be present, but the ID itself is only checked for, never read.
        if ((intent != null && intent.hasExtra("StatisticInAppService.EXTRA_INAPP_ID")) && intent.hasExtra("StatisticInAppService.EXTRA_INTENT_ACTION")) {
            Parcelable parcelableExtra = intent.getParcelableExtra("StatisticInAppService.EXTRA_INTENT_ACTION");
            onHandleIntentAction((Intent) parcelableExtra);
        }
        finish();
    }

    public void onHandleIntentAction(@Nullable Intent intent) {
        try {
            if (intent != null) {
                intent.addFlags(268435456);
            }
            // A null intent, or one that no activity can handle, falls through to the app's own
            // launch intent.
            if ((intent != null ? intent.resolveActivity(getPackageManager()) : null) != null) {
                startActivity(intent);
                return;
            }
            Context context = getApplicationContext();
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) {
                launchIntent.addCategory("android.intent.category.LAUNCHER");
            }
            context.startActivity(launchIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

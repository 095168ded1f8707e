/*
 * Shows an error text in an activity with two buttons. showJsCrash opens it by class and leaves
 * the process running, while showThreadCrash opens it through the ACTION_SHOW action and then ends
 * the process; both pass the text under the "ERROR_TEXT" extra that onCreate reads.
 */
package com.jallatec.mymobile.android.hybrid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cylevel.mobile.android.jallatec.R;

import clicklisteners.FatalErrorClickListener;

/**
 * Activity that shows the text of a fatal error.
 */
public class FatalErrorActivity extends Activity {


  public static final int DEFAULT_VALUE = 0;

  private static final String ACTION_SHOW = "com.cylevel.mobile.android.jallatec.VIEW_FATAL_ERROR";


  public static void showJsCrash(Context context, String additionalInfoString) {
    Intent intent = new Intent(context, FatalErrorActivity.class);
    intent.putExtra("ERROR_TEXT", additionalInfoString);
    // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void showThreadCrash(Context context, String additionalInfoString) {
    Intent intent = new Intent();
    intent.setAction(ACTION_SHOW);
    intent.putExtra("ERROR_TEXT", additionalInfoString);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    // Exit status 0; the process is terminated right after the start request is issued.
    System.exit(DEFAULT_VALUE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_fatal_js_error);

    TextView textView = findViewById(R.id.errorText);
    textView.setText(getIntent().getStringExtra("ERROR_TEXT"));

    // The listener gets 0 for the send_log button and 1 for the exit button.
    findViewById(R.id.send_log).setOnClickListener(new FatalErrorClickListener(this, 0));
    findViewById(R.id.exit).setOnClickListener(new FatalErrorClickListener(this, 1));
  }
}

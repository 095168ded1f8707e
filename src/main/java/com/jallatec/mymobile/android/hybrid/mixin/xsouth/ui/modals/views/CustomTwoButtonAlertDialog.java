/*
 * Native dialog that, once created, fills a fixed layout with the title, message and button labels
 * of its modal data, and routes each button to that data's action.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.TwoButtonsModalData;

/**
 * Native two button dialog showing the title, message and buttons of its modal data.
 */
public class CustomTwoButtonAlertDialog extends AlertDialog {

  /**
   * The modal data.
   */
  public final TwoButtonsModalData modalData;
  /**
   * The activity.
   */
  public Activity activity;

  /**
   * The left (no) and right (yes) buttons.
   */
  public Button no, yes;
  /**
   * Views bound in onCreate; they are null until the dialog is first created.
   */
  public TextView title, message;

  public CustomTwoButtonAlertDialog(Activity context, TwoButtonsModalData data) {
    super(context);
    this.activity = context;
    this.modalData = data;
    // Only touches outside the dialog are blocked here; other ways of cancelling keep the dialog's
    // defaults.
    this.setCanceledOnTouchOutside(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.xs_custom_two_buttons_alert_layout);
    title = (TextView) findViewById(R.id.txt_title);
    message = (TextView) findViewById(R.id.txt_message);
    no = (Button) findViewById(R.id.btn_no);
    yes = (Button) findViewById(R.id.btn_yes);

    title.setText(modalData.getTitleMessage());
    message.setText(modalData.getTextMessage());
    no.setText(modalData.getLeftButtonString());
    yes.setText(modalData.getRightButtonString());
    // The listener is read from the modal data on each click, not once here.
    no.setOnClickListener(v -> onButton(modalData.getLeftButtonOnClickListener()));
    yes.setOnClickListener(v -> onButton(modalData.getRightButtonOnClickListener()));
  }

  /**
   * A null action just dismisses. A non-null one gets this dialog and must dismiss it itself, or
   * the dialog stays open.
   */
  private void onButton(OnModalClick listener) {
    if (listener == null) {
      dismiss();
    } else {
      listener.onClick(this);
    }
  }
}

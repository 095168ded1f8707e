/*
 * Shows a one-button dialog listing the web version, a fixed app version string, device model,
 * Android release, device id and a count of unprotected geofences. The constructor sets cancel
 * rules and injects two use cases through the app component; onCreate then binds views, reads
 * values from those use cases, platform build fields and preferences, and fills each text view
 * that gets a non-empty value. The button dismisses the dialog unless the modal data supplies its
 * own click listener.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.ReactVersionUseCase;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.StorageSystemImpl;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OnModalClick;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.OneButtonModalData;
import com.jallatec.mymobile.android.utils.ContextExtensions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Native single button dialog showing app, device and geofence information.
 */
@Deprecated
public class CustomInfoDialog extends AlertDialog {

  /**
   * The modal data.
   */
  public final OneButtonModalData modalData;
  /**
   * The activity.
   */
  public Activity activity;
  /**
   * The dialog.
   */
  public Dialog dialog;

  /**
   * Filled by injection in the constructor and read in onCreate, so they must be set before the
   * dialog is shown.
   */
  public ReactVersionUseCase reactVersionUseCase;
  public UnprotectedUseCase unprotectedUseCase;


  /**
   * The confirm button.
   */
  public Button yes;
  public TextView
      androidModel,
      androidVersion,
      reactVersion,
      appVersion,
      id,
      geofence;

  /**
   * Constructor for single button info modal.
   *
   * @param context the context
   * @param data    the data
   */
  @Deprecated
  public CustomInfoDialog(Activity context, OneButtonModalData data) {
    super(context);
    this.activity = context;
    this.modalData = data;
    // Touches outside the dialog are ignored, while the back key can still cancel it.
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(true);

    Context applicationContext = context.getApplicationContext();
    // Injection is skipped when there is no application context, leaving both use case fields
    // unset.
    if (applicationContext != null) {
      ContextExtensions.getApp(applicationContext.getApplicationContext())
          .getComponent()
          .abstractUtilsComponentFactory()
          .create()
          .inject(this);
    }
  }

  /**
   * Upper-cases only the first character: "abc" gives "Abc", "Abc" is returned unchanged, and ""
   * gives "".
   */
  public static String capitalize(String s) {
    if (s.length() == 0)
      return "";
    char first = s.charAt(0);
    if (Character.isUpperCase(first))
      return s;
    else
      return Character.toUpperCase(first) + s.substring(1);
  }

  public static void setTextIfNotEmpty(TextView view, String content) {
    // Null or empty content leaves the view's current layout text in place.
    if (!TextUtils.isEmpty(content)) {
      view.setText(content);
    }
  }

  public String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // Case-insensitive prefix test avoids repeating the maker: maker "abc" with model "ABC One"
    // gives "ABC One", while maker "abc" with model "One" gives "Abc One".
    if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.xs_custom_one_button_info_layout);
    androidModel = (TextView) findViewById(R.id.txt_android_model);
    androidVersion = (TextView) findViewById(R.id.txt_android_version);
    reactVersion = (TextView) findViewById(R.id.txt_web_version);
    appVersion = (TextView) findViewById(R.id.txt_app_version);
    id = (TextView) findViewById(R.id.txt_id);
    geofence = (TextView) findViewById(R.id.txt_geofence);
    yes = (Button) findViewById(R.id.btn_yes);

    StorageSystemImpl storageSystem = new StorageSystemImpl(getContext());
    String webVersion = reactVersionUseCase.getVersion();
    setTextIfNotEmpty(reactVersion, webVersion);
    String appV = "10.135.0";
    setTextIfNotEmpty(appVersion, appV);
    String model = getDeviceName();
    setTextIfNotEmpty(androidModel, model);
    String androidV = Build.VERSION.RELEASE;
    setTextIfNotEmpty(androidVersion, androidV);
    String oblazoId = CorePreferenceUtils.getDeviceId(getContext());
    setTextIfNotEmpty(id, oblazoId);
    List<?> unprotectedGeofenceList = new ArrayList<>();
    // -1 marks a failed parse: if fromJson throws, the text becomes " -1"; a null result gives "
    // 0"; otherwise the list size, so three entries give " 3".
    int geofenceSize = -1;
    // The leading space keeps geofenceText non-empty, so the geofence view is always written.
    String geofenceText = " ";
    Type type = new GeofenceListTypeToken().getType();
    try {
      unprotectedGeofenceList = new Gson().fromJson(unprotectedUseCase.getUnprotectedGeofences(), type);
      geofenceSize = unprotectedGeofenceList != null ? unprotectedGeofenceList.size() : 0;
    } catch (Exception ignore) {
    }
    geofenceText += geofenceSize;
    setTextIfNotEmpty(geofence, geofenceText);

    yes.setOnClickListener(v -> {
      OnModalClick listener = modalData.getButtonOnClickListener();
      // With a listener, the dialog is passed to it and is not dismissed here.
      if (listener == null) dismiss(); else listener.onClick(this);
    });
  }
}

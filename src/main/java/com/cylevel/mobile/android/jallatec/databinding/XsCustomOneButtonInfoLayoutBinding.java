/*
 * Binds R.layout.xs_custom_one_button_info_layout: a LinearLayout root with one Button, btnYes,
 * and eight TextViews, among them txtAppVersion, txtWebVersion, txtAndroidModel,
 * txtAndroidVersion, txtGeofence and txtId. inflate builds the tree and calls bind, which resolves
 * the nine children one after another in the order of the constructor's parameters after the root.
 * The first child not found stops the lookups and becomes the NullPointerException message, so a
 * layout with several absent ids reports only the first. The binding holds references only and
 * sets no text itself.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XsCustomOneButtonInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView checkTranslations;

  @NonNull
  public final TextView txtAndroidModel;

  @NonNull
  public final TextView txtAndroidVersion;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtGeofence;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWebVersion;

  public XsCustomOneButtonInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull TextView checkTranslations, @NonNull TextView txtAndroidModel,
      @NonNull TextView txtAndroidVersion, @NonNull TextView txtAppVersion,
      @NonNull TextView txtGeofence, @NonNull TextView txtId, @NonNull TextView txtTitle,
      @NonNull TextView txtWebVersion) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.checkTranslations = checkTranslations;
    this.txtAndroidModel = txtAndroidModel;
    this.txtAndroidVersion = txtAndroidVersion;
    this.txtAppVersion = txtAppVersion;
    this.txtGeofence = txtGeofence;
    this.txtId = txtId;
    this.txtTitle = txtTitle;
    this.txtWebVersion = txtWebVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsCustomOneButtonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsCustomOneButtonInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; attachToParent is honoured only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xs_custom_one_button_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsCustomOneButtonInfoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order: if both txt_geofence and txt_id are absent, the block exits at
    // txt_geofence and only that name is reported.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.checkTranslations;
      TextView checkTranslations = ViewBindings.findChildViewById(rootView, id);
      if (checkTranslations == null) {
        break missingId;
      }

      id = R.id.txt_android_model;
      TextView txtAndroidModel = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidModel == null) {
        break missingId;
      }

      id = R.id.txt_android_version;
      TextView txtAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAndroidVersion == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_geofence;
      TextView txtGeofence = ViewBindings.findChildViewById(rootView, id);
      if (txtGeofence == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_web_version;
      TextView txtWebVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtWebVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new XsCustomOneButtonInfoLayoutBinding((LinearLayout) rootView, btnYes,
          checkTranslations, txtAndroidModel, txtAndroidVersion, txtAppVersion, txtGeofence, txtId,
          txtTitle, txtWebVersion);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

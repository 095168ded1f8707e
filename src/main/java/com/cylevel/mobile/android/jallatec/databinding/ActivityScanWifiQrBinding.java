/*
 * Inflates activity_scan_wifi_qr and exposes its FrameLayout root and the single ComposeView child
 * that hosts Compose content. bind returns an instance only when that child is found and throws
 * NullPointerException otherwise.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class ActivityScanWifiQrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView scanWifiQrComposeView;

  public ActivityScanWifiQrBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView scanWifiQrComposeView) {
    this.rootView = rootView;
    this.scanWifiQrComposeView = scanWifiQrComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanWifiQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWifiQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // keeping the returned view the layout root that bind expects. attachToParent true then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_wifi_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWifiQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.scan_wifi_qr_compose_view;
      ComposeView scanWifiQrComposeView = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiQrComposeView == null) {
        break missingId;
      }

      // Only one lookup guards construction, so reaching this line means the ComposeView exists.
      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityScanWifiQrBinding((FrameLayout) rootView, scanWifiQrComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

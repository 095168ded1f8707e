/*
 * Binds the ac_scan_wifi_qr layout, a FrameLayout root, to one ComposeView. inflate inflates the
 * layout and passes the root to bind, which looks up that view and builds the binding, or throws a
 * NullPointerException naming the absent id.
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

public final class AcScanWifiQrBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView scanWifiQrComposeView;

  public AcScanWifiQrBinding(@NonNull FrameLayout rootView,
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
  public static AcScanWifiQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcScanWifiQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_scan_wifi_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcScanWifiQrBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break always reports scan_wifi_qr_compose_view; getResourceName yields
    // a package:type/entry name, for example one ending in id/scan_wifi_qr_compose_view.
    missingId: {
      id = R.id.scan_wifi_qr_compose_view;
      ComposeView scanWifiQrComposeView = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiQrComposeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new AcScanWifiQrBinding((FrameLayout) rootView, scanWifiQrComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

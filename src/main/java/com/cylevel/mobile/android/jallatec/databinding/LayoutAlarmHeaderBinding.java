/*
 * Holds the views of the layout_alarm_header layout: a RelativeLayout root with a close button, a
 * country logo image and an installation spinner. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three children in a fixed order and constructs the binding only when
 * all are found.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class LayoutAlarmHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageButton btnCloseLite;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final Spinner spinnerInstallation;

  public LayoutAlarmHeaderBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageButton btnCloseLite, @NonNull ImageView ivCountryLogo,
      @NonNull Spinner spinnerInstallation) {
    this.root = root;
    this.btnCloseLite = btnCloseLite;
    this.ivCountryLogo = ivCountryLogo;
    this.spinnerInstallation = spinnerInstallation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so the returned view is this layout's root
    // and attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.layout_alarm_header, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run button, logo, spinner. If both the logo and the spinner are absent, only the
    // logo's id is reported, because the first break wins.
    missingId: {
      id = R.id.btnCloseLite;
      AppCompatImageButton btnCloseLite = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLite == null) {
        break missingId;
      }

      id = R.id.ivCountryLogo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.spinnerInstallation;
      Spinner spinnerInstallation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInstallation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws before any binding exists.
      return new LayoutAlarmHeaderBinding((RelativeLayout) rootView, btnCloseLite, ivCountryLogo,
          spinnerInstallation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of R.layout.widget_guardian_small: a LinearLayout root and
 * four ImageViews. Both inflate overloads end in bind, which looks the children up in field order
 * and throws NullPointerException naming the first one absent; callers that already hold an
 * inflated view can call bind directly.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class WidgetGuardianSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notActivated;

  @NonNull
  public final ImageView notActivatedFrance;

  @NonNull
  public final ImageView notLicense;

  @NonNull
  public final ImageView sosLittle;

  public WidgetGuardianSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView notActivated,
      @NonNull ImageView notActivatedFrance, @NonNull ImageView notLicense,
      @NonNull ImageView sosLittle) {
    this.rootView = rootView;
    this.notActivated = notActivated;
    this.notActivatedFrance = notActivatedFrance;
    this.notLicense = notLicense;
    this.sosLittle = sosLittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGuardianSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGuardianSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens in
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_guardian_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGuardianSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.not_activated;
      // findChildViewById searches below rootView and skips rootView itself, so an id placed on
      // the root would not match.
      ImageView notActivated = ViewBindings.findChildViewById(rootView, id);
      if (notActivated == null) {
        break missingId;
      }

      id = R.id.not_activated_france;
      ImageView notActivatedFrance = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedFrance == null) {
        break missingId;
      }

      id = R.id.not_license;
      ImageView notLicense = ViewBindings.findChildViewById(rootView, id);
      if (notLicense == null) {
        break missingId;
      }

      id = R.id.sos_little;
      ImageView sosLittle = ViewBindings.findChildViewById(rootView, id);
      if (sosLittle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here, after all four lookups have passed.
      return new WidgetGuardianSmallBinding((LinearLayout) rootView, notActivated,
          notActivatedFrance, notLicense, sosLittle);
    }
    // Reached only by a break: if not_license is absent, id still holds R.id.not_license and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

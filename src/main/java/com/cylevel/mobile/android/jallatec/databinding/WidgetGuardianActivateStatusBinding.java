/*
 * Binds widget_guardian_activate_status, a LinearLayout root holding one text view. The
 * LinearLayoutActivaGuardian field is the same object as rootView, taken by casting the root. bind
 * then resolves tvGuardianEnable, throwing with its resource name if absent.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class WidgetGuardianActivateStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout LinearLayoutActivaGuardian;

  @NonNull
  public final TextView tvGuardianEnable;

  public WidgetGuardianActivateStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutActivaGuardian, @NonNull TextView tvGuardianEnable) {
    this.rootView = rootView;
    this.LinearLayoutActivaGuardian = LinearLayoutActivaGuardian;
    this.tvGuardianEnable = tvGuardianEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGuardianActivateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGuardianActivateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.widget_guardian_activate_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGuardianActivateStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before the
      // lookup runs.
      LinearLayout LinearLayoutActivaGuardian = (LinearLayout) rootView;

      id = R.id.tvGuardianEnable;
      // A null result breaks out with id still set to tvGuardianEnable, which the exception
      // message then names.
      TextView tvGuardianEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianEnable == null) {
        break missingId;
      }

      return new WidgetGuardianActivateStatusBinding((LinearLayout) rootView,
          LinearLayoutActivaGuardian, tvGuardianEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

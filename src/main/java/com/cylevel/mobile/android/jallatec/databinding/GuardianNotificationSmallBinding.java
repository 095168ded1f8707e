/*
 * Binds the guardian_notification_small layout, a LinearLayout root holding a required Chronometer
 * and title TextView; no other children are bound. Either inflate overload inflates the layout and
 * delegates to bind. bind checks the two ids in order and throws on the first one that is absent.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class GuardianNotificationSmallBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer guardianChronometer;

  @NonNull
  public final TextView guardianNotificationTitle;

  public GuardianNotificationSmallBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer guardianChronometer, @NonNull TextView guardianNotificationTitle) {
    this.rootView = rootView;
    this.guardianChronometer = guardianChronometer;
    this.guardianNotificationTitle = guardianNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, so nothing is attached and
   * no parent layout params apply. With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static GuardianNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guardian_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianNotificationSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guardian_chronometer;
      Chronometer guardianChronometer = ViewBindings.findChildViewById(rootView, id);
      if (guardianChronometer == null) {
        break missingId;
      }

      id = R.id.guardian_notification_title;
      TextView guardianNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianNotificationTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found views. For example, if the chronometer is present but
      // the title is absent, id holds R.id.guardian_notification_title and the method throws
      // instead.
      return new GuardianNotificationSmallBinding((LinearLayout) rootView, guardianChronometer,
          guardianNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guardian_notification_big layout: a LinearLayout root with a Chronometer, a title
 * TextView and an ImageView, all required. inflate inflates the layout and hands the root to bind,
 * which looks up the three ids in order. If one is absent, bind throws NullPointerException naming
 * the first missing id; otherwise it returns a holder of final references to the four views.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class GuardianNotificationBigBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer guardianChronometer;

  @NonNull
  public final TextView guardianNotificationTitle;

  @NonNull
  public final ImageView stopGuardianFollowMeButton;

  public GuardianNotificationBigBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer guardianChronometer, @NonNull TextView guardianNotificationTitle,
      @NonNull ImageView stopGuardianFollowMeButton) {
    this.rootView = rootView;
    this.guardianChronometer = guardianChronometer;
    this.guardianNotificationTitle = guardianNotificationTitle;
    this.stopGuardianFollowMeButton = stopGuardianFollowMeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done by addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianNotificationBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first two ids are the same R.id values GuardianNotificationSmallBinding looks
    // up. Only this binding also requires stop_guardian_follow_me_button.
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

      // This id is checked last. If both it and the chronometer are missing, the message names
      // guardian_chronometer, because the first failed lookup stops the search.
      id = R.id.stop_guardian_follow_me_button;
      ImageView stopGuardianFollowMeButton = ViewBindings.findChildViewById(rootView, id);
      if (stopGuardianFollowMeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; a root of
      // another type throws ClassCastException.
      return new GuardianNotificationBigBinding((LinearLayout) rootView, guardianChronometer,
          guardianNotificationTitle, stopGuardianFollowMeButton);
    }
    // getResourceName turns the saved int id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

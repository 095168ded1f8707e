/*
 * Gives typed access to the cv_main_alarm_state layout: a ConstraintLayout root holding a
 * CircularProgressBar, an ImageView, a MaterialCardView and a TextView. Both inflate overloads end
 * in bind, which finds the four children by id in a fixed order. bind returns a binding only when
 * every lookup succeeds; the first missing view stops it with a NullPointerException naming that
 * id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylevel.mobile.android.jallatec.R;

public final class CvMainAlarmStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivAlarmState;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvMainAlarmState;

  /**
   * Not a child view: bind sets it to the same root object as rootView.
   */
  @NonNull
  public final ConstraintLayout vAlarmState;

  public CvMainAlarmStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView ivAlarmState,
      @NonNull MaterialCardView materialCardView, @NonNull TextView tvMainAlarmState,
      @NonNull ConstraintLayout vAlarmState) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.ivAlarmState = ivAlarmState;
    this.materialCardView = materialCardView;
    this.tvMainAlarmState = tvMainAlarmState;
    this.vAlarmState = vAlarmState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMainAlarmStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvMainAlarmStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not the parent, while parent still
    // supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.cv_main_alarm_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvMainAlarmStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgressBar;
      // findChildViewById looks through the root's children, not the root itself; a view found
      // under this id but of another type fails the assignment with ClassCastException.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.ivAlarmState;
      ImageView ivAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmState == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvMainAlarmState;
      TextView tvMainAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAlarmState == null) {
        break missingId;
      }

      ConstraintLayout vAlarmState = (ConstraintLayout) rootView;

      return new CvMainAlarmStateBinding((ConstraintLayout) rootView, circularProgressBar,
          ivAlarmState, materialCardView, tvMainAlarmState, vAlarmState);
    }
    // id holds the lookup that failed, so a layout lacking only tvMainAlarmState yields "Missing
    // required view with ID: <package>:id/tvMainAlarmState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cv_perimetral_alarm_state layout to typed, final references: the ConstraintLayout root
 * plus a CircularProgressBar, an ImageView, a MaterialCardView and the TextView
 * tvPerimetralAlarmState. Either inflate overload inflates the layout and hands its root to bind,
 * and bind can also take a view inflated elsewhere. bind checks the four children in declaration
 * order and throws on the first that is absent, so a binding it returns has every field set.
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

public final class CvPerimetralAlarmStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivAlarmState;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvPerimetralAlarmState;

  /**
   * Aliases the root: bind passes the same cast root for both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout vAlarmState;

  public CvPerimetralAlarmStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView ivAlarmState,
      @NonNull MaterialCardView materialCardView, @NonNull TextView tvPerimetralAlarmState,
      @NonNull ConstraintLayout vAlarmState) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.ivAlarmState = ivAlarmState;
    this.materialCardView = materialCardView;
    this.tvPerimetralAlarmState = tvPerimetralAlarmState;
    this.vAlarmState = vAlarmState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPerimetralAlarmStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPerimetralAlarmStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cv_perimetral_alarm_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPerimetralAlarmStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here decides which id an error names when more than one view is missing:
      // with circularProgressBar and ivAlarmState both absent, only circularProgressBar is
      // reported.
      id = R.id.circularProgressBar;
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

      id = R.id.tvPerimetralAlarmState;
      TextView tvPerimetralAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerimetralAlarmState == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // after all four lookups have passed.
      ConstraintLayout vAlarmState = (ConstraintLayout) rootView;

      return new CvPerimetralAlarmStateBinding((ConstraintLayout) rootView, circularProgressBar,
          ivAlarmState, materialCardView, tvPerimetralAlarmState, vAlarmState);
    }
    // getResourceName turns the failing id into its package:type/entry form, for example
    // "<package>:id/tvPerimetralAlarmState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

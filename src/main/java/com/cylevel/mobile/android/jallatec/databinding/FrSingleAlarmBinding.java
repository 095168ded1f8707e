/*
 * Binds fr_single_alarm: a ScrollView root, an inner ConstraintLayout, five buttons, two
 * guidelines, a header and a main alarm state view. bind looks up ten children in a fixed order
 * and stops at the first absent one, reporting its resource name. Both inflate overloads go
 * through bind. As in the multiple-alarm binding, getRoot returns the ScrollView, while the field
 * named rootView is the inner ConstraintLayout.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView;
import com.jallatec.mymobile.android.lite.alarm.customviews.MainAlarmStateView;

public final class FrSingleAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ScrollView once all lookups have
   * succeeded.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button btnArmAway;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final Button btnDisarm;

  @NonNull
  public final Button btnPartialDay;

  @NonNull
  public final Button btnPartialNight;

  @NonNull
  public final Guideline endVerticalGuideline;

  /**
   * A descendant ConstraintLayout with the id R.id.rootView, not the top-level view; use
   * rootScrollView or getRoot for the latter.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final MainAlarmStateView vAlarmState;

  @NonNull
  public final AlarmHeaderView viewHeader;

  /**
   * Parameters follow the field order, and bind passes its arguments in the same order. The five
   * Buttons and two Guidelines share types, so a mismatch would compile but wire the wrong views.
   */
  public FrSingleAlarmBinding(@NonNull ScrollView rootScrollView, @NonNull Button btnArmAway,
      @NonNull Button btnCheckStatus, @NonNull Button btnDisarm, @NonNull Button btnPartialDay,
      @NonNull Button btnPartialNight, @NonNull Guideline endVerticalGuideline,
      @NonNull ConstraintLayout rootView, @NonNull Guideline startVerticalGuideline,
      @NonNull MainAlarmStateView vAlarmState, @NonNull AlarmHeaderView viewHeader) {
    this.rootScrollView = rootScrollView;
    this.btnArmAway = btnArmAway;
    this.btnCheckStatus = btnCheckStatus;
    this.btnDisarm = btnDisarm;
    this.btnPartialDay = btnPartialDay;
    this.btnPartialNight = btnPartialNight;
    this.endVerticalGuideline = endVerticalGuideline;
    this.rootView = rootView;
    this.startVerticalGuideline = startVerticalGuideline;
    this.vAlarmState = vAlarmState;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns rootScrollView, so adding getRoot to a parent adds the whole screen, including the
    // inner ConstraintLayout.
    return rootScrollView;
  }

  @NonNull
  public static FrSingleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSingleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_single_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSingleAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in the listed order, so with both btnDisarm and viewHeader missing, the error
    // names btnDisarm.
    missingId: {
      id = R.id.btnArmAway;
      Button btnArmAway = ViewBindings.findChildViewById(rootView, id);
      if (btnArmAway == null) {
        break missingId;
      }

      id = R.id.btnCheckStatus;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnDisarm;
      Button btnDisarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDisarm == null) {
        break missingId;
      }

      id = R.id.btnPartialDay;
      Button btnPartialDay = ViewBindings.findChildViewById(rootView, id);
      if (btnPartialDay == null) {
        break missingId;
      }

      id = R.id.btnPartialNight;
      Button btnPartialNight = ViewBindings.findChildViewById(rootView, id);
      if (btnPartialNight == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the method parameter rootView is the ScrollView; this inner layout
      // becomes the rootView field.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.startVerticalGuideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.vAlarmState;
      MainAlarmStateView vAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (vAlarmState == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      AlarmHeaderView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all ten lookups succeed, so a wrong root type is
      // reported only when every child exists.
      return new FrSingleAlarmBinding((ScrollView) rootView, btnArmAway, btnCheckStatus,
          btnDisarm, btnPartialDay, btnPartialNight, endVerticalGuideline, rootView2,
          startVerticalGuideline, vAlarmState, viewHeader);
    }
    // Only reached through a break; for example, if btnPartialNight is absent, id is
    // R.id.btnPartialNight and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

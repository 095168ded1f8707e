/*
 * Binds fr_multiple_alarms: a ScrollView root, an inner ConstraintLayout, four buttons, two
 * guidelines, two dividers, a header and two alarm state views. bind looks up twelve children in a
 * fixed order and fails on the first absent one, naming its resource. Both inflate overloads go
 * through bind. getRoot returns the ScrollView, while the field called rootView is the inner
 * ConstraintLayout.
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
import com.jallatec.mymobile.android.lite.alarm.customviews.PerimetralAlarmStateView;

public final class FrMultipleAlarmsBinding implements ViewBinding {
  /**
   * The outermost view and the value of getRoot; it is the view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button btnArmOrDisarmAll;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final Button btnSwitchMainArmState;

  @NonNull
  public final Button btnSwitchPerimetralArmState;

  @NonNull
  public final Guideline endVerticalGuideline;

  /**
   * Not the layout's root but a descendant ConstraintLayout found by the id R.id.rootView. Code
   * that needs the top-level view should use rootScrollView or getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final MainAlarmStateView vAlarmState;

  @NonNull
  public final PerimetralAlarmStateView vPerimetralAlarmState;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final AlarmHeaderView viewHeader;

  /**
   * Parameter order matches both the field order and the argument list in bind. Reordering one
   * without the others would swap same-typed views, such as the two Guidelines or the four
   * Buttons, with no compile error.
   */
  public FrMultipleAlarmsBinding(@NonNull ScrollView rootScrollView, @NonNull Button btnArmOrDisarmAll,
      @NonNull Button btnCheckStatus, @NonNull Button btnSwitchMainArmState,
      @NonNull Button btnSwitchPerimetralArmState, @NonNull Guideline endVerticalGuideline,
      @NonNull ConstraintLayout rootView, @NonNull Guideline startVerticalGuideline,
      @NonNull MainAlarmStateView vAlarmState,
      @NonNull PerimetralAlarmStateView vPerimetralAlarmState, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull AlarmHeaderView viewHeader) {
    this.rootScrollView = rootScrollView;
    this.btnArmOrDisarmAll = btnArmOrDisarmAll;
    this.btnCheckStatus = btnCheckStatus;
    this.btnSwitchMainArmState = btnSwitchMainArmState;
    this.btnSwitchPerimetralArmState = btnSwitchPerimetralArmState;
    this.endVerticalGuideline = endVerticalGuideline;
    this.rootView = rootView;
    this.startVerticalGuideline = startVerticalGuideline;
    this.vAlarmState = vAlarmState;
    this.vPerimetralAlarmState = vPerimetralAlarmState;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns rootScrollView, so attaching getRoot to a parent attaches the whole scrollable
    // screen, not just the inner ConstraintLayout.
    return rootScrollView;
  }

  @NonNull
  public static FrMultipleAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMultipleAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_multiple_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMultipleAlarmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Lookups run in the listed order. When several ids are missing, the error names the earliest
    // one in this sequence, for example btnCheckStatus rather than viewHeader.
    missingId: {
      id = R.id.btnArmOrDisarmAll;
      Button btnArmOrDisarmAll = ViewBindings.findChildViewById(rootView, id);
      if (btnArmOrDisarmAll == null) {
        break missingId;
      }

      id = R.id.btnCheckStatus;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnSwitchMainArmState;
      Button btnSwitchMainArmState = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMainArmState == null) {
        break missingId;
      }

      id = R.id.btnSwitchPerimetralArmState;
      Button btnSwitchPerimetralArmState = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPerimetralArmState == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 because the parameter rootView is already the ScrollView; this inner
      // ConstraintLayout becomes the rootView field.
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

      id = R.id.vPerimetralAlarmState;
      PerimetralAlarmStateView vPerimetralAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (vPerimetralAlarmState == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The dividers are typed as plain View, so a view of any class with this id satisfies the
      // binding.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      AlarmHeaderView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException only when all twelve children are present.
      return new FrMultipleAlarmsBinding((ScrollView) rootView, btnArmOrDisarmAll, btnCheckStatus,
          btnSwitchMainArmState, btnSwitchPerimetralArmState, endVerticalGuideline, rootView2,
          startVerticalGuideline, vAlarmState, vPerimetralAlarmState, viewDivider, viewDivider2,
          viewHeader);
    }
    // Only reached through a break; id holds the first child id that findChildViewById could not
    // find under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

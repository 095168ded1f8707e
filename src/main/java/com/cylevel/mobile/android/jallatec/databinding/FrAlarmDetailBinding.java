/*
 * Binds the views of the fr_alarm_detail layout. The inflate methods build the layout's view tree
 * and pass its root to bind, which finds each required child by ID and returns one holder with
 * typed references to five buttons, four guidelines, two spaces and a text view. Every field is
 * final and set only in the constructor, so a binding keeps the views it was built with. bind
 * throws a NullPointerException naming the first absent ID, and the root must be a ScrollView or
 * the cast in bind fails.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class FrAlarmDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, typed ScrollView because bind casts the given root to that type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnArmAway;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDisarm;

  @NonNull
  public final Button btnPartialDay;

  @NonNull
  public final Button btnPartialNight;

  @NonNull
  public final Guideline endHorizontalGuideline;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline startHorizontalGuideline;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final TextView tvSelectAlarmState;

  public FrAlarmDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnArmAway,
      @NonNull Button btnCancel, @NonNull Button btnDisarm, @NonNull Button btnPartialDay,
      @NonNull Button btnPartialNight, @NonNull Guideline endHorizontalGuideline,
      @NonNull Guideline endVerticalGuideline, @NonNull Space space, @NonNull Space space2,
      @NonNull Guideline startHorizontalGuideline, @NonNull Guideline startVerticalGuideline,
      @NonNull TextView tvSelectAlarmState) {
    this.rootView = rootView;
    this.btnArmAway = btnArmAway;
    this.btnCancel = btnCancel;
    this.btnDisarm = btnDisarm;
    this.btnPartialDay = btnPartialDay;
    this.btnPartialNight = btnPartialNight;
    this.endHorizontalGuideline = endHorizontalGuideline;
    this.endVerticalGuideline = endVerticalGuideline;
    this.space = space;
    this.space2 = space2;
    this.startHorizontalGuideline = startHorizontalGuideline;
    this.startVerticalGuideline = startVerticalGuideline;
    this.tvSelectAlarmState = tvSelectAlarmState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not generated, so the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while the parent
    // still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fr_alarm_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAlarmDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each break jumps past the return to the error path, leaving id set to the ID that failed;
    // lookups run in field order, so with several views absent only the first is reported.
    missingId: {
      id = R.id.btnArmAway;
      Button btnArmAway = ViewBindings.findChildViewById(rootView, id);
      if (btnArmAway == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.endHorizontalGuideline;
      Guideline endHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.startHorizontalGuideline;
      Guideline startHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.startVerticalGuideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tvSelectAlarmState;
      TextView tvSelectAlarmState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlarmState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root of another view type throws
      // ClassCastException here.
      return new FrAlarmDetailBinding((ScrollView) rootView, btnArmAway, btnCancel, btnDisarm,
          btnPartialDay, btnPartialNight, endHorizontalGuideline, endVerticalGuideline, space,
          space2, startHorizontalGuideline, startVerticalGuideline, tvSelectAlarmState);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing cancel
    // button yields a message ending in :id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

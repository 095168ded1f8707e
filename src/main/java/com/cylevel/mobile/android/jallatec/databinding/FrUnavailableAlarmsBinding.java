/*
 * Binds the fr_unavailable_alarms layout, whose root is a ScrollView wrapping a ConstraintLayout,
 * to six typed child references. The inflate overloads inflate the layout and delegate to bind.
 * bind requires every child id, including the inner ConstraintLayout, and throws on the first one
 * that is absent.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.lite.alarm.customviews.AlarmHeaderView;

public final class FrUnavailableAlarmsBinding implements ViewBinding {
  /**
   * The outer ScrollView that getRoot returns. The inner ConstraintLayout is a separate field, so
   * code that wants the outermost view must use getRoot rather than rootView.
   */
  public final ScrollView rootScrollView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Guideline endVerticalGuideline;

  /**
   * Despite its name, this is the child with id rootView inside the scroll view, found by lookup,
   * not the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final TextView tvUnavailableAlarms;

  @NonNull
  public final AlarmHeaderView viewHeader;

  public FrUnavailableAlarmsBinding(@NonNull ScrollView rootScrollView, @NonNull Button btnRetry,
      @NonNull Guideline endVerticalGuideline, @NonNull ConstraintLayout rootView,
      @NonNull Guideline startVerticalGuideline, @NonNull TextView tvUnavailableAlarms,
      @NonNull AlarmHeaderView viewHeader) {
    this.rootScrollView = rootScrollView;
    this.btnRetry = btnRetry;
    this.endVerticalGuideline = endVerticalGuideline;
    this.rootView = rootView;
    this.startVerticalGuideline = startVerticalGuideline;
    this.tvUnavailableAlarms = tvUnavailableAlarms;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FrUnavailableAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrUnavailableAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_unavailable_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUnavailableAlarmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      // The layout's id rootView clashes with the parameter name, so the local is called
      // rootView_. The parameter stays the ScrollView, and the local becomes the rootView field.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.startVerticalGuideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.tvUnavailableAlarms;
      TextView tvUnavailableAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableAlarms == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      AlarmHeaderView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The scroll view goes first and the inner layout fourth, matching the constructor. The cast
      // throws ClassCastException if the root is not a ScrollView.
      return new FrUnavailableAlarmsBinding((ScrollView) rootView, btnRetry, endVerticalGuideline,
          rootView_, startVerticalGuideline, tvUnavailableAlarms, viewHeader);
    }
    // For example, a missing tvUnavailableAlarms leaves id at R.id.tvUnavailableAlarms after four
    // successful lookups, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

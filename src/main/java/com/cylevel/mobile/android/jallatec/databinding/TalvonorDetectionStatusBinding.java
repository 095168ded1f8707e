/*
 * Binds the talvonor_detection_status layout, a RelativeLayout card holding three TextViews for
 * issues, status and warnings. inflate creates the tree and calls bind, which casts the root and
 * then resolves the three texts by id in a fixed order. The card field and rootView are the same
 * RelativeLayout, since the card is the root. Any missing text makes bind throw, so a holder
 * returned by bind has all five references set.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Holds typed references to the views of the talvonor_detection_status layout, so callers need no
 * repeated lookups. Build instances through inflate or bind.
 */
public final class TalvonorDetectionStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardViewDetectionStatus;

  @NonNull
  public final TextView detectionIssues;

  @NonNull
  public final TextView detectionStatus;

  @NonNull
  public final TextView detectionWarnings;

  public TalvonorDetectionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewDetectionStatus, @NonNull TextView detectionIssues,
      @NonNull TextView detectionStatus, @NonNull TextView detectionWarnings) {
    this.rootView = rootView;
    this.cardViewDetectionStatus = cardViewDetectionStatus;
    this.detectionIssues = detectionIssues;
    this.detectionStatus = detectionStatus;
    this.detectionWarnings = detectionWarnings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorDetectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorDetectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached; it is added to parent below only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.talvonor_detection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorDetectionStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      // The card is the root view, so it is cast instead of looked up; this cast runs before any
      // lookup, so a wrong root type fails first, with ClassCastException.
      RelativeLayout cardViewDetectionStatus = (RelativeLayout) rootView;

      id = R.id.detection_issues;
      // Lookups go issues, status, warnings, and the first null result leaves the block with id
      // set to that view's id.
      TextView detectionIssues = ViewBindings.findChildViewById(rootView, id);
      if (detectionIssues == null) {
        break missingId;
      }

      id = R.id.detection_status;
      TextView detectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (detectionStatus == null) {
        break missingId;
      }

      id = R.id.detection_warnings;
      TextView detectionWarnings = ViewBindings.findChildViewById(rootView, id);
      if (detectionWarnings == null) {
        break missingId;
      }

      return new TalvonorDetectionStatusBinding((RelativeLayout) rootView,
          cardViewDetectionStatus, detectionIssues, detectionStatus, detectionWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the talvonor_init_status layout: a RelativeLayout card with an AppCompatTextView and a
 * TextView describing init state. bind casts the root, which also serves as cardViewStatus, then
 * finds the two text views by id; inflate only builds the tree first. If either text view is
 * absent, bind throws rather than returning a holder with a null field.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Holds typed references to the views of the talvonor_init_status layout. Build instances through
 * inflate or bind.
 */
public final class TalvonorInitStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardViewStatus;

  @NonNull
  public final AppCompatTextView stateInitStatus;

  @NonNull
  public final TextView stateInitStatusText;

  public TalvonorInitStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewStatus, @NonNull AppCompatTextView stateInitStatus,
      @NonNull TextView stateInitStatusText) {
    this.rootView = rootView;
    this.cardViewStatus = cardViewStatus;
    this.stateInitStatus = stateInitStatus;
    this.stateInitStatusText = stateInitStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorInitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorInitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent happens in one place, the conditional
    // addView that follows.
    View root = inflater.inflate(R.layout.talvonor_init_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorInitStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      // From here on, cardViewStatus and rootView hold the same object, and the cast comes before
      // either lookup.
      RelativeLayout cardViewStatus = (RelativeLayout) rootView;

      id = R.id.stateInitStatus;
      // findChildViewById returns the view typed as the declared AppCompatTextView, so a view of
      // another type under this id fails here with ClassCastException.
      AppCompatTextView stateInitStatus = ViewBindings.findChildViewById(rootView, id);
      if (stateInitStatus == null) {
        break missingId;
      }

      id = R.id.stateInitStatusText;
      TextView stateInitStatusText = ViewBindings.findChildViewById(rootView, id);
      if (stateInitStatusText == null) {
        break missingId;
      }

      return new TalvonorInitStatusBinding((RelativeLayout) rootView, cardViewStatus,
          stateInitStatus, stateInitStatusText);
    }
    // For example, if stateInitStatusText is missing, id still holds R.id.stateInitStatusText, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the talvonor_user_status layout, a RelativeLayout card containing an AppCompatTextView for
 * the user id. inflate builds the tree and delegates to bind, which casts the root, stores it both
 * as rootView and as cardViewUserStatus, and looks up user_id beneath it.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Holds typed references to the views of the talvonor_user_status layout. Only one child view is
 * required.
 */
public final class TalvonorUserStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardViewUserStatus;

  @NonNull
  public final AppCompatTextView userId;

  public TalvonorUserStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewUserStatus, @NonNull AppCompatTextView userId) {
    this.rootView = rootView;
    this.cardViewUserStatus = cardViewUserStatus;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the root is never added twice; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.talvonor_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorUserStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      // The card is the root, so no lookup is done for it, and both fields end up pointing at one
      // object.
      RelativeLayout cardViewUserStatus = (RelativeLayout) rootView;

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      return new TalvonorUserStatusBinding((RelativeLayout) rootView, cardViewUserStatus, userId);
    }
    // Only user_id can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

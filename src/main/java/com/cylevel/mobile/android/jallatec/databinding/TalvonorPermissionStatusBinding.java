/*
 * Binds the talvonor_permission_status layout: a RelativeLayout card whose children show location
 * state, motion state, permission health and an overall permissions status text. Callers inflate
 * it or bind an existing view, and inflate always ends in bind. bind casts the root, reuses it as
 * cardViewPermissionsStatus, then resolves the four TextViews in field order, throwing on the
 * first one missing. A holder from bind therefore has all six fields set, two of them the same
 * root.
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
 * Holds typed references to the four status texts of the talvonor_permission_status layout. Build
 * instances through inflate or bind.
 */
public final class TalvonorPermissionStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardViewPermissionsStatus;

  @NonNull
  public final TextView locationState;

  @NonNull
  public final TextView motionState;

  @NonNull
  public final TextView permissionHealth;

  @NonNull
  public final TextView textViewPermissionsStatus;

  public TalvonorPermissionStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewPermissionsStatus, @NonNull TextView locationState,
      @NonNull TextView motionState, @NonNull TextView permissionHealth,
      @NonNull TextView textViewPermissionsStatus) {
    this.rootView = rootView;
    this.cardViewPermissionsStatus = cardViewPermissionsStatus;
    this.locationState = locationState;
    this.motionState = motionState;
    this.permissionHealth = permissionHealth;
    this.textViewPermissionsStatus = textViewPermissionsStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorPermissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorPermissionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, the explicit addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.talvonor_permission_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorPermissionStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with
      // ClassCastException rather than with a missing-view error.
      RelativeLayout cardViewPermissionsStatus = (RelativeLayout) rootView;

      // Order matters for error reporting: if both location_state and motion_state were missing,
      // only location_state would be named, since the block exits on the first null.
      id = R.id.location_state;
      TextView locationState = ViewBindings.findChildViewById(rootView, id);
      if (locationState == null) {
        break missingId;
      }

      id = R.id.motion_state;
      TextView motionState = ViewBindings.findChildViewById(rootView, id);
      if (motionState == null) {
        break missingId;
      }

      id = R.id.permission_health;
      TextView permissionHealth = ViewBindings.findChildViewById(rootView, id);
      if (permissionHealth == null) {
        break missingId;
      }

      id = R.id.text_view_permissions_status;
      TextView textViewPermissionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPermissionsStatus == null) {
        break missingId;
      }

      return new TalvonorPermissionStatusBinding((RelativeLayout) rootView,
          cardViewPermissionsStatus, locationState, motionState, permissionHealth,
          textViewPermissionsStatus);
    }
    // getResourceName maps id back to its resource entry name for the message, and the
    // NullPointerException carries no other detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

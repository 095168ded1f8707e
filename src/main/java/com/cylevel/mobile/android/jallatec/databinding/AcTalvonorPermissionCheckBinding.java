/*
 * Inflates or wraps the ac_talvonor_permission_check layout and exposes its root and its one
 * required button, with bind throwing when that button's id is not found under the root.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Binding for R.layout.ac_talvonor_permission_check with a single required button under a
 * RelativeLayout root.
 */
public final class AcTalvonorPermissionCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always non-null when built by bind, which refuses to construct without it.
   */
  @NonNull
  public final Button grantPermissions;

  public AcTalvonorPermissionCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull Button grantPermissions) {
    this.rootView = rootView;
    this.grantPermissions = grantPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTalvonorPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTalvonorPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_talvonor_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTalvonorPermissionCheckBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id equal to R.id.grant_permissions, so that is
    // the only name the error can carry. The RelativeLayout cast runs only after the button is
    // found.
    missingId: {
      id = R.id.grant_permissions;
      Button grantPermissions = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissions == null) {
        break missingId;
      }

      return new AcTalvonorPermissionCheckBinding((RelativeLayout) rootView, grantPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

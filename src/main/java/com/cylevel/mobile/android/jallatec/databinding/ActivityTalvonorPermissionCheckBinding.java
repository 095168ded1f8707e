/*
 * Inflates activity_talvonor_permission_check and binds its RelativeLayout root and its one
 * required Button. The single lookup in bind decides between returning a binding and throwing
 * NullPointerException.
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
 * Typed handles to the views of activity_talvonor_permission_check. grantPermissions is non-null
 * once bind returns.
 */
public final class ActivityTalvonorPermissionCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button grantPermissions;

  public ActivityTalvonorPermissionCheckBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTalvonorPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvonorPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false keeps layout params from parent while
    // returning the layout root. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_talvonor_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvonorPermissionCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.grant_permissions;
      Button grantPermissions = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTalvonorPermissionCheckBinding((RelativeLayout) rootView, grantPermissions
          );
    }
    // A missing grant_permissions view yields a message that ends in its full resource name, in
    // the form package:id/grant_permissions with the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

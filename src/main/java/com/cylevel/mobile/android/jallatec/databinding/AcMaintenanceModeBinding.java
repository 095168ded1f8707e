/*
 * Binds the ac_maintenance_mode layout, a ConstraintLayout root, to a single ComposeView. inflate
 * inflates the layout and passes the root to bind, which requires that view by id and builds the
 * binding, or throws a NullPointerException naming its id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class AcMaintenanceModeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The only child the binding exposes; any other views in the layout are reached through
   * rootView.
   */
  @NonNull
  public final ComposeView maintenanceModeComposeView;

  public AcMaintenanceModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView maintenanceModeComposeView) {
    this.rootView = rootView;
    this.maintenanceModeComposeView = maintenanceModeComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMaintenanceModeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block can only break with id set to maintenance_mode_compose_view, so a
    // failure always names that view.
    missingId: {
      id = R.id.maintenance_mode_compose_view;
      ComposeView maintenanceModeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceModeComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new AcMaintenanceModeBinding((ConstraintLayout) rootView, maintenanceModeComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_login_form layout, a FrameLayout root holding one ComposeView for login
 * options. Callers inflate or bind, then reach the ComposeView through the field without another
 * lookup.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class LayoutLoginFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeLoginOptionsView;

  public LayoutLoginFormBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeLoginOptionsView) {
    this.rootView = rootView;
    this.composeLoginOptionsView = composeLoginOptionsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout root, not the
    // parent. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFormBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // A single lookup runs in this block. If the ComposeView is absent, the break falls through to
    // the exception naming compose_login_options_view.
    missingId: {
      id = R.id.compose_login_options_view;
      ComposeView composeLoginOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (composeLoginOptionsView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutLoginFormBinding((FrameLayout) rootView, composeLoginOptionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

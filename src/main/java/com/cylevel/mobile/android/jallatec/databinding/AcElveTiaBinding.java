/*
 * Binds the ac_sos_assistance layout, a FrameLayout root, to its Compose connectivity-modal view,
 * an inner container and a notification container. inflate inflates that layout and hands the root
 * to bind. bind requires the two child views by id and builds the binding, or throws a
 * NullPointerException naming the first child not found.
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

public final class AcElveTiaBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeConnectivityModalView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout notificationContainer;

  public AcElveTiaBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeConnectivityModalView, @NonNull FrameLayout container,
      @NonNull FrameLayout notificationContainer) {
    this.rootView = rootView;
    this.composeConnectivityModalView = composeConnectivityModalView;
    this.container = container;
    this.notificationContainer = notificationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcElveTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcElveTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is ac_sos_assistance; parent is given only for layout params, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_sos_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcElveTiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, the modal view first, so when both are absent the exception
    // names compose_connectivity_modal_view rather than container.
    missingId: {
      id = R.id.compose_connectivity_modal_view;
      ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
      if (composeConnectivityModalView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root layout itself serves as the notification container.
      FrameLayout notificationContainer = (FrameLayout) rootView;

      // rootView is passed twice, as root and as notificationContainer, so both fields refer to
      // one view object and changes through one show through the other.
      return new AcElveTiaBinding((FrameLayout) rootView, composeConnectivityModalView,
          container, notificationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

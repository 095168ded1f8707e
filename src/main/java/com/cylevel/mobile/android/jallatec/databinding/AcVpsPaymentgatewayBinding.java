/*
 * Binds the ac_vps_paymentgateway layout: inflate builds the view tree and passes its root to
 * bind. bind looks up two required ComposeView children by ID and wraps them, with the
 * ConstraintLayout root, in an immutable holder. If either child is absent, bind throws a
 * NullPointerException that names the missing resource.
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

public final class AcVpsPaymentgatewayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView vpsConnectivityModalComposeView;

  @NonNull
  public final ComposeView vpsPaymentGatewayComposeView;

  public AcVpsPaymentgatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView vpsConnectivityModalComposeView,
      @NonNull ComposeView vpsPaymentGatewayComposeView) {
    this.rootView = rootView;
    this.vpsConnectivityModalComposeView = vpsConnectivityModalComposeView;
    this.vpsPaymentGatewayComposeView = vpsPaymentGatewayComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVpsPaymentgatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVpsPaymentgatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false so it returns the layout's own root rather
    // than the parent; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ac_vps_paymentgateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVpsPaymentgatewayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out still holding the ID that was
    // missing. The modal view is checked first, so if both views are absent the message names the
    // modal view.
    missingId: {
      id = R.id.vps_connectivity_modal_compose_view;
      ComposeView vpsConnectivityModalComposeView = ViewBindings.findChildViewById(rootView, id);
      if (vpsConnectivityModalComposeView == null) {
        break missingId;
      }

      id = R.id.vps_payment_gateway_compose_view;
      ComposeView vpsPaymentGatewayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (vpsPaymentGatewayComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AcVpsPaymentgatewayBinding((ConstraintLayout) rootView,
          vpsConnectivityModalComposeView, vpsPaymentGatewayComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

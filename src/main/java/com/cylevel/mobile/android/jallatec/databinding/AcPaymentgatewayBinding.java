/*
 * Binds the ac_paymentgateway layout, a RelativeLayout root, to a close button, a Compose
 * connectivity-modal view, a WebView and an inner RelativeLayout. inflate inflates the layout and
 * hands the root to bind. bind resolves the four children by id in order and builds the binding,
 * or throws a NullPointerException naming the first missing one.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class AcPaymentgatewayBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final Button closePaymentgatewayLinkButton;

  @NonNull
  public final ComposeView composeConnectivityModalView;

  @NonNull
  public final WebView paymentgatewayWebview;

  /**
   * An inner RelativeLayout found by id among the root's descendants, so it is a different view
   * from rootView although both share a type.
   */
  @NonNull
  public final RelativeLayout rlPaymentgateway;

  public AcPaymentgatewayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closePaymentgatewayLinkButton,
      @NonNull ComposeView composeConnectivityModalView,
      @NonNull WebView paymentgatewayWebview, @NonNull RelativeLayout rlPaymentgateway) {
    this.rootView = rootView;
    this.closePaymentgatewayLinkButton = closePaymentgatewayLinkButton;
    this.composeConnectivityModalView = composeConnectivityModalView;
    this.paymentgatewayWebview = paymentgatewayWebview;
    this.rlPaymentgateway = rlPaymentgateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaymentgatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaymentgatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_paymentgateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaymentgatewayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close button, modal view, WebView, inner layout; for example, if the WebView is
    // absent, id is paymentgateway_webview at the break and rl_paymentgateway is never looked up.
    missingId: {
      id = R.id.close_paymentgateway_link_button;
      Button closePaymentgatewayLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (closePaymentgatewayLinkButton == null) {
        break missingId;
      }

      id = R.id.compose_connectivity_modal_view;
      ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
      if (composeConnectivityModalView == null) {
        break missingId;
      }

      id = R.id.paymentgateway_webview;
      // Assigning to WebView checks the view's class, so a different view type under this id
      // throws ClassCastException rather than reaching the missing-id message.
      WebView paymentgatewayWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentgatewayWebview == null) {
        break missingId;
      }

      id = R.id.rl_paymentgateway;
      RelativeLayout rlPaymentgateway = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentgateway == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new AcPaymentgatewayBinding((RelativeLayout) rootView, closePaymentgatewayLinkButton,
          composeConnectivityModalView, paymentgatewayWebview, rlPaymentgateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fr_arlo_link_overlay layout: inflate builds the view tree and hands its
 * root to bind, which looks up a close button and a web view by ID and returns a holder with the
 * LinearLayout root. A missing view makes bind throw a NullPointerException naming its ID, and a
 * root of another type makes its cast fail.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class FrArloLinkOverlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeArloLinkButton;

  @NonNull
  public final WebView webviewArlo;

  public FrArloLinkOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeArloLinkButton, @NonNull WebView webviewArlo) {
    // Fields are final and set once here, with no null checks of their own.
    this.rootView = rootView;
    this.closeArloLinkButton = closeArloLinkButton;
    this.webviewArlo = webviewArlo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrArloLinkOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrArloLinkOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent; the parent only supplies layout parameters,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fr_arlo_link_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrArloLinkOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // A break skips the return and leaves id holding the ID of the absent view, so the close
    // button is reported when both are missing.
    missingId: {
      id = R.id.close_arlo_link_button;
      Button closeArloLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (closeArloLinkButton == null) {
        break missingId;
      }

      id = R.id.webview_arlo;
      WebView webviewArlo = ViewBindings.findChildViewById(rootView, id);
      if (webviewArlo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other view type.
      return new FrArloLinkOverlayBinding((LinearLayout) rootView, closeArloLinkButton,
          webviewArlo);
    }
    // The numeric ID becomes its package:type/name form, for example ending in :id/webview_arlo
    // when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

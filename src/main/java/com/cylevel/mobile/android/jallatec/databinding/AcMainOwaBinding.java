/*
 * Binds the ac_main_owa layout, a RelativeLayout root, to three Compose views, a
 * NoConnectionOverlay, a FragmentContainerView and a FrameLayout under the webViewOwa id. inflate
 * inflates the layout and hands the root to bind, which resolves all six children by id in a fixed
 * order. Construction succeeds only when every child is present. The first absent id stops the
 * remaining lookups and is reported by resource name in a NullPointerException.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.refactor.noconnection.NoConnectionOverlay;

public final class AcMainOwaBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeConnectivityModalView;

  @NonNull
  public final ComposeView composeLoaderView;

  @NonNull
  public final ComposeView composeMainView;

  @NonNull
  public final NoConnectionOverlay noConnectionOverlayOwa;

  @NonNull
  public final FragmentContainerView vFragmentContainer;

  /**
   * Typed as FrameLayout, so the view under id webViewOwa must be a FrameLayout or subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout webViewOwa;

  public AcMainOwaBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeConnectivityModalView, @NonNull ComposeView composeLoaderView,
      @NonNull ComposeView composeMainView, @NonNull NoConnectionOverlay noConnectionOverlayOwa,
      @NonNull FragmentContainerView vFragmentContainer, @NonNull FrameLayout webViewOwa) {
    this.rootView = rootView;
    this.composeConnectivityModalView = composeConnectivityModalView;
    this.composeLoaderView = composeLoaderView;
    this.composeMainView = composeMainView;
    this.noConnectionOverlayOwa = noConnectionOverlayOwa;
    this.vFragmentContainer = vFragmentContainer;
    this.webViewOwa = webViewOwa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainOwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainOwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_main_owa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainOwaBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: connectivity modal, loader, main Compose view, overlay, fragment
    // container, then webViewOwa. Each stores its id in id before searching, so a break leaves the
    // failing id there; for example, with the first four found and vFragmentContainer missing, the
    // message names vFragmentContainer and webViewOwa is never searched.
    missingId: {
      id = R.id.compose_connectivity_modal_view;
      ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
      if (composeConnectivityModalView == null) {
        break missingId;
      }

      id = R.id.compose_loader_view;
      ComposeView composeLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (composeLoaderView == null) {
        break missingId;
      }

      id = R.id.compose_main_view;
      ComposeView composeMainView = ViewBindings.findChildViewById(rootView, id);
      if (composeMainView == null) {
        break missingId;
      }

      id = R.id.no_connection_overlay_owa;
      // The result takes the type of this variable, so a view of another class under this id fails
      // with ClassCastException here rather than returning null.
      NoConnectionOverlay noConnectionOverlayOwa = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionOverlayOwa == null) {
        break missingId;
      }

      id = R.id.vFragmentContainer;
      FragmentContainerView vFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFragmentContainer == null) {
        break missingId;
      }

      id = R.id.webViewOwa;
      FrameLayout webViewOwa = ViewBindings.findChildViewById(rootView, id);
      if (webViewOwa == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new AcMainOwaBinding((RelativeLayout) rootView, composeConnectivityModalView,
          composeLoaderView, composeMainView, noConnectionOverlayOwa, vFragmentContainer,
          webViewOwa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

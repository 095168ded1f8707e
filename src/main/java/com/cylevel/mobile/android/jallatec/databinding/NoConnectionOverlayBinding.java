/*
 * Binds the no_connection_overlay layout: a RelativeLayout root containing a retry Button. inflate
 * builds the tree and bind resolves the button, throwing with the resource name if it cannot be
 * found, so a returned binding always has a non-null button.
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

public final class NoConnectionOverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button noConnectionOverlayRetry;

  public NoConnectionOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button noConnectionOverlayRetry) {
    this.rootView = rootView;
    this.noConnectionOverlayRetry = noConnectionOverlayRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The returned root is the overlay's
    // RelativeLayout.
    View root = inflater.inflate(R.layout.no_connection_overlay, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionOverlayBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id is set before each lookup so the exception can name the view that was missing.
    missingId: {
      id = R.id.no_connection_overlay_retry;
      Button noConnectionOverlayRetry = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionOverlayRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NoConnectionOverlayBinding((RelativeLayout) rootView, noConnectionOverlayRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

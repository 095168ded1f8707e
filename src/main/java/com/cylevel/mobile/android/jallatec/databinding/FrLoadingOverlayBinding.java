/*
 * Binds the fr_loading_overlay layout: a LinearLayout root with a LinearLayoutCompat container, a
 * ProgressBar and a message text view. bind casts the root once and stores it twice, as rootView
 * and as flLoadingOverlay, then looks up the three children in order. Both inflate overloads go
 * through bind.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class FrLoadingOverlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout flLoadingOverlay;

  @NonNull
  public final LinearLayoutCompat llLoadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLoadingMessage;

  public FrLoadingOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLoadingOverlay, @NonNull LinearLayoutCompat llLoadingOverlay,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvLoadingMessage) {
    this.rootView = rootView;
    this.flLoadingOverlay = flLoadingOverlay;
    this.llLoadingOverlay = llLoadingOverlay;
    this.progressBar = progressBar;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrLoadingOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_loading_overlay;
      LinearLayoutCompat llLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // The first two arguments are both the root itself, cast again and as rootView2, followed by
      // the three found children in constructor order.
      return new FrLoadingOverlayBinding((LinearLayout) rootView, rootView2, llLoadingOverlay,
          progressBar, tvLoadingMessage);
    }
    // Reached only after a break, with id naming the first absent child. For example, it is
    // R.id.progressBar if the container was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

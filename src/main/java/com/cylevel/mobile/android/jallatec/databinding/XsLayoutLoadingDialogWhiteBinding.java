/*
 * Binds R.layout.xs_layout_loading_dialog_white: a RelativeLayout root with a ProgressBar, a close
 * Button and a TextView for loading text. Both inflate paths end in bind, which finds
 * ProgressBar01, btnClose and loadingTextView in that order and throws NullPointerException naming
 * the first absent id. The fields are final, so the binding keeps the views it was built from.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XsLayoutLoadingDialogWhiteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar01;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView loadingTextView;

  public XsLayoutLoadingDialogWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar01, @NonNull Button btnClose,
      @NonNull TextView loadingTextView) {
    this.rootView = rootView;
    this.ProgressBar01 = ProgressBar01;
    this.btnClose = btnClose;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static XsLayoutLoadingDialogWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsLayoutLoadingDialogWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attachToRoot false defers attaching to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xs_layout_loading_dialog_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsLayoutLoadingDialogWhiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Example: a layout lacking btnClose passes the progress bar check, then breaks with id set to
    // R.id.btnClose.
    missingId: {
      id = R.id.ProgressBar01;
      ProgressBar ProgressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar01 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new XsLayoutLoadingDialogWhiteBinding((RelativeLayout) rootView, ProgressBar01,
          btnClose, loadingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

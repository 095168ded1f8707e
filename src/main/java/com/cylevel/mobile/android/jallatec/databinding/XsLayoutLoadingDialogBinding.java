/*
 * Binds R.layout.xs_layout_loading_dialog, whose LinearLayout root is itself exposed as
 * loadingCont and holds the ProgressBar ProgressBar01. bind checks only the progress bar by id;
 * the root is taken by cast, so rootView and loadingCont are the same object.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class XsLayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar01;

  @NonNull
  public final LinearLayout loadingCont;

  public XsLayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar01, @NonNull LinearLayout loadingCont) {
    this.rootView = rootView;
    this.ProgressBar01 = ProgressBar01;
    this.loadingCont = loadingCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xs_layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsLayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain if check is enough and no labelled block is needed.
    int id = R.id.ProgressBar01;
    ProgressBar ProgressBar01 = ViewBindings.findChildViewById(rootView, id);
    if (ProgressBar01 == null) {
      // The message carries the full resource name of ProgressBar01, not the bare int.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the loading container.
    LinearLayout loadingCont = (LinearLayout) rootView;

    // The same reference fills both rootView and loadingCont, so changes made through either field
    // affect one view.
    return new XsLayoutLoadingDialogBinding(loadingCont, ProgressBar01, loadingCont);
  }
}

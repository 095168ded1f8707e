/*
 * Binds spinner_multiple_installations, a layout whose root is a single TextView with no children
 * to resolve. inflate builds the view and bind only casts it, so the binding exposes just that
 * TextView.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylevel.mobile.android.jallatec.R;

public final class SpinnerMultipleInstallationsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerMultipleInstallationsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMultipleInstallationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMultipleInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the TextView the parent's layout params without
    // adding it to the parent.
    View root = inflater.inflate(R.layout.spinner_multiple_installations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerMultipleInstallationsBinding bind(@NonNull View rootView) {
    // A null root fails here with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new SpinnerMultipleInstallationsBinding((TextView) rootView);
  }
}

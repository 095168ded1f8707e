/*
 * Wraps the fr_webplaceholder layout, whose root FrameLayout has no bound children, so the binding
 * holds only that root.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylevel.mobile.android.jallatec.R;

public final class FrWebplaceholderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FrWebplaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWebplaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWebplaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_webplaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rootView for null explicitly because there are no child lookups to fail first. With no
   * ids to resolve, any FrameLayout binds, and a root of any other type throws ClassCastException
   * at the cast.
   */
  @NonNull
  public static FrWebplaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrWebplaceholderBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the talvonor_activity_main_car_crash layout and keeps only its ConstraintLayout root. No
 * child views are looked up, so bind never fails for a missing ID.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylevel.mobile.android.jallatec.R;

public final class TalvonorActivityMainTalvoNorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TalvonorActivityMainTalvoNorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorActivityMainTalvoNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorActivityMainTalvoNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters only. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.talvonor_activity_main_car_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorActivityMainTalvoNorBinding bind(@NonNull View rootView) {
    // This is the only check in bind: a null root throws a NullPointerException with the message
    // rootView. A non-null view that is not a ConstraintLayout fails at the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TalvonorActivityMainTalvoNorBinding((ConstraintLayout) rootView);
  }
}

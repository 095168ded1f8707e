/*
 * Builds a typed holder for the fr_language_selector layout: its LinearLayout root, an
 * ExpandableListView and an ImageView. Each inflate overload produces a detached root, optionally
 * adds it to the parent, then calls bind. bind looks up each child by id and fails on the first
 * one that is absent. Callers read the public final fields instead of searching the hierarchy
 * themselves.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class FrLanguageSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableLanguageListView;

  @NonNull
  public final ImageView loginJallatecLogo;

  public FrLanguageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableLanguageListView,
      @NonNull ImageView loginJallatecLogo) {
    this.rootView = rootView;
    this.expandableLanguageListView = expandableLanguageListView;
    this.loginJallatecLogo = loginJallatecLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fr_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrLanguageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of the labeled block, skipping the constructor call and falling
    // through to the throw with id still holding that lookup's resource id. A successful pass
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.expandableLanguageListView;
      ExpandableListView expandableLanguageListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableLanguageListView == null) {
        break missingId;
      }

      id = R.id.login_jallatec_logo;
      ImageView loginJallatecLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginJallatecLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new FrLanguageSelectorBinding((LinearLayout) rootView, expandableLanguageListView,
          loginJallatecLogo);
    }
    // Example: if the logo is absent, id is R.id.login_jallatec_logo here. The message then ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

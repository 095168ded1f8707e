/*
 * Gives typed access to the views of the country_language_group layout: its LinearLayout root and
 * the title Button inside it. Both inflate overloads build the view tree and pass its root to
 * bind, and a caller holding an already inflated view can call bind directly. bind returns a
 * binding only if the title is found, and otherwise throws naming the missing id.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class CountryLanguageGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button countryLanguageGroupTitle;

  @NonNull
  public final LinearLayout row;

  public CountryLanguageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button countryLanguageGroupTitle, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.countryLanguageGroupTitle = countryLanguageGroupTitle;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryLanguageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryLanguageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach, so it returns
    // the inflated root rather than the parent; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.country_language_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryLanguageGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_language_group_title;
      Button countryLanguageGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryLanguageGroupTitle == null) {
        break missingId;
      }

      // row and rootView end up as the same object; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout row = (LinearLayout) rootView;

      return new CountryLanguageGroupBinding((LinearLayout) rootView, countryLanguageGroupTitle,
          row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

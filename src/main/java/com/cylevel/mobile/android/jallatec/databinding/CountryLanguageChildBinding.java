/*
 * Binds the country_language_child layout, a LinearLayout whose single required child is the title
 * TextView. bind finds that TextView by id and passes the root itself as the row, so in a holder
 * from bind, rootView and row are the same object. inflate only builds the tree and defers to
 * bind.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class CountryLanguageChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countryLanguageChildTitle;

  @NonNull
  public final LinearLayout row;

  /**
   * The parameters come in the order root, row, title, unlike the field order, so direct callers
   * must pass the row second.
   */
  public CountryLanguageChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull TextView countryLanguageChildTitle) {
    this.rootView = rootView;
    this.countryLanguageChildTitle = countryLanguageChildTitle;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryLanguageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryLanguageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_language_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryLanguageChildBinding bind(@NonNull View rootView) {
    // Leaving the block early means a required view was not found.
    int id;
    missingId: {
      id = R.id.country_language_child_title;
      TextView countryLanguageChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryLanguageChildTitle == null) {
        break missingId;
      }

      // The row is the root itself, so it is cast rather than searched; a child search starting at
      // the root would not match the root.
      LinearLayout row = (LinearLayout) rootView;

      return new CountryLanguageChildBinding((LinearLayout) rootView, row,
          countryLanguageChildTitle);
    }
    // This point is reached only when the title lookup failed, so the message always names
    // country_language_child_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

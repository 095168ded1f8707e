/*
 * Binds the layout_login_owa_footer_country layout: a LinearLayout root holding country and
 * language labels, with changeCountry taken from the root instead of searched for.
 * LayoutLoginOwaFooterBinding calls bind on its included selector view, so these checks are part
 * of the outer footer's binding.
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

public final class LayoutLoginOwaFooterCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeCountry;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView language;

  public LayoutLoginOwaFooterCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeCountry, @NonNull TextView country, @NonNull TextView language) {
    this.rootView = rootView;
    this.changeCountry = changeCountry;
    this.country = country;
    this.language = language;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOwaFooterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOwaFooterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_owa_footer_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOwaFooterCountryBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the change-country container.
    LinearLayout changeCountry = (LinearLayout) rootView;

    // Because the cast sits outside the labeled block, a root of the wrong type throws a
    // ClassCastException rather than the missing-view exception below.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // rootView and changeCountry receive the same reference, so both fields point at one view.
      // For example, a click listener set on changeCountry is set on the root.
      return new LayoutLoginOwaFooterCountryBinding((LinearLayout) rootView, changeCountry, country,
          language);
    }
    // Only a failed country or language lookup reaches here, and getResourceName resolves the
    // stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

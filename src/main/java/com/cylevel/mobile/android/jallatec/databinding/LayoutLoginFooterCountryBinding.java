/*
 * Binds the layout_login_footer_country layout, whose LinearLayout root holds a country label and
 * a language label. Only those two labels are searched for, and changeCountry comes from the root
 * without a lookup. LayoutLoginFooterBinding calls bind on its included selector, so a missing
 * label here also makes that outer bind throw.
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

public final class LayoutLoginFooterCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeCountry;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView language;

  public LayoutLoginFooterCountryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLoginFooterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFooterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_footer_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFooterCountryBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the change-country container.
    LinearLayout changeCountry = (LinearLayout) rootView;

    // The root is cast before this block, so a root that is not a LinearLayout fails with a
    // ClassCastException before any lookup. After a break, id holds whichever of country or
    // language was not found.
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

      // The root is passed twice, once as rootView and once as changeCountry. Both fields
      // therefore refer to the same view object, and changes made through either one affect the
      // same layout.
      return new LayoutLoginFooterCountryBinding((LinearLayout) rootView, changeCountry, country,
          language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

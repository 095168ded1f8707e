/*
 * Binds the layout_login_footer layout: a LinearLayout root with an included country selector plus
 * a lite-mode container, info text and switch. bind finds the four children in a fixed order and
 * wraps the selector view in its own binding. It constructs the object only once every child is
 * present, and any absence ends in a NullPointerException naming the resource.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

public final class LayoutLoginFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutLoginFooterCountryBinding countrySelector;

  @NonNull
  public final LinearLayout liteModeContainer;

  @NonNull
  public final TextView liteModeInfo;

  @NonNull
  public final SwitchCompat liteModeSwitch;

  public LayoutLoginFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoginFooterCountryBinding countrySelector,
      @NonNull LinearLayout liteModeContainer, @NonNull TextView liteModeInfo,
      @NonNull SwitchCompat liteModeSwitch) {
    this.rootView = rootView;
    this.countrySelector = countrySelector;
    this.liteModeContainer = liteModeContainer;
    this.liteModeInfo = liteModeInfo;
    this.liteModeSwitch = liteModeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFooterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, and each step overwrites it before searching. After a break it
    // therefore names the first missing child in lookup order. For example, if country_selector
    // exists but lite_mode_container does not, the message names lite_mode_container.
    int id;
    missingId: {
      id = R.id.country_selector;
      View countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }
      // The selector's view is bound at once, before the later lookups. The country binding's own
      // checks on its country and language children therefore run first, and any failure there is
      // thrown from that binding instead.
      LayoutLoginFooterCountryBinding binding_countrySelector = LayoutLoginFooterCountryBinding.bind(countrySelector);

      id = R.id.lite_mode_container;
      LinearLayout liteModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (liteModeContainer == null) {
        break missingId;
      }

      id = R.id.lite_mode_info;
      TextView liteModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (liteModeInfo == null) {
        break missingId;
      }

      id = R.id.lite_mode_switch;
      SwitchCompat liteModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liteModeSwitch == null) {
        break missingId;
      }

      return new LayoutLoginFooterBinding((LinearLayout) rootView, binding_countrySelector,
          liteModeContainer, liteModeInfo, liteModeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_contact_picker layout and collects typed references to eight child views
 * under a FrameLayout root: custom contact components, a ComposeView, a loading overlay, a
 * SearchView and two text views. Both inflate overloads go through bind, and bind returns an
 * instance only when all eight lookups succeed, so callers may use any field without null checks.
 * findChildViewById is generic, so the cast to each custom type happens at the assignment. A view
 * that has the right id but a different class fails there with ClassCastException.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.refactor.contact.ui.component.button.ContactButtonsComponent;
import com.jallatec.mymobile.android.refactor.contact.ui.component.list.ContactListComponent;
import com.jallatec.mymobile.android.refactor.contact.ui.component.selected.SelectedContactComponent;
import com.jallatec.mymobile.android.utils.view.LoadingOverlay;

public final class ActivityContactPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContactButtonsComponent componentContactButtons;

  @NonNull
  public final ComposeView composeMainView;

  @NonNull
  public final ContactListComponent contactListComponent;

  @NonNull
  public final LoadingOverlay loContactPickerLoader;

  @NonNull
  public final SelectedContactComponent selectedContactGroupComponent;

  @NonNull
  public final SearchView svContactPickerSearchBar;

  @NonNull
  public final AppCompatTextView tvSelectedContactsCount;

  @NonNull
  public final AppCompatTextView tvSelectedContactsMax;

  public ActivityContactPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ContactButtonsComponent componentContactButtons,
      @NonNull ComposeView composeMainView, @NonNull ContactListComponent contactListComponent,
      @NonNull LoadingOverlay loContactPickerLoader,
      @NonNull SelectedContactComponent selectedContactGroupComponent,
      @NonNull SearchView svContactPickerSearchBar,
      @NonNull AppCompatTextView tvSelectedContactsCount,
      @NonNull AppCompatTextView tvSelectedContactsMax) {
    this.rootView = rootView;
    this.componentContactButtons = componentContactButtons;
    this.composeMainView = composeMainView;
    this.contactListComponent = contactListComponent;
    this.loContactPickerLoader = loContactPickerLoader;
    this.selectedContactGroupComponent = selectedContactGroupComponent;
    this.svContactPickerSearchBar = svContactPickerSearchBar;
    this.tvSelectedContactsCount = tvSelectedContactsCount;
    this.tvSelectedContactsMax = tvSelectedContactsMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // keeping the returned view the layout root, which is what bind must search. attachToParent
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at exactly the
    // view that failed. For example, if the first five views exist but the search bar is absent,
    // the exception names sv_contact_picker_search_bar.
    missingId: {
      id = R.id.component_contact_buttons;
      ContactButtonsComponent componentContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (componentContactButtons == null) {
        break missingId;
      }

      id = R.id.compose_main_view;
      ComposeView composeMainView = ViewBindings.findChildViewById(rootView, id);
      if (composeMainView == null) {
        break missingId;
      }

      id = R.id.contact_list_component;
      ContactListComponent contactListComponent = ViewBindings.findChildViewById(rootView, id);
      if (contactListComponent == null) {
        break missingId;
      }

      id = R.id.lo_contact_picker_loader;
      LoadingOverlay loContactPickerLoader = ViewBindings.findChildViewById(rootView, id);
      if (loContactPickerLoader == null) {
        break missingId;
      }

      id = R.id.selected_contact_group_component;
      SelectedContactComponent selectedContactGroupComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactGroupComponent == null) {
        break missingId;
      }

      id = R.id.sv_contact_picker_search_bar;
      SearchView svContactPickerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (svContactPickerSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_selected_contacts_count;
      AppCompatTextView tvSelectedContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_contacts_max;
      AppCompatTextView tvSelectedContactsMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContactsMax == null) {
        break missingId;
      }

      // The root is not looked up by id. It is the inflated view itself, cast to FrameLayout, and
      // the cast throws ClassCastException if the layout root has another type.
      return new ActivityContactPickerBinding((FrameLayout) rootView, componentContactButtons,
          composeMainView, contactListComponent, loContactPickerLoader,
          selectedContactGroupComponent, svContactPickerSearchBar, tvSelectedContactsCount,
          tvSelectedContactsMax);
    }
    // getResourceName returns the full name in package:type/entry form, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

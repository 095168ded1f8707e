/*
 * Binds the ac_contact_picker layout, exposing its FrameLayout root and eight child views as final
 * typed fields; several of these are app-specific component classes. Inflation always ends in
 * bind, which walks the eight ids in field order and stops at the first one not found, throwing
 * with that id's resource name. A binding is built by bind only when every child exists, so
 * callers can use each field without null checks. The fields are never reassigned after
 * construction.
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

public final class AcContactPickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout only after all eight children are
   * found, so a root of another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContactButtonsComponent componentContactButtons;

  @NonNull
  public final ComposeView composeConnectivityModalView;

  @NonNull
  public final ContactListComponent contactListComponent;

  @NonNull
  public final LoadingOverlay loContactPickerLoader;

  @NonNull
  public final SelectedContactComponent selectedContactGroupComponent;

  @NonNull
  public final SearchView svContactPickerSearchBar;

  /**
   * Both selected-contacts text views are looked up last in bind, so when an earlier view is also
   * absent, the error names that earlier one instead.
   */
  @NonNull
  public final AppCompatTextView tvSelectedContactsCount;

  @NonNull
  public final AppCompatTextView tvSelectedContactsMax;

  /**
   * Stores the views as given, with no checks. bind is the path that guarantees they all come from
   * one inflated layout; direct callers must supply non-null views themselves.
   */
  public AcContactPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ContactButtonsComponent componentContactButtons,
      @NonNull ComposeView composeConnectivityModalView,
      @NonNull ContactListComponent contactListComponent,
      @NonNull LoadingOverlay loContactPickerLoader,
      @NonNull SelectedContactComponent selectedContactGroupComponent,
      @NonNull SearchView svContactPickerSearchBar,
      @NonNull AppCompatTextView tvSelectedContactsCount,
      @NonNull AppCompatTextView tvSelectedContactsMax) {
    this.rootView = rootView;
    this.componentContactButtons = componentContactButtons;
    this.composeConnectivityModalView = composeConnectivityModalView;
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
  public static AcContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent rather
    // than the layout root, which bind needs. A parent here only shapes layout params, and
    // attaching is done by addView.
    View root = inflater.inflate(R.layout.ac_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures: each step sets id before its lookup, so a
    // break carries the id of the first absent view to the throw below. For example, if the search
    // bar is missing, the first five lookups succeed, id holds sv_contact_picker_search_bar, and
    // the two text views are never searched.
    missingId: {
      id = R.id.component_contact_buttons;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. A view with this id but of another class fails here with
      // ClassCastException instead of reaching the missing-view message.
      ContactButtonsComponent componentContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (componentContactButtons == null) {
        break missingId;
      }

      id = R.id.compose_connectivity_modal_view;
      ComposeView composeConnectivityModalView = ViewBindings.findChildViewById(rootView, id);
      if (composeConnectivityModalView == null) {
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

      return new AcContactPickerBinding((FrameLayout) rootView, componentContactButtons,
          composeConnectivityModalView, contactListComponent, loContactPickerLoader,
          selectedContactGroupComponent, svContactPickerSearchBar, tvSelectedContactsCount,
          tvSelectedContactsMax);
    }
    // Reached only through a break. The resource name converts the integer id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

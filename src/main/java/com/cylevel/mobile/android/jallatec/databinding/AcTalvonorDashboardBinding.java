/*
 * Binds the ac_talvonor_dashboard layout, whose ScrollView root holds six buttons, one ImageView
 * and five included card layouts. The two inflate overloads inflate detached, optionally add the
 * root to a parent, then hand it to bind. bind checks children in field order and wraps each
 * included card by calling that card's own binding class's bind on the found view. The result is
 * an immutable holder: the nested bindings give access to the views inside each card, and a
 * missing view anywhere in that tree stops construction with an exception.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Binding for R.layout.ac_talvonor_dashboard. Every field is non-null because bind throws before
 * construction if any view is absent. The five cardView fields hold the bindings of included
 * layouts, not raw views.
 */
public final class AcTalvonorDashboardBinding implements ViewBinding {
  /**
   * The same object returned by getRoot, typed as the ScrollView the layout declares.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button buttonCreateFakeTrip;

  @NonNull
  public final Button buttonDeleteAllTrips;

  @NonNull
  public final Button buttonFakeCrash;

  @NonNull
  public final Button buttonRecreateUser;

  @NonNull
  public final Button buttonResetSdk;

  @NonNull
  public final Button buttonUsercontext;

  /**
   * Nested binding for an included card, built by that card's own bind; the views inside the card
   * are reached through it, not through fields of this class.
   */
  @NonNull
  public final TalvonorCollectingDataStatusBinding cardViewCollectingData;

  @NonNull
  public final TalvonorDetectionStatusBinding cardViewDetectionStatus;

  @NonNull
  public final TalvonorPermissionStatusBinding cardViewPermissionsStatus;

  @NonNull
  public final TalvonorInitStatusBinding cardViewStatus;

  @NonNull
  public final TalvonorUserStatusBinding cardViewUserStatus;

  @NonNull
  public final ImageView header;

  /**
   * Stores its twelve child arguments without checks. bind is the only path shown that ensures
   * they all come from one inflated tree.
   */
  public AcTalvonorDashboardBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCreateFakeTrip, @NonNull Button buttonDeleteAllTrips,
      @NonNull Button buttonFakeCrash, @NonNull Button buttonRecreateUser,
      @NonNull Button buttonResetSdk, @NonNull Button buttonUsercontext,
      @NonNull TalvonorCollectingDataStatusBinding cardViewCollectingData,
      @NonNull TalvonorDetectionStatusBinding cardViewDetectionStatus,
      @NonNull TalvonorPermissionStatusBinding cardViewPermissionsStatus,
      @NonNull TalvonorInitStatusBinding cardViewStatus,
      @NonNull TalvonorUserStatusBinding cardViewUserStatus, @NonNull ImageView header) {
    this.rootView = rootView;
    this.buttonCreateFakeTrip = buttonCreateFakeTrip;
    this.buttonDeleteAllTrips = buttonDeleteAllTrips;
    this.buttonFakeCrash = buttonFakeCrash;
    this.buttonRecreateUser = buttonRecreateUser;
    this.buttonResetSdk = buttonResetSdk;
    this.buttonUsercontext = buttonUsercontext;
    this.cardViewCollectingData = cardViewCollectingData;
    this.cardViewDetectionStatus = cardViewDetectionStatus;
    this.cardViewPermissionsStatus = cardViewPermissionsStatus;
    this.cardViewStatus = cardViewStatus;
    this.cardViewUserStatus = cardViewUserStatus;
    this.header = header;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTalvonorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTalvonorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // Attaching, when asked, is done by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.ac_talvonor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTalvonorDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_create_fake_trip;
      // Lookups run in field order and stop at the first null, so only the first missing id ever
      // reaches the message.
      Button buttonCreateFakeTrip = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateFakeTrip == null) {
        break missingId;
      }

      id = R.id.button_delete_all_trips;
      Button buttonDeleteAllTrips = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAllTrips == null) {
        break missingId;
      }

      id = R.id.button_fake_crash;
      Button buttonFakeCrash = ViewBindings.findChildViewById(rootView, id);
      if (buttonFakeCrash == null) {
        break missingId;
      }

      id = R.id.button_recreateUser;
      Button buttonRecreateUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecreateUser == null) {
        break missingId;
      }

      id = R.id.button_resetSdk;
      Button buttonResetSdk = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetSdk == null) {
        break missingId;
      }

      id = R.id.button_usercontext;
      Button buttonUsercontext = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsercontext == null) {
        break missingId;
      }

      id = R.id.card_view_collecting_data;
      // Looked up as a plain View because this id marks an include; the null check only proves the
      // include itself exists.
      View cardViewCollectingData = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCollectingData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises ends this
      // method here. In that case the later cards and the header are never searched.
      TalvonorCollectingDataStatusBinding binding_cardViewCollectingData = TalvonorCollectingDataStatusBinding.bind(cardViewCollectingData);

      id = R.id.card_view_detection_status;
      View cardViewDetectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetectionStatus == null) {
        break missingId;
      }
      TalvonorDetectionStatusBinding binding_cardViewDetectionStatus = TalvonorDetectionStatusBinding.bind(cardViewDetectionStatus);

      id = R.id.card_view_permissions_status;
      View cardViewPermissionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPermissionsStatus == null) {
        break missingId;
      }
      TalvonorPermissionStatusBinding binding_cardViewPermissionsStatus = TalvonorPermissionStatusBinding.bind(cardViewPermissionsStatus);

      id = R.id.card_view_status;
      View cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }
      // The card fields receive these nested bindings, not the Views found by id. Each local View
      // is used only for its null check and as the argument to the nested bind.
      TalvonorInitStatusBinding binding_cardViewStatus = TalvonorInitStatusBinding.bind(cardViewStatus);

      id = R.id.card_view_user_status;
      View cardViewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUserStatus == null) {
        break missingId;
      }
      TalvonorUserStatusBinding binding_cardViewUserStatus = TalvonorUserStatusBinding.bind(cardViewUserStatus);

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of another type fails only after every child and
      // card has bound.
      return new AcTalvonorDashboardBinding((ScrollView) rootView, buttonCreateFakeTrip,
          buttonDeleteAllTrips, buttonFakeCrash, buttonRecreateUser, buttonResetSdk,
          buttonUsercontext, binding_cardViewCollectingData, binding_cardViewDetectionStatus,
          binding_cardViewPermissionsStatus, binding_cardViewStatus, binding_cardViewUserStatus,
          header);
    }
    // Reached only through a break. Converts the numeric id of the missing view into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dashboard layout under a ScrollView root. It stores six buttons and a header image as
 * plain views and five status cards as nested bindings. inflate creates the tree and passes the
 * root to bind. bind resolves ids in a fixed order and, for each card, hands the found view to
 * that card's own binding class. The dashboard binding is built only after all twelve lookups and
 * the five nested binds complete. A missing id aborts the process and reports that id.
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
 * Typed handles to R.layout.talvonor_activity_dashboard: six buttons, a header image and five
 * included status cards. Each card is exposed as its own binding, not as a raw view. Every field
 * is filled once bind succeeds.
 */
public final class TalvonorActivityDashboardBinding implements ViewBinding {
  /**
   * This field is the same object that was passed to bind, cast to ScrollView. getRoot returns it.
   */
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
   * Expects the card bindings to be created already. bind creates them from the card views and
   * passes them in, so this constructor never sees the raw card views.
   */
  public TalvonorActivityDashboardBinding(@NonNull ScrollView rootView,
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
  public static TalvonorActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated ScrollView unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView root instead of parent, which bind
    // needs. parent then only supplies LayoutParams, and addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.talvonor_activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched. A break out of this block
    // therefore leaves the first id that was not found. For example, if all six buttons resolve
    // but card_view_collecting_data does not, the error names card_view_collecting_data, and the
    // later cards and header are never searched.
    missingId: {
      id = R.id.button_create_fake_trip;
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
      // The card is looked up as a plain View because its type comes from the card's binding class
      // and not from this layout. The only check here is that something carries the id.
      View cardViewCollectingData = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCollectingData == null) {
        break missingId;
      }
      // The card's own bind runs right away, before the next id is searched, and the result
      // replaces the view in the constructor call. Any exception it throws propagates directly and
      // does not go through the missingId path below.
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
      TalvonorInitStatusBinding binding_cardViewStatus = TalvonorInitStatusBinding.bind(cardViewStatus);

      id = R.id.card_view_user_status;
      View cardViewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUserStatus == null) {
        break missingId;
      }
      TalvonorUserStatusBinding binding_cardViewUserStatus = TalvonorUserStatusBinding.bind(cardViewUserStatus);

      // The header is resolved last, so a missing header is reported only after all five cards
      // have been bound.
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root must be a ScrollView, or this cast throws
      // ClassCastException.
      return new TalvonorActivityDashboardBinding((ScrollView) rootView, buttonCreateFakeTrip,
          buttonDeleteAllTrips, buttonFakeCrash, buttonRecreateUser, buttonResetSdk,
          buttonUsercontext, binding_cardViewCollectingData, binding_cardViewDetectionStatus,
          binding_cardViewPermissionsStatus, binding_cardViewStatus, binding_cardViewUserStatus,
          header);
    }
    // Reached only through a break. The id still holds the failed lookup, and getResourceName
    // expands it to the package:type/entry form used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

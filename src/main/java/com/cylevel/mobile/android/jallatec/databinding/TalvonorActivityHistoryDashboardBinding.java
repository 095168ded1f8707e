/*
 * Binds the talvonor_activity_history_dashboard layout, a LinearLayout root with fourteen required
 * children. These are two scroll views, five linear layouts, a relative layout, two buttons, two
 * text views, an image header and a custom LoadingOverlay. inflate builds the tree and passes it
 * to bind, which checks the fourteen IDs one at a time in a fixed order and constructs the binding
 * only after all of them resolve. The first absent ID ends the process with a NullPointerException
 * carrying that ID's resource name.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.utils.view.LoadingOverlay;

/**
 * Holds direct references to every view with an ID in talvonor_activity_history_dashboard, so
 * callers skip repeated lookups. Once construction succeeds, every field is non-null.
 */
public final class TalvonorActivityHistoryDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView talvonorHistoryScrollViewTop;

  @NonNull
  public final LinearLayout talvonorLoading;

  @NonNull
  public final TextView talvonorSavedTrips;

  @NonNull
  public final RelativeLayout talvonorTripView;

  @NonNull
  public final LinearLayout enviar;

  @NonNull
  public final Button getTrips;

  @NonNull
  public final LinearLayout gettripsLayout;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LoadingOverlay loadingOverlayTalvoNorHistory;

  @NonNull
  public final LinearLayout scrollinferior;

  @NonNull
  public final Button sendTrips;

  @NonNull
  public final ScrollView svTalvonorHistoryScrollViewInferior;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvTalvonorFinishedTrips;

  /**
   * Takes views already found by bind and stores them without any checks. Calling it directly
   * skips the missing-view validation, so the non-null annotations then rest only on the caller.
   */
  public TalvonorActivityHistoryDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView talvonorHistoryScrollViewTop, @NonNull LinearLayout talvonorLoading,
      @NonNull TextView talvonorSavedTrips, @NonNull RelativeLayout talvonorTripView,
      @NonNull LinearLayout enviar, @NonNull Button getTrips,
      @NonNull LinearLayout gettripsLayout, @NonNull ImageView header,
      @NonNull LoadingOverlay loadingOverlayTalvoNorHistory, @NonNull LinearLayout scrollinferior,
      @NonNull Button sendTrips, @NonNull ScrollView svTalvonorHistoryScrollViewInferior,
      @NonNull LinearLayout toplayout, @NonNull TextView tvTalvonorFinishedTrips) {
    this.rootView = rootView;
    this.talvonorHistoryScrollViewTop = talvonorHistoryScrollViewTop;
    this.talvonorLoading = talvonorLoading;
    this.talvonorSavedTrips = talvonorSavedTrips;
    this.talvonorTripView = talvonorTripView;
    this.enviar = enviar;
    this.getTrips = getTrips;
    this.gettripsLayout = gettripsLayout;
    this.header = header;
    this.loadingOverlayTalvoNorHistory = loadingOverlayTalvoNorHistory;
    this.scrollinferior = scrollinferior;
    this.sendTrips = sendTrips;
    this.svTalvonorHistoryScrollViewInferior = svTalvonorHistoryScrollViewInferior;
    this.toplayout = toplayout;
    this.tvTalvonorFinishedTrips = tvTalvonorFinishedTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvonorActivityHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvonorActivityHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, parent is used only for layout parameters. The explicit
    // addView below is what actually attaches the root, and it needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.talvonor_activity_history_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvonorActivityHistoryDashboardBinding bind(@NonNull View rootView) {
    // id is written before every lookup and read only after a break, where it identifies the
    // failing child.
    int id;
    missingId: {
      id = R.id.talvonor_history_scroll_view_top;
      // findChildViewById searches beneath rootView and returns null if no descendant has the ID.
      // Because of the typed assignment, a view of another class under this ID throws a
      // ClassCastException instead of reaching the null check.
      ScrollView talvonorHistoryScrollViewTop = ViewBindings.findChildViewById(rootView, id);
      if (talvonorHistoryScrollViewTop == null) {
        break missingId;
      }

      id = R.id.talvonor_loading;
      LinearLayout talvonorLoading = ViewBindings.findChildViewById(rootView, id);
      if (talvonorLoading == null) {
        break missingId;
      }

      id = R.id.talvonor_saved_trips;
      TextView talvonorSavedTrips = ViewBindings.findChildViewById(rootView, id);
      if (talvonorSavedTrips == null) {
        break missingId;
      }

      // Lookup order matters only for reporting. If both talvonor_tripView and header were
      // missing, the message would name talvonor_tripView because it is checked first.
      id = R.id.talvonor_tripView;
      RelativeLayout talvonorTripView = ViewBindings.findChildViewById(rootView, id);
      if (talvonorTripView == null) {
        break missingId;
      }

      id = R.id.enviar;
      LinearLayout enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.getTrips;
      Button getTrips = ViewBindings.findChildViewById(rootView, id);
      if (getTrips == null) {
        break missingId;
      }

      id = R.id.gettripsLayout;
      LinearLayout gettripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gettripsLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingOverlayTalvoNorHistory;
      // The LoadingOverlay is fetched the same way as the platform widgets. The assignment
      // requires the view under this ID to be a LoadingOverlay or a subclass of it.
      LoadingOverlay loadingOverlayTalvoNorHistory = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayTalvoNorHistory == null) {
        break missingId;
      }

      id = R.id.scrollinferior;
      LinearLayout scrollinferior = ViewBindings.findChildViewById(rootView, id);
      if (scrollinferior == null) {
        break missingId;
      }

      id = R.id.sendTrips;
      Button sendTrips = ViewBindings.findChildViewById(rootView, id);
      if (sendTrips == null) {
        break missingId;
      }

      id = R.id.sv_talvonor_history_scroll_view_inferior;
      ScrollView svTalvonorHistoryScrollViewInferior = ViewBindings.findChildViewById(rootView, id);
      if (svTalvonorHistoryScrollViewInferior == null) {
        break missingId;
      }

      id = R.id.toplayout;
      LinearLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_talvonor_finished_trips;
      TextView tvTalvonorFinishedTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTalvonorFinishedTrips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The root is cast to LinearLayout,
      // so a layout with another root type fails here with a ClassCastException even though every
      // child was found.
      return new TalvonorActivityHistoryDashboardBinding((LinearLayout) rootView,
          talvonorHistoryScrollViewTop, talvonorLoading, talvonorSavedTrips, talvonorTripView,
          enviar, getTrips, gettripsLayout, header, loadingOverlayTalvoNorHistory, scrollinferior,
          sendTrips, svTalvonorHistoryScrollViewInferior, toplayout, tvTalvonorFinishedTrips);
    }
    // getResourceName turns the stored integer ID into its package, type and entry name. The
    // exception therefore says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

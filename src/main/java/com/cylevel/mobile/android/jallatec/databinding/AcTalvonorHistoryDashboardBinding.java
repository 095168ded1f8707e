/*
 * Binds the ac_talvonor_history_dashboard layout, giving callers its LinearLayout root and its
 * child views as final fields: five LinearLayouts, two ScrollViews, three Buttons, two TextViews,
 * a RelativeLayout, an ImageView and a LoadingOverlay. Both inflate overloads produce a detached
 * root, attach it to the parent only on request, and pass it to bind. bind resolves each child id
 * in turn against that root and either builds the holder or throws, naming the first id it could
 * not find. A binding built by bind therefore has no null field.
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
 * Binding for R.layout.ac_talvonor_history_dashboard. All fifteen child fields must be present
 * for bind to succeed.
 */
public final class AcTalvonorHistoryDashboardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its LinearLayout type is checked only by the cast at the end of
   * bind.
   */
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
  public final Button btnTalvonorResetApp;

  @NonNull
  public final ScrollView svTalvonorHistoryScrollViewInferior;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvTalvonorFinishedTrips;

  /**
   * Arguments are positional and several share a type (five LinearLayouts and three Buttons), so
   * the compiler cannot catch a swapped pair such as enviar and gettripsLayout. The call at the
   * end of bind must keep exactly this parameter order.
   */
  public AcTalvonorHistoryDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView talvonorHistoryScrollViewTop, @NonNull LinearLayout talvonorLoading,
      @NonNull TextView talvonorSavedTrips, @NonNull RelativeLayout talvonorTripView,
      @NonNull LinearLayout enviar, @NonNull Button getTrips, @NonNull LinearLayout gettripsLayout,
      @NonNull ImageView header, @NonNull LoadingOverlay loadingOverlayTalvoNorHistory,
      @NonNull LinearLayout scrollinferior, @NonNull Button sendTrips, @NonNull Button btnTalvonorResetApp,
      @NonNull ScrollView svTalvonorHistoryScrollViewInferior, @NonNull LinearLayout toplayout,
      @NonNull TextView tvTalvonorFinishedTrips) {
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
    this.btnTalvonorResetApp = btnTalvonorResetApp;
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
  public static AcTalvonorHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTalvonorHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires,
    // and a non-null parent only supplies layout params. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.ac_talvonor_history_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTalvonorHistoryDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.talvonor_history_scroll_view_top;
      // findChildViewById searches only the descendants of rootView and yields null when the id is
      // absent. A view with this id but of another class fails here with ClassCastException
      // instead of reaching the missing-view message.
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

      // The header id is also used by the dashboard binding, but each bind searches only under its
      // own root, so the two lookups do not interfere.
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingOverlayTalvoNorHistory;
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

      id = R.id.btn_talvonor_reset_app;
      Button btnTalvonorResetApp = ViewBindings.findChildViewById(rootView, id);
      if (btnTalvonorResetApp == null) {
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

      // This positional call mirrors the constructor's parameter order. The root cast comes last,
      // after all children have been found.
      return new AcTalvonorHistoryDashboardBinding((LinearLayout) rootView,
          talvonorHistoryScrollViewTop, talvonorLoading, talvonorSavedTrips, talvonorTripView,
          enviar, getTrips, gettripsLayout, header, loadingOverlayTalvoNorHistory, scrollinferior,
          sendTrips, btnTalvonorResetApp, svTalvonorHistoryScrollViewInferior, toplayout, tvTalvonorFinishedTrips);
    }
    // Reached only by a break. For example, if sendTrips is absent, the ten lookups before it
    // succeed, the four after it never run, id holds R.id.sendTrips, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

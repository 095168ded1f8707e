/*
 * Holds typed references to the views of the fr_dev_menu layout so callers can reach them without
 * repeated id lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and then call bind, or by calling bind directly on a root that is already inflated. Only
 * bind looks views up, and it passes what it finds to the constructor. bind requires every listed
 * id to be present under the root and throws on the first one missing, so a returned binding has
 * no null fields. The vCameras field is itself a FrDevMenuPartCamerasBinding, built by that
 * class's bind from the included sub-layout.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cylevel.mobile.android.jallatec.R;

/**
 * Immutable after construction: every field is final and set once, and getRoot returns that same
 * root each time.
 */
public final class FrDevMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayoutCompat only after
   * all lookups succeed, so a root of another type fails there with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled in bind from the id btn_car_crash_test, not from an id that matches the field name, so
   * search for that id when tracing this button in the layout.
   */
  @NonNull
  public final AppCompatButton btnTalvoNorTest;

  @NonNull
  public final AppCompatButton btnContactPicker;

  @NonNull
  public final AppCompatButton btnDeleteLocale;

  @NonNull
  public final AppCompatButton btnExpireSessionHash;

  @NonNull
  public final AppCompatButton btnFirebaseTest;

  @NonNull
  public final AppCompatButton btnLocationTrackingTest;

  @NonNull
  public final AppCompatButton btnSendLogs;

  @NonNull
  public final AppCompatButton cancelDevButton;

  /**
   * The only CardView in the binding; as with every other field, bind fails unless a view with id
   * cardStats exists under the root.
   */
  @NonNull
  public final CardView cardStats;

  /**
   * The six AppCompatEditText fields from here to editTokenPush are each found by an id spelled
   * exactly like the field name.
   */
  @NonNull
  public final AppCompatEditText editGqlURL;

  @NonNull
  public final AppCompatEditText editNewStatsURL;

  @NonNull
  public final AppCompatEditText editOblazoID;

  @NonNull
  public final AppCompatEditText editOldStatsURL;

  @NonNull
  public final AppCompatEditText editOwaURL;

  @NonNull
  public final AppCompatEditText editTokenPush;

  /**
   * The eight gql* button fields take the camelCase form of snake_case ids, for example
   * gqlCustomGet from gql_custom_get.
   */
  @NonNull
  public final AppCompatButton gqlCustomGet;

  @NonNull
  public final AppCompatButton gqlCustomSet;

  @NonNull
  public final AppCompatButton gqlInt;

  @NonNull
  public final AppCompatButton gqlPro;

  @NonNull
  public final AppCompatButton gqlPropoz;

  @NonNull
  public final AppCompatButton gqlProyec;

  @NonNull
  public final AppCompatButton gqlSandbox;

  @NonNull
  public final AppCompatButton gqlStg;

  @NonNull
  public final AppCompatButton resetDevButton;

  @NonNull
  public final AppCompatButton saveDevButton;

  /**
   * Three stats buttons (int, pro, stg), against the eight buttons in each of the gql and webapp
   * groups.
   */
  @NonNull
  public final AppCompatButton statsInt;

  @NonNull
  public final AppCompatButton statsPro;

  @NonNull
  public final AppCompatButton statsStg;

  /**
   * The four switch ids mix naming styles: switch_crash_event is snake_case while the other three
   * match their field names exactly.
   */
  @NonNull
  public final SwitchMaterial switchCrashEvent;

  @NonNull
  public final SwitchMaterial switchDisableDefaultPins;

  @NonNull
  public final SwitchMaterial switchForceCertificatePinningFailure;

  @NonNull
  public final SwitchMaterial switchForceKPITimeouts;

  @NonNull
  public final AppCompatTextView textViewGqlURL;

  @NonNull
  public final AppCompatTextView textViewOblazoID;

  @NonNull
  public final AppCompatTextView textViewOwaURL;

  @NonNull
  public final AppCompatTextView textViewStatsURL;

  @NonNull
  public final AppCompatTextView textViewToken;

  @NonNull
  public final AppCompatTextView tvUnprotectedGeofences;

  /**
   * Not a View but the nested binding for the included sub-layout; the view with id vCameras is
   * reachable as vCameras.getRoot(), typed as FrameLayout.
   */
  @NonNull
  public final FrDevMenuPartCamerasBinding vCameras;

  /**
   * The eight webapp* buttons use the same suffixes as the gql* buttons, one for one, and are
   * found from snake_case ids such as webapp_custom_get.
   */
  @NonNull
  public final AppCompatButton webappCustomGet;

  @NonNull
  public final AppCompatButton webappCustomSet;

  @NonNull
  public final AppCompatButton webappInt;

  @NonNull
  public final AppCompatButton webappPro;

  @NonNull
  public final AppCompatButton webappPropoz;

  @NonNull
  public final AppCompatButton webappProyec;

  @NonNull
  public final AppCompatButton webappSandbox;

  @NonNull
  public final AppCompatButton webappStg;

  public FrDevMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnTalvoNorTest, @NonNull AppCompatButton btnContactPicker,
      @NonNull AppCompatButton btnDeleteLocale, @NonNull AppCompatButton btnExpireSessionHash,
      @NonNull AppCompatButton btnFirebaseTest, @NonNull AppCompatButton btnLocationTrackingTest,
      @NonNull AppCompatButton btnSendLogs, @NonNull AppCompatButton cancelDevButton,
      @NonNull CardView cardStats, @NonNull AppCompatEditText editGqlURL,
      @NonNull AppCompatEditText editNewStatsURL,
      @NonNull AppCompatEditText editOblazoID, @NonNull AppCompatEditText editOldStatsURL,
      @NonNull AppCompatEditText editOwaURL, @NonNull AppCompatEditText editTokenPush,
      @NonNull AppCompatButton gqlCustomGet, @NonNull AppCompatButton gqlCustomSet,
      @NonNull AppCompatButton gqlInt, @NonNull AppCompatButton gqlPro,
      @NonNull AppCompatButton gqlPropoz, @NonNull AppCompatButton gqlProyec,
      @NonNull AppCompatButton gqlSandbox, @NonNull AppCompatButton gqlStg,
      @NonNull AppCompatButton resetDevButton, @NonNull AppCompatButton saveDevButton,
      @NonNull AppCompatButton statsInt, @NonNull AppCompatButton statsPro,
      @NonNull AppCompatButton statsStg, @NonNull SwitchMaterial switchCrashEvent,
      @NonNull SwitchMaterial switchDisableDefaultPins,
      @NonNull SwitchMaterial switchForceCertificatePinningFailure,
      @NonNull SwitchMaterial switchForceKPITimeouts, @NonNull AppCompatTextView textViewGqlURL,
      @NonNull AppCompatTextView textViewOblazoID, @NonNull AppCompatTextView textViewOwaURL,
      @NonNull AppCompatTextView textViewStatsURL, @NonNull AppCompatTextView textViewToken,
      @NonNull AppCompatTextView tvUnprotectedGeofences,
      @NonNull FrDevMenuPartCamerasBinding vCameras, @NonNull AppCompatButton webappCustomGet,
      @NonNull AppCompatButton webappCustomSet, @NonNull AppCompatButton webappInt,
      @NonNull AppCompatButton webappPro, @NonNull AppCompatButton webappPropoz,
      @NonNull AppCompatButton webappProyec, @NonNull AppCompatButton webappSandbox,
      @NonNull AppCompatButton webappStg) {
    this.rootView = rootView;
    this.btnTalvoNorTest = btnTalvoNorTest;
    this.btnContactPicker = btnContactPicker;
    this.btnDeleteLocale = btnDeleteLocale;
    this.btnExpireSessionHash = btnExpireSessionHash;
    this.btnFirebaseTest = btnFirebaseTest;
    this.btnLocationTrackingTest = btnLocationTrackingTest;
    this.btnSendLogs = btnSendLogs;
    this.cancelDevButton = cancelDevButton;
    this.cardStats = cardStats;
    this.editGqlURL = editGqlURL;
    this.editNewStatsURL = editNewStatsURL;
    this.editOblazoID = editOblazoID;
    this.editOldStatsURL = editOldStatsURL;
    this.editOwaURL = editOwaURL;
    this.editTokenPush = editTokenPush;
    this.gqlCustomGet = gqlCustomGet;
    this.gqlCustomSet = gqlCustomSet;
    this.gqlInt = gqlInt;
    this.gqlPro = gqlPro;
    this.gqlPropoz = gqlPropoz;
    this.gqlProyec = gqlProyec;
    this.gqlSandbox = gqlSandbox;
    this.gqlStg = gqlStg;
    this.resetDevButton = resetDevButton;
    this.saveDevButton = saveDevButton;
    this.statsInt = statsInt;
    this.statsPro = statsPro;
    this.statsStg = statsStg;
    this.switchCrashEvent = switchCrashEvent;
    this.switchDisableDefaultPins = switchDisableDefaultPins;
    this.switchForceCertificatePinningFailure = switchForceCertificatePinningFailure;
    this.switchForceKPITimeouts = switchForceKPITimeouts;
    this.textViewGqlURL = textViewGqlURL;
    this.textViewOblazoID = textViewOblazoID;
    this.textViewOwaURL = textViewOwaURL;
    this.textViewStatsURL = textViewStatsURL;
    this.textViewToken = textViewToken;
    this.tvUnprotectedGeofences = tvUnprotectedGeofences;
    this.vCameras = vCameras;
    this.webappCustomGet = webappCustomGet;
    this.webappCustomSet = webappCustomSet;
    this.webappInt = webappInt;
    this.webappPro = webappPro;
    this.webappPropoz = webappPropoz;
    this.webappProyec = webappProyec;
    this.webappSandbox = webappSandbox;
    this.webappStg = webappStg;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayoutCompat return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDevMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams from its XML attributes and is
    // not attached to any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so it can build layout params for the root, but attaching is
   * done by hand. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException. Binding runs after attaching, so a bind failure leaves the view already
   * added to parent.
   */
  @NonNull
  public static FrDevMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_dev_menu, parent, false);
    if (attachToParent) {
      // With attachToParent false, the caller adds getRoot() to a container itself if the view is
      // to be shown.
      parent.addView(root);
    }
    // bind searches beneath root, so its lookups behave the same whether or not root has just been
    // attached.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id, in the same order as the constructor
   * parameters, and builds the binding from them. ViewBindings.findChildViewById searches the
   * children of rootView and their descendants but not rootView itself, and returns null when
   * rootView is not a ViewGroup; in that case the first lookup fails and btn_car_crash_test is the
   * reported id.
   */
  @NonNull
  public static FrDevMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A labeled block instead of a loop: each null result jumps past the return to the error path
    // with id still holding the id that failed. For example, if every view is present except
    // webapp_int, the block exits there with id equal to R.id.webapp_int and the exception names
    // that resource.
    missingId: {
      id = R.id.btn_car_crash_test;
      // The result type comes from the variable through an unchecked generic cast, so a view of
      // some other class under this id throws ClassCastException at this assignment, not the
      // missing-view error.
      AppCompatButton btnTalvoNorTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTalvoNorTest == null) {
        break missingId;
      }

      id = R.id.btn_contact_picker;
      AppCompatButton btnContactPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPicker == null) {
        break missingId;
      }

      id = R.id.btnDeleteLocale;
      AppCompatButton btnDeleteLocale = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLocale == null) {
        break missingId;
      }

      id = R.id.btnExpireSessionHash;
      AppCompatButton btnExpireSessionHash = ViewBindings.findChildViewById(rootView, id);
      if (btnExpireSessionHash == null) {
        break missingId;
      }

      id = R.id.btn_firebase_test;
      AppCompatButton btnFirebaseTest = ViewBindings.findChildViewById(rootView, id);
      if (btnFirebaseTest == null) {
        break missingId;
      }

      id = R.id.btn_location_tracking_test;
      AppCompatButton btnLocationTrackingTest = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTrackingTest == null) {
        break missingId;
      }

      id = R.id.btnSendLogs;
      AppCompatButton btnSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLogs == null) {
        break missingId;
      }

      id = R.id.cancelDevButton;
      AppCompatButton cancelDevButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDevButton == null) {
        break missingId;
      }

      id = R.id.cardStats;
      CardView cardStats = ViewBindings.findChildViewById(rootView, id);
      if (cardStats == null) {
        break missingId;
      }

      id = R.id.editGqlURL;
      AppCompatEditText editGqlURL = ViewBindings.findChildViewById(rootView, id);
      if (editGqlURL == null) {
        break missingId;
      }

      id = R.id.editNewStatsURL;
      AppCompatEditText editNewStatsURL = ViewBindings.findChildViewById(rootView, id);
      if (editNewStatsURL == null) {
        break missingId;
      }

      id = R.id.editOblazoID;
      AppCompatEditText editOblazoID = ViewBindings.findChildViewById(rootView, id);
      if (editOblazoID == null) {
        break missingId;
      }

      id = R.id.editOldStatsURL;
      AppCompatEditText editOldStatsURL = ViewBindings.findChildViewById(rootView, id);
      if (editOldStatsURL == null) {
        break missingId;
      }

      id = R.id.editOwaURL;
      AppCompatEditText editOwaURL = ViewBindings.findChildViewById(rootView, id);
      if (editOwaURL == null) {
        break missingId;
      }

      id = R.id.editTokenPush;
      AppCompatEditText editTokenPush = ViewBindings.findChildViewById(rootView, id);
      if (editTokenPush == null) {
        break missingId;
      }

      id = R.id.gql_custom_get;
      AppCompatButton gqlCustomGet = ViewBindings.findChildViewById(rootView, id);
      if (gqlCustomGet == null) {
        break missingId;
      }

      id = R.id.gql_custom_set;
      AppCompatButton gqlCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (gqlCustomSet == null) {
        break missingId;
      }

      id = R.id.gql_int;
      AppCompatButton gqlInt = ViewBindings.findChildViewById(rootView, id);
      if (gqlInt == null) {
        break missingId;
      }

      id = R.id.gql_pro;
      AppCompatButton gqlPro = ViewBindings.findChildViewById(rootView, id);
      if (gqlPro == null) {
        break missingId;
      }

      id = R.id.gql_propoz;
      AppCompatButton gqlPropoz = ViewBindings.findChildViewById(rootView, id);
      if (gqlPropoz == null) {
        break missingId;
      }

      id = R.id.gql_proyec;
      AppCompatButton gqlProyec = ViewBindings.findChildViewById(rootView, id);
      if (gqlProyec == null) {
        break missingId;
      }

      id = R.id.gql_sandbox;
      AppCompatButton gqlSandbox = ViewBindings.findChildViewById(rootView, id);
      if (gqlSandbox == null) {
        break missingId;
      }

      id = R.id.gql_stg;
      AppCompatButton gqlStg = ViewBindings.findChildViewById(rootView, id);
      if (gqlStg == null) {
        break missingId;
      }

      id = R.id.resetDevButton;
      AppCompatButton resetDevButton = ViewBindings.findChildViewById(rootView, id);
      if (resetDevButton == null) {
        break missingId;
      }

      id = R.id.saveDevButton;
      AppCompatButton saveDevButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDevButton == null) {
        break missingId;
      }

      id = R.id.stats_int;
      AppCompatButton statsInt = ViewBindings.findChildViewById(rootView, id);
      if (statsInt == null) {
        break missingId;
      }

      id = R.id.stats_pro;
      AppCompatButton statsPro = ViewBindings.findChildViewById(rootView, id);
      if (statsPro == null) {
        break missingId;
      }

      id = R.id.stats_stg;
      AppCompatButton statsStg = ViewBindings.findChildViewById(rootView, id);
      if (statsStg == null) {
        break missingId;
      }

      id = R.id.switch_crash_event;
      SwitchMaterial switchCrashEvent = ViewBindings.findChildViewById(rootView, id);
      if (switchCrashEvent == null) {
        break missingId;
      }

      id = R.id.switchDisableDefaultPins;
      SwitchMaterial switchDisableDefaultPins = ViewBindings.findChildViewById(rootView, id);
      if (switchDisableDefaultPins == null) {
        break missingId;
      }

      id = R.id.switchForceCertificatePinningFailure;
      SwitchMaterial switchForceCertificatePinningFailure = ViewBindings.findChildViewById(rootView, id);
      if (switchForceCertificatePinningFailure == null) {
        break missingId;
      }

      id = R.id.switchForceKPITimeouts;
      SwitchMaterial switchForceKPITimeouts = ViewBindings.findChildViewById(rootView, id);
      if (switchForceKPITimeouts == null) {
        break missingId;
      }

      id = R.id.textViewGqlURL;
      AppCompatTextView textViewGqlURL = ViewBindings.findChildViewById(rootView, id);
      if (textViewGqlURL == null) {
        break missingId;
      }

      id = R.id.textViewOblazoID;
      AppCompatTextView textViewOblazoID = ViewBindings.findChildViewById(rootView, id);
      if (textViewOblazoID == null) {
        break missingId;
      }

      id = R.id.textViewOwaURL;
      AppCompatTextView textViewOwaURL = ViewBindings.findChildViewById(rootView, id);
      if (textViewOwaURL == null) {
        break missingId;
      }

      id = R.id.textViewStatsURL;
      AppCompatTextView textViewStatsURL = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatsURL == null) {
        break missingId;
      }

      id = R.id.textViewToken;
      AppCompatTextView textViewToken = ViewBindings.findChildViewById(rootView, id);
      if (textViewToken == null) {
        break missingId;
      }

      id = R.id.tv_unprotected_geofences;
      AppCompatTextView tvUnprotectedGeofences = ViewBindings.findChildViewById(rootView, id);
      if (tvUnprotectedGeofences == null) {
        break missingId;
      }

      id = R.id.vCameras;
      // Only the included root is checked here, as a plain View; its own children are checked by
      // the nested bind just below.
      View vCameras = ViewBindings.findChildViewById(rootView, id);
      if (vCameras == null) {
        break missingId;
      }
      // Throws its own NullPointerException, naming the sub-layout's missing child, before the
      // remaining webapp lookups run. It also casts the found view to FrameLayout, so the
      // include's root must be of that type.
      FrDevMenuPartCamerasBinding binding_vCameras = FrDevMenuPartCamerasBinding.bind(vCameras);

      id = R.id.webapp_custom_get;
      AppCompatButton webappCustomGet = ViewBindings.findChildViewById(rootView, id);
      if (webappCustomGet == null) {
        break missingId;
      }

      id = R.id.webapp_custom_set;
      AppCompatButton webappCustomSet = ViewBindings.findChildViewById(rootView, id);
      if (webappCustomSet == null) {
        break missingId;
      }

      id = R.id.webapp_int;
      AppCompatButton webappInt = ViewBindings.findChildViewById(rootView, id);
      if (webappInt == null) {
        break missingId;
      }

      id = R.id.webapp_pro;
      AppCompatButton webappPro = ViewBindings.findChildViewById(rootView, id);
      if (webappPro == null) {
        break missingId;
      }

      id = R.id.webapp_propoz;
      AppCompatButton webappPropoz = ViewBindings.findChildViewById(rootView, id);
      if (webappPropoz == null) {
        break missingId;
      }

      id = R.id.webapp_proyec;
      AppCompatButton webappProyec = ViewBindings.findChildViewById(rootView, id);
      if (webappProyec == null) {
        break missingId;
      }

      id = R.id.webapp_sandbox;
      AppCompatButton webappSandbox = ViewBindings.findChildViewById(rootView, id);
      if (webappSandbox == null) {
        break missingId;
      }

      id = R.id.webapp_stg;
      AppCompatButton webappStg = ViewBindings.findChildViewById(rootView, id);
      if (webappStg == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The arguments follow the constructor's order
      // exactly, with binding_vCameras passed in place of the raw vCameras view.
      return new FrDevMenuBinding((LinearLayoutCompat) rootView, btnTalvoNorTest, btnContactPicker,
          btnDeleteLocale, btnExpireSessionHash, btnFirebaseTest, btnLocationTrackingTest,
          btnSendLogs, cancelDevButton, cardStats, editGqlURL, editNewStatsURL, editOblazoID, editOldStatsURL,
          editOwaURL, editTokenPush, gqlCustomGet, gqlCustomSet, gqlInt, gqlPro, gqlPropoz,
          gqlProyec, gqlSandbox, gqlStg, resetDevButton, saveDevButton, statsInt, statsPro, statsStg,
          switchCrashEvent, switchDisableDefaultPins, switchForceCertificatePinningFailure,
          switchForceKPITimeouts, textViewGqlURL, textViewOblazoID, textViewOwaURL,
          textViewStatsURL, textViewToken, tvUnprotectedGeofences, binding_vCameras,
          webappCustomGet, webappCustomSet, webappInt, webappPro, webappPropoz, webappProyec,
          webappSandbox, webappStg);
    }
    // getResourceName returns the full package:type/entry form, so the message names the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root and twenty-eight child views of the fr_sip_player layout.
 * Either inflate overload inflates the layout and hands the root to bind, which resolves each id
 * below the root in a fixed order. bind fails on the first required id that is absent, and
 * otherwise passes all references to the constructor in that same order. Three children,
 * cameraAreaTime, headerSpacer and openGalleryCard, are looked up without a check and may be null.
 * Every other field is non-null once bind returns, and the object holds no state beyond these
 * references.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.ortiz.touchview.TouchImageView;
import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.utils.view.RoundedTextView;
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView;

/**
 * Every reference is final and set once by the constructor, so each inflated view tree needs its
 * own binding; the views themselves stay mutable.
 */
public final class FrSipPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, so it is the view a
   * caller adds to a hierarchy, not any of the child fields below.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView area;

  @NonNull
  public final IconicsImageView btnBack;

  @NonNull
  public final IconicsImageView btnControlMic;

  @NonNull
  public final ImageView btnControlMicBg;

  @NonNull
  public final RelativeLayout btnControlMicContainer;

  @NonNull
  public final IconicsImageView btnMute;

  @NonNull
  public final ImageView btnOpenMediaGallery;

  @NonNull
  public final IconicsImageView btnRotate;

  @NonNull
  public final FrameLayout btnStreamPlayStop;

  /**
   * May be null because bind looks this id up without checking it, so a tree lacking it still
   * binds; test it before use.
   */
  @Nullable
  public final LinearLayout cameraAreaTime;

  @NonNull
  public final ProgressBar captureImageProgress;

  @NonNull
  public final RelativeLayout controlCaptureLayout;

  @NonNull
  public final View flash;

  /**
   * May be null for the same reason as cameraAreaTime.
   */
  @Nullable
  public final View headerSpacer;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final IconicsImageView imgCapture;

  @NonNull
  public final RoundedTextView liveStreamingIndicator;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView noImagesToDisplay;

  /**
   * May be null, like cameraAreaTime and headerSpacer.
   */
  @Nullable
  public final CardView openGalleryCard;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelTwo;

  @NonNull
  public final IconicsImageView streamPlayStopIcon;

  @NonNull
  public final RelativeLayout streamingLiveContainer;

  @NonNull
  public final ProgressBar streamingStallIndicator;

  @NonNull
  public final PanZoomTextureView streamingSurfaceView;

  @NonNull
  public final RoundedTextView timestamp;

  /**
   * Stores the references as given and checks none of them, so only bind guarantees the non-null
   * ones. Several parameters share a type (overlay, panelOne and panelTwo are all
   * ConstraintLayout), so a swapped argument still compiles; keep bind's final call in this order.
   */
  public FrSipPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedTextView area,
      @NonNull IconicsImageView btnBack, @NonNull IconicsImageView btnControlMic,
      @NonNull ImageView btnControlMicBg, @NonNull RelativeLayout btnControlMicContainer,
      @NonNull IconicsImageView btnMute, @NonNull ImageView btnOpenMediaGallery,
      @NonNull IconicsImageView btnRotate, @NonNull FrameLayout btnStreamPlayStop,
      @Nullable LinearLayout cameraAreaTime, @NonNull ProgressBar captureImageProgress,
      @NonNull RelativeLayout controlCaptureLayout, @NonNull View flash,
      @Nullable View headerSpacer, @NonNull TouchImageView image,
      @NonNull IconicsImageView imgCapture, @NonNull RoundedTextView liveStreamingIndicator,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView noImagesToDisplay,
      @Nullable CardView openGalleryCard, @NonNull ConstraintLayout overlay,
      @NonNull ConstraintLayout panelOne, @NonNull ConstraintLayout panelTwo,
      @NonNull IconicsImageView streamPlayStopIcon, @NonNull RelativeLayout streamingLiveContainer,
      @NonNull ProgressBar streamingStallIndicator,
      @NonNull PanZoomTextureView streamingSurfaceView, @NonNull RoundedTextView timestamp) {
    this.rootView = rootView;
    this.area = area;
    this.btnBack = btnBack;
    this.btnControlMic = btnControlMic;
    this.btnControlMicBg = btnControlMicBg;
    this.btnControlMicContainer = btnControlMicContainer;
    this.btnMute = btnMute;
    this.btnOpenMediaGallery = btnOpenMediaGallery;
    this.btnRotate = btnRotate;
    this.btnStreamPlayStop = btnStreamPlayStop;
    this.cameraAreaTime = cameraAreaTime;
    this.captureImageProgress = captureImageProgress;
    this.controlCaptureLayout = controlCaptureLayout;
    this.flash = flash;
    this.headerSpacer = headerSpacer;
    this.image = image;
    this.imgCapture = imgCapture;
    this.liveStreamingIndicator = liveStreamingIndicator;
    this.loadingSpinner = loadingSpinner;
    this.noImagesToDisplay = noImagesToDisplay;
    this.openGalleryCard = openGalleryCard;
    this.overlay = overlay;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.streamPlayStopIcon = streamPlayStopIcon;
    this.streamingLiveContainer = streamingLiveContainer;
    this.streamingStallIndicator = streamingStallIndicator;
    this.streamingSurfaceView = streamingSurfaceView;
    this.timestamp = timestamp;
  }

  /**
   * Returns the outermost view of the layout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static FrSipPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root receives layout params generated from it;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fr_sip_player, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
   * matching rootView itself. For example, if btn_mute is absent, the lookups for area through
   * btn_control_mic_container succeed, id is left as R.id.btn_mute, and the thrown message names
   * that id. rootView must be a ConstraintLayout, or the cast in the final call throws
   * ClassCastException.
   */
  @NonNull
  public static FrSipPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.area;
      // Each required lookup sets id first, then searches, then breaks on null. Setting id before
      // the search is what lets the code after the block name the missing view.
      RoundedTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.btn_back;
      IconicsImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_control_mic;
      IconicsImageView btnControlMic = ViewBindings.findChildViewById(rootView, id);
      if (btnControlMic == null) {
        break missingId;
      }

      id = R.id.btn_control_mic_bg;
      ImageView btnControlMicBg = ViewBindings.findChildViewById(rootView, id);
      if (btnControlMicBg == null) {
        break missingId;
      }

      id = R.id.btn_control_mic_container;
      RelativeLayout btnControlMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnControlMicContainer == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      IconicsImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_open_media_gallery;
      ImageView btnOpenMediaGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMediaGallery == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      IconicsImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stream_play_stop;
      FrameLayout btnStreamPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStreamPlayStop == null) {
        break missingId;
      }

      id = R.id.camera_area_time;
      // Not checked for null. The next lookup overwrites id before any break can happen, so an
      // error message never names this optional view.
      LinearLayout cameraAreaTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.capture_image_progress;
      ProgressBar captureImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (captureImageProgress == null) {
        break missingId;
      }

      id = R.id.control_capture_layout;
      RelativeLayout controlCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlCaptureLayout == null) {
        break missingId;
      }

      id = R.id.flash;
      View flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.header_spacer;
      // A null here is passed straight into the constructor, as with camera_area_time.
      View headerSpacer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_capture;
      IconicsImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.live_streaming_indicator;
      RoundedTextView liveStreamingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.no_images_to_display;
      TextView noImagesToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (noImagesToDisplay == null) {
        break missingId;
      }

      id = R.id.open_gallery_card;
      // Optional as well; a null is passed on unchanged.
      CardView openGalleryCard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.panel_one;
      ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panel_two;
      ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.stream_play_stop_icon;
      IconicsImageView streamPlayStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamPlayStopIcon == null) {
        break missingId;
      }

      id = R.id.streaming_live_container;
      RelativeLayout streamingLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamingLiveContainer == null) {
        break missingId;
      }

      id = R.id.streaming_stall_indicator;
      ProgressBar streamingStallIndicator = ViewBindings.findChildViewById(rootView, id);
      if (streamingStallIndicator == null) {
        break missingId;
      }

      id = R.id.streaming_surface_view;
      PanZoomTextureView streamingSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (streamingSurfaceView == null) {
        break missingId;
      }

      id = R.id.timestamp;
      RoundedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when all twenty-five required lookups found a view. The cast of rootView
      // happens here, after every lookup.
      return new FrSipPlayerBinding((ConstraintLayout) rootView, area, btnBack, btnControlMic,
          btnControlMicBg, btnControlMicContainer, btnMute, btnOpenMediaGallery, btnRotate,
          btnStreamPlayStop, cameraAreaTime, captureImageProgress, controlCaptureLayout, flash,
          headerSpacer, image, imgCapture, liveStreamingIndicator, loadingSpinner, noImagesToDisplay,
          openGalleryCard, overlay, panelOne, panelTwo, streamPlayStopIcon, streamingLiveContainer,
          streamingStallIndicator, streamingSurfaceView, timestamp);
    }
    // Turns the int id left by the break into a resource name of the form package:id/entry, so the
    // message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no binding object exists for a tree
    // that fails the check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated camera streaming layout in an object holding final, typed references to its
 * root ConstraintLayout and twenty-four child views, so callers use fields instead of repeated
 * lookups. Control enters through either inflate overload, which inflates the layout resource and
 * hands its root to bind, or straight through bind when a view tree already exists. bind looks
 * each id up in a fixed order and either builds the object through the constructor or throws on
 * the first absent view, so an instance returned by bind has no null child field. The object holds
 * no other state and changes nothing after construction.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingDetectionZonesInfoView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingPrerecordedAudioView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingSettingsView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingTwoWayCommunicationView;

public final class XscamerasStreamingViewRecordBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, and the value getRoot returns.
   */
  public final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids as they stand, including the capital first letter of this
   * one.
   */
  @NonNull
  public final LinearLayout LinearLayoutBottomBar;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageViewDetectionZones;

  @NonNull
  public final ImageView imageViewFullScreen;

  @NonNull
  public final ImageView imageViewPreRecordedAudio;

  @NonNull
  public final ImageView imageViewRecord;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final ImageView imageViewSnapshot;

  @NonNull
  public final ImageView imageViewTalk;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind's assignment casts the found view to this class, so a layout that puts another view class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final StreamingDetectionZonesInfoView streamingDetectionZonesInfoView;

  @NonNull
  public final StreamingMessageView streamingMessageView;

  @NonNull
  public final StreamingPrerecordedAudioView streamingPrerecordedAudioView;

  @NonNull
  public final StreamingRecordView streamingRecordView;

  @NonNull
  public final StreamingSettingsView streamingSettingsView;

  @NonNull
  public final StreamingTwoWayCommunicationView streamingTwowayView;

  @NonNull
  public final TextView textViewCameraName;

  @NonNull
  public final TextView textViewCloseTooltipSettings;

  @NonNull
  public final TextView textViewCloseTooltipZonas;

  @NonNull
  public final TextView textViewDirect;

  @NonNull
  public final TextView textViewToolTipTextSettings;

  @NonNull
  public final TextView textViewToolTipTextZonas;

  @NonNull
  public final LinearLayout tooltipSettings;

  @NonNull
  public final LinearLayout tooltipZonas;

  public XscamerasStreamingViewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutBottomBar, @NonNull Button buttonClose,
      @NonNull ImageView imageViewDetectionZones, @NonNull ImageView imageViewFullScreen,
      @NonNull ImageView imageViewPreRecordedAudio, @NonNull ImageView imageViewRecord,
      @NonNull ImageView imageViewSettings, @NonNull ImageView imageViewSnapshot,
      @NonNull ImageView imageViewTalk, @NonNull LinearLayout linearLayout,
      @NonNull StreamingDetectionZonesInfoView streamingDetectionZonesInfoView,
      @NonNull StreamingMessageView streamingMessageView,
      @NonNull StreamingPrerecordedAudioView streamingPrerecordedAudioView,
      @NonNull StreamingRecordView streamingRecordView,
      @NonNull StreamingSettingsView streamingSettingsView,
      @NonNull StreamingTwoWayCommunicationView streamingTwowayView,
      @NonNull TextView textViewCameraName, @NonNull TextView textViewCloseTooltipSettings,
      @NonNull TextView textViewCloseTooltipZonas, @NonNull TextView textViewDirect,
      @NonNull TextView textViewToolTipTextSettings, @NonNull TextView textViewToolTipTextZonas,
      @NonNull LinearLayout tooltipSettings, @NonNull LinearLayout tooltipZonas) {
    this.rootView = rootView;
    this.LinearLayoutBottomBar = LinearLayoutBottomBar;
    this.buttonClose = buttonClose;
    this.imageViewDetectionZones = imageViewDetectionZones;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewPreRecordedAudio = imageViewPreRecordedAudio;
    this.imageViewRecord = imageViewRecord;
    this.imageViewSettings = imageViewSettings;
    this.imageViewSnapshot = imageViewSnapshot;
    this.imageViewTalk = imageViewTalk;
    this.linearLayout = linearLayout;
    this.streamingDetectionZonesInfoView = streamingDetectionZonesInfoView;
    this.streamingMessageView = streamingMessageView;
    this.streamingPrerecordedAudioView = streamingPrerecordedAudioView;
    this.streamingRecordView = streamingRecordView;
    this.streamingSettingsView = streamingSettingsView;
    this.streamingTwowayView = streamingTwowayView;
    this.textViewCameraName = textViewCameraName;
    this.textViewCloseTooltipSettings = textViewCloseTooltipSettings;
    this.textViewCloseTooltipZonas = textViewCloseTooltipZonas;
    this.textViewDirect = textViewDirect;
    this.textViewToolTipTextSettings = textViewToolTipTextSettings;
    this.textViewToolTipTextZonas = textViewToolTipTextZonas;
    this.tooltipSettings = tooltipSettings;
    this.tooltipZonas = tooltipZonas;
  }

  /**
   * A caller that used the one-argument inflate must add this root to a hierarchy itself, since
   * nothing else attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root from a container, and the
   * result stays detached.
   */
  @NonNull
  public static XscamerasStreamingViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when attachToParent is true, so a true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static XscamerasStreamingViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the fixed false keeps
    // the call returning the layout's own root instead of parent, which is what bind must cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.xscameras_streaming_view_record, parent, false);
    // Attaching here, after inflation, means the same root object is both added to parent and
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw, so inflate either returns a complete binding or
    // propagates that exception, and when attached the view is already in parent by then.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout and must contain all twenty-four ids below,
   * otherwise this method throws.
   */
  @NonNull
  public static XscamerasStreamingViewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // The labeled block replaces twenty-four nested conditions: each lookup either falls through
    // to the next or breaks out, and only passing every check reaches the return.
    missingId: {
      id = R.id.LinearLayoutBottomBar;
      // findChildViewById searches only the views below rootView, and a null result sends control
      // to the exception with this id.
      LinearLayout LinearLayoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutBottomBar == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageViewDetectionZones;
      ImageView imageViewDetectionZones = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetectionZones == null) {
        break missingId;
      }

      id = R.id.imageViewFullScreen;
      ImageView imageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.imageViewPreRecordedAudio;
      ImageView imageViewPreRecordedAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreRecordedAudio == null) {
        break missingId;
      }

      id = R.id.imageViewRecord;
      ImageView imageViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecord == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      ImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.imageViewSnapshot;
      ImageView imageViewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSnapshot == null) {
        break missingId;
      }

      id = R.id.imageViewTalk;
      ImageView imageViewTalk = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTalk == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Ids for the custom views use underscores, so these lookup names differ from the camel case
      // fields they fill.
      id = R.id.streaming_detection_zones_info_view;
      StreamingDetectionZonesInfoView streamingDetectionZonesInfoView = ViewBindings.findChildViewById(rootView, id);
      if (streamingDetectionZonesInfoView == null) {
        break missingId;
      }

      id = R.id.streaming_message_view;
      StreamingMessageView streamingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (streamingMessageView == null) {
        break missingId;
      }

      id = R.id.streaming_prerecorded_audio_view;
      StreamingPrerecordedAudioView streamingPrerecordedAudioView = ViewBindings.findChildViewById(rootView, id);
      if (streamingPrerecordedAudioView == null) {
        break missingId;
      }

      id = R.id.streaming_record_view;
      StreamingRecordView streamingRecordView = ViewBindings.findChildViewById(rootView, id);
      if (streamingRecordView == null) {
        break missingId;
      }

      id = R.id.streaming_settings_view;
      StreamingSettingsView streamingSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (streamingSettingsView == null) {
        break missingId;
      }

      id = R.id.streaming_twoway_view;
      StreamingTwoWayCommunicationView streamingTwowayView = ViewBindings.findChildViewById(rootView, id);
      if (streamingTwowayView == null) {
        break missingId;
      }

      id = R.id.textViewCameraName;
      TextView textViewCameraName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCameraName == null) {
        break missingId;
      }

      id = R.id.textViewCloseTooltip_settings;
      TextView textViewCloseTooltipSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTooltipSettings == null) {
        break missingId;
      }

      id = R.id.textViewCloseTooltip_zonas;
      TextView textViewCloseTooltipZonas = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTooltipZonas == null) {
        break missingId;
      }

      id = R.id.textViewDirect;
      TextView textViewDirect = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirect == null) {
        break missingId;
      }

      id = R.id.textViewToolTipText_settings;
      TextView textViewToolTipTextSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolTipTextSettings == null) {
        break missingId;
      }

      id = R.id.textViewToolTipText_zonas;
      TextView textViewToolTipTextZonas = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolTipTextZonas == null) {
        break missingId;
      }

      id = R.id.tooltip_settings;
      LinearLayout tooltipSettings = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSettings == null) {
        break missingId;
      }

      // Order matters only for reporting: if both buttonClose and tooltipZonas were absent, the
      // block breaks at buttonClose, id holds R.id.buttonClose, and only that name appears in the
      // exception.
      id = R.id.tooltip_zonas;
      LinearLayout tooltipZonas = ViewBindings.findChildViewById(rootView, id);
      if (tooltipZonas == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view exception.
      return new XscamerasStreamingViewRecordBinding((ConstraintLayout) rootView,
          LinearLayoutBottomBar, buttonClose, imageViewDetectionZones, imageViewFullScreen,
          imageViewPreRecordedAudio, imageViewRecord, imageViewSettings, imageViewSnapshot,
          imageViewTalk, linearLayout, streamingDetectionZonesInfoView, streamingMessageView,
          streamingPrerecordedAudioView, streamingRecordView, streamingSettingsView,
          streamingTwowayView, textViewCameraName, textViewCloseTooltipSettings,
          textViewCloseTooltipZonas, textViewDirect, textViewToolTipTextSettings,
          textViewToolTipTextZonas, tooltipSettings, tooltipZonas);
    }
    // Turns the integer id that caused the break into a resource name of the form
    // package:id/entry, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partially bound object from reaching callers of
    // bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

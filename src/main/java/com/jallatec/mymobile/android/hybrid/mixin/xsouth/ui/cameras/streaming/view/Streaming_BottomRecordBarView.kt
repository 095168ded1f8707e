package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import camera.ui.listeners.BottomBarClickListener
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewRecordBinding
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity

/**
 * The live view's bar in portrait: the camera's name and the buttons (record, settings, talk,
 * photo, full screen, detection zones); a button's panel takes the buttons' place.
 */
class Streaming_BottomRecordBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewRecordBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField val controlsView: View = binding.LinearLayoutBottomBar
    @JvmField val primaryPanelView: View = binding.streamingRecordView
    @JvmField val secondaryPanelView: View = binding.streamingSettingsView
    @JvmField val tertiaryPanelView: View = binding.streamingDetectionZonesInfoView

    init {
        with(binding) {
            imageViewRecord.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 0))
            imageViewSettings.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 1))
            imageViewTalk.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 2))
            imageViewSnapshot.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 3))
            imageViewFullScreen.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 4))
            imageViewDetectionZones.setOnClickListener(BottomBarClickListener(this@Streaming_BottomRecordBarView, 5))
        }
    }

    fun twoWayCommunication() {
        controlsView.visibility = View.GONE
        binding.streamingTwowayView.visibility = View.VISIBLE
    }

    /** Shows the frame on screen as the photo, in the message band. */
    fun tryTakingPhoto() {
        val frame = (context as SouthCameraStreamingPlayerActivity).getCameraView().contentView.bitmap ?: return
        binding.streamingMessageView.binding.imageViewSnapshot.setImageBitmap(frame)
        binding.streamingMessageView.visibility = View.VISIBLE
    }
}

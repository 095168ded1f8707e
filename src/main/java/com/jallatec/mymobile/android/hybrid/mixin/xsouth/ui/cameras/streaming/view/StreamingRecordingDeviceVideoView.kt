package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewDevicePlayingBinding

/**
 * A recording to the phone under way: its counter and stop button.
 */
class StreamingRecordingDeviceVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewDevicePlayingBinding.inflate(LayoutInflater.from(context), this, true)
}

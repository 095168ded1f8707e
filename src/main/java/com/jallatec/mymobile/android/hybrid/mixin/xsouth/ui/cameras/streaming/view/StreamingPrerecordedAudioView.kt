package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewPrerecordedAudioBinding

/**
 * The live view's panel that plays a recorded sound on the camera.
 */
class StreamingPrerecordedAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewPrerecordedAudioBinding.inflate(LayoutInflater.from(context), this, true)
}

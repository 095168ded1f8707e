package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewMovementZonesBinding

/**
 * The live view's motion detection zones editor bar: back, save and reset.
 */
class StreamingDetectionZonesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewMovementZonesBinding.inflate(LayoutInflater.from(context), this, true)
}

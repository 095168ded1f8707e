package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewMovementZonesInfoBinding

/**
 * The live view's panel that explains the motion detection zones before they are edited.
 */
class StreamingDetectionZonesInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewMovementZonesInfoBinding.inflate(LayoutInflater.from(context), this, true)
}

package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewRecordLandBinding

/**
 * The live view's band in landscape: the camera's name and the live label.
 */
class StreamingLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewRecordLandBinding.inflate(LayoutInflater.from(context), this, true)
}

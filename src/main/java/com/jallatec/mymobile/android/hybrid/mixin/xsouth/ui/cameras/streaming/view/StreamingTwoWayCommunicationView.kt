package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewTwowayCommunicationBinding

/**
 * The live view's talk panel.
 */
class StreamingTwoWayCommunicationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewTwowayCommunicationBinding.inflate(LayoutInflater.from(context), this, true)
}

package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewMessageBinding

/**
 * The message band of the camera players (a text and, for snapshots, an image).
 */
class StreamingMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewMessageBinding.inflate(LayoutInflater.from(context), this, true)
}

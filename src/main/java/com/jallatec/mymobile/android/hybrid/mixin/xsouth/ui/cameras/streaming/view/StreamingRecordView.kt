package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.XscamerasStreamingViewRecordLocationBinding

/**
 * The live view's record panel: where to record (cloud, phone or SD card) and the recording under way.
 */
class StreamingRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = XscamerasStreamingViewRecordLocationBinding.inflate(LayoutInflater.from(context), this, true)
}

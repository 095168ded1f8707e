package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cylevel.mobile.android.jallatec.databinding.BottomBarStreamingPlayerViewBinding

/**
 * The live view's bottom bar in portrait: detection zones, full screen, talk, record, photo and
 * settings buttons.
 */
class Streaming_BottomRecordBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = BottomBarStreamingPlayerViewBinding.inflate(LayoutInflater.from(context), this)
}

/*
 * Inflates its portrait layout into itself at construction and exposes the layout's views through
 * getters. CameraCloudPlayerActivity uses these getters to set the texts and the download
 * listener.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.cylevel.mobile.android.jallatec.databinding.XscamerasCloudViewPlayerBinding

/**
 * The cloud clip player's controls in portrait: the clip's title and dates, play/pause, download and
 * the position bar.
 */
class Cloud_PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout becomes a child of this FrameLayout and every getter
     * below works as soon as the view is built.
     */
    val binding = XscamerasCloudViewPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    val textViewTitle: TextView get() = binding.southOnlineTitleText
    /**
     * CameraCloudPlayerActivity puts the clip's event here, not its alias.
     */
    val textViewAlias: TextView get() = binding.southOnlineAliasText
    val textViewAvailable: TextView get() = binding.southOnlineDateAvailabeText
    val textViewDate: TextView get() = binding.southOnlineDateText
    val progressBar: SeekBar get() = binding.progressBar
    val imageViewPlayPause: ImageView get() = binding.southOnlinePlayButton
    val imageViewDownload: ImageView get() = binding.southOnlineDownloadTextButton
}

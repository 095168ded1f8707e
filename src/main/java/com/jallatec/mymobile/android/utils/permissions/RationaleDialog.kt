/*
 * Builds a permission rationale dialog on the default dialog layout. The constructor picks the
 * title, message and button texts from string resources by permission type. Each overriding setter
 * keeps its text in the matching property and pushes it to the bound view. A text view or button
 * is shown only for a non-blank value, through setTextOrHide, so a null message hides the message
 * view once it is set on the layout.
 */
package com.jallatec.mymobile.android.utils.permissions

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import dialoglisteners.ButtonClickListener

import com.cylevel.mobile.android.jallatec.databinding.DialogDefaultBinding
import com.jallatec.mymobile.android.utils.permissions.PermissionType.*
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.permissions.dialog.base.BaseDialog

/**
 * Tells why a permission is asked before the system asks for it: the permissions that have their
 * own request text show it, the others the generic required-permission title alone. It is the
 * rationale counterpart of [SettingsDialog], with the same layout and buttons handling.
 */
class RationaleDialog(
    context: Context,
    requestPermissionType: PermissionType
) : BaseDialog.BaseRationaleDialog<DialogDefaultBinding>(context) {

    /**
     * These start as null; the init block below fills the texts for the given permission type.
     */
    override var negativeListener: DialogInterface.OnClickListener? = null
    override var positiveListener: DialogInterface.OnClickListener? = null
    override var titleValue: CharSequence? = null
    override var messageValue: CharSequence? = null
    override var positiveValue: CharSequence? = null
    override var negativeValue: CharSequence? = null

    override val bindingInflater: (LayoutInflater) -> DialogDefaultBinding
        get() = DialogDefaultBinding::inflate

    /**
     * messageValue keeps the value even when it is blank and the view is hidden.
     */
    override fun setLayoutMessage(value: CharSequence?) {
        messageValue = value
        binding.tvMessage.setTextOrHide(value)
    }

    override fun setLayoutTitle(value: CharSequence?) {
        titleValue = value
        binding.tvTitle.setTextOrHide(value)
    }

    override fun setNegativeLayoutListener(listener: DialogInterface.OnClickListener?) {
        binding.btnNegative.setOnClickListener(ButtonClickListener(listener, this, 1))
    }

    override fun setNegativeText(value: CharSequence?) {
        negativeValue = value
        binding.btnNegative.setTextOrHide(value)
    }

    override fun setPositiveLayoutListener(listener: DialogInterface.OnClickListener?) {
        binding.btnPositive.setOnClickListener(ButtonClickListener(listener, this, 0))
    }

    override fun setPositiveText(value: CharSequence?) {
        positiveValue = value
        binding.btnPositive.setTextOrHide(value)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after the null initializers above. Moved above them, these texts would be reset to null.
     */
    init {
        titleValue = context.resources.getString(R.string.XS_REQUIRED_PERMISSION_TITLE)
        // DownloadCsvCommand shares the write-storage text with the four storage types. Any type
        // not listed here gets a null message.
        messageValue = when (requestPermissionType) {
            NotificationsPermissions -> context.resources.getString(R.string.XS_REQUEST_PERMISSION_NOTIFICATIONS)
            CamerasRecordAudio -> context.resources.getString(R.string.XS_REQUEST_PERMISSION_RECORD_AUDIO)
            CamerasCloudWriteExternalStorage, CamerasRecordWriteExternalStorage, PdfViewerWriteExternalStorage,
            CamerasTakePhotoWriteExternalStorage, DownloadCsvCommand ->
                context.resources.getString(R.string.XS_REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE)
            ScanWifiQrPermissions -> context.resources.getString(R.string.XS_QR_PERMISSION_RATIONAL_MESSAGE)
            else -> null
        }
        positiveValue = context.getString(R.string.XS_CONTINUE)
        negativeValue = context.getString(R.string.XS_CANCEL)
    }
}

/** A null or blank value hides the view; otherwise the view shows it. */
internal fun TextView.setTextOrHide(value: CharSequence?) {
    if (value.isNullOrBlank()) {
        // Hiding changes only visibility and leaves the previous text in place; a later non-blank
        // value replaces it.
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

package com.jallatec.mymobile.android.utils.permissions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater

import dialoglisteners.ButtonClickListener

import com.cylevel.mobile.android.jallatec.databinding.DialogDefaultBinding
import com.jallatec.mymobile.android.utils.app
import com.jallatec.mymobile.android.utils.permissions.PermissionType.*
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.permissions.dialog.base.BaseDialog

/**
 * requestPermissionType is only read during init and is not kept, so any later text change must go
 * through the setters.
 */
class SettingsDialog(
    context: Context,
    requestPermissionType: PermissionType
) : BaseDialog.BaseSettingsDialog<DialogDefaultBinding>(context) {

    override var negativeListener: DialogInterface.OnClickListener? = null
    override var positiveListener: DialogInterface.OnClickListener? = null
    /**
     * These *Value fields start as null and are filled by init; the set* methods below overwrite
     * them and update the views in the same call.
     */
    override var titleValue: CharSequence? = null
    override var messageValue: CharSequence? = null
    override var positiveValue: CharSequence? = null
    override var negativeValue: CharSequence? = null

    /**
     * Stays null for every type except NotificationsPermissions, as set at the end of init.
     */
    override var customIntent: Intent? = null
    /**
     * Returns a reference to the generated inflate function, not a binding, so each use of it
     * creates a new DialogDefaultBinding.
     */
    override val bindingInflater: (LayoutInflater) -> DialogDefaultBinding
        get() = DialogDefaultBinding::inflate

    /**
     * The field is stored before the view is updated, so the stored value matches what was last
     * shown.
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
        // The negative button passes 1 and the positive one passes 0 to ButtonClickListener;
        // neither setter assigns negativeListener or positiveListener.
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

    init {
        // The same exhaustive rule applies here and in the message `when` below.
        // TalvoNorPermissions gets the location title, but its message is the generic location
        // text.
        titleValue = when (requestPermissionType) {
            // Only these three types get the location title, although each gets a different
            // message below, e.g. LocationUnprotected gets the unprotected-location text.
            LocationGuardian, TalvoNorPermissions, LocationUnprotected ->
                context.resources.getString(R.string.XS_LOCATION_PERMISSION_DENIED_TITLE)
            // All remaining types, including LocationPermissions and LocationWifiList, get the
            // generic required-permission title, although their messages are location-specific.
            CamerasCloudWriteExternalStorage, CamerasConnectionNetwork, CamerasRecordAudio,
            CamerasRecordWriteExternalStorage, CamerasTakePhotoWriteExternalStorage,
            DownloadCsvCommand, LocationPermissions, LocationWifiList,
            CamerasGetLocation, PdfViewerWriteExternalStorage, PhonePermissions,
            ContactPickerReadContacts, ScanWifiQrPermissions, NotificationsPermissions,
            ActivityRecognitionPermissions ->
                context.resources.getString(R.string.XS_REQUIRED_PERMISSION_DENIED_TITLE)
        }
        // The app flavour is read from the dialog's own context, the texts from the given one
        messageValue = when (requestPermissionType) {
            // Every message branch uses the same rule: a PP_ string when isJallatecGuardianApp()
            // returns true, otherwise the XS_ string of the same name, so each type needs both
            // resources.
            LocationGuardian ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_GUARDIAN_LOCATION_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_GUARDIAN_LOCATION_PERMISSION_DENIED)
                }
            LocationUnprotected ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_UNPROTECTED_LOCATION_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_UNPROTECTED_LOCATION_PERMISSION_DENIED)
                }
            CamerasRecordAudio ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_RECORD_AUDIO_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_RECORD_AUDIO_PERMISSION_DENIED)
                }

            // The five types that write to external storage share one message pair.
            CamerasCloudWriteExternalStorage, CamerasRecordWriteExternalStorage,
            PdfViewerWriteExternalStorage, CamerasTakePhotoWriteExternalStorage, DownloadCsvCommand ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_WRITE_EXTERNAL_STORAGE_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_WRITE_EXTERNAL_STORAGE_PERMISSION_DENIED)
                }
            // These five types share the default location texts, while LocationGuardian and
            // LocationUnprotected have their own.
            LocationPermissions, CamerasConnectionNetwork, LocationWifiList, CamerasGetLocation, TalvoNorPermissions ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_DEFAULT_LOCATION_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_DEFAULT_LOCATION_PERMISSION_DENIED)
                }
            PhonePermissions ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_CALL_PHONE_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_CALL_PHONE_PERMISSION_DENIED)
                }
            ContactPickerReadContacts ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_CONTACT_PERMISSION_DENIED_MESSAGE)
                } else {
                    context.resources.getString(R.string.XS_CONTACT_PERMISSION_DENIED_MESSAGE)
                }
            ScanWifiQrPermissions ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_QR_PERMISSION_DENIED_MESSAGE)
                } else {
                    context.resources.getString(R.string.XS_QR_PERMISSION_DENIED_MESSAGE)
                }
            NotificationsPermissions ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_NOTIFICATIONS_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_NOTIFICATIONS_PERMISSION_DENIED)
                }
            ActivityRecognitionPermissions ->
                if (this.context.app.component.appInfoProvider.isJallatecGuardianApp()) {
                    context.resources.getString(R.string.PP_ACTIVITY_RECOGNITION_PERMISSION_DENIED)
                } else {
                    context.resources.getString(R.string.XS_ACTIVITY_RECOGNITION_PERMISSION_DENIED)
                }
        }

        // The button labels do not depend on the permission type, and both are read from the given
        // context rather than the dialog's own.
        positiveValue = context.getString(R.string.XS_BUTTON_ACCESS_SETTINGS)
        negativeValue = context.getString(R.string.XS_CANCEL)

        // Listing every type with no else branch keeps this when exhaustive, so a new
        // PermissionType must be given an intent or an explicit null.
        customIntent = when (requestPermissionType) {
            LocationGuardian, LocationUnprotected, CamerasRecordAudio, CamerasCloudWriteExternalStorage,
            CamerasRecordWriteExternalStorage, PdfViewerWriteExternalStorage, CamerasTakePhotoWriteExternalStorage,
            DownloadCsvCommand, LocationPermissions, CamerasConnectionNetwork, LocationWifiList,
            CamerasGetLocation, PhonePermissions, TalvoNorPermissions, ContactPickerReadContacts,
            ScanWifiQrPermissions, ActivityRecognitionPermissions -> null

            // Targets the app's notification settings screen; EXTRA_APP_PACKAGE names the package
            // whose settings are opened, here the package of the given context.
            NotificationsPermissions -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                // Assigning flags replaces any flags set before, and FLAG_ACTIVITY_NEW_TASK allows
                // the intent to be started from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        }

    }
}

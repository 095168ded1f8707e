/*
 * Closed set of singleton reasons for asking a runtime permission. Because the class is sealed, a
 * when over it can name the objects directly, as RationaleDialog does, and send the ones it does
 * not list to an else branch.
 */
package com.jallatec.mymobile.android.utils.permissions

/**
 * What a runtime permission is asked for; it picks the rationale and settings dialog texts.
 */
sealed class PermissionType {
    /**
     * Each object has no state, so one instance stands for each reason and == compares them.
     */
    object LocationGuardian : PermissionType()
    object TalvoNorPermissions : PermissionType()
    object LocationUnprotected : PermissionType()
    object LocationPermissions : PermissionType()
    object LocationWifiList : PermissionType()
    /**
     * RationaleDialog gives these four storage objects and DownloadCsvCommand one shared rationale
     * text.
     */
    object CamerasCloudWriteExternalStorage : PermissionType()
    object CamerasConnectionNetwork : PermissionType()
    object CamerasRecordAudio : PermissionType()
    object CamerasRecordWriteExternalStorage : PermissionType()
    object CamerasTakePhotoWriteExternalStorage : PermissionType()
    object CamerasGetLocation : PermissionType()
    object DownloadCsvCommand : PermissionType()
    object PdfViewerWriteExternalStorage : PermissionType()
    object PhonePermissions : PermissionType()
    object ContactPickerReadContacts : PermissionType()
    object ScanWifiQrPermissions : PermissionType()
    object NotificationsPermissions : PermissionType()
    object ActivityRecognitionPermissions : PermissionType()
}

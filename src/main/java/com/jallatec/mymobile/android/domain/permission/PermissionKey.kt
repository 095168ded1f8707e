package com.jallatec.mymobile.android.domain.permission

/**
 * The permissions the web part asks about, under the key it names them by. A key that needs no
 * runtime permission (the calendar is written through the system calendar app) is always granted.
 */
enum class PermissionKey(val key: String, val alwaysGranted: Boolean = false) {
    MICROPHONE("microphone"),
    NOTIFICATIONS("notifications"),
    CONTACTS("contacts"),
    CALENDAR("calendar", alwaysGranted = true),
    ACTIVITY_RECOGNITION("activityRecognition"),
    CAMERA("camera"),
    STORAGE_READ("storageRead"),
    STORAGE_WRITE("storageWrite"),
}

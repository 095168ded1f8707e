/*
 * Contract of read-only Boolean flags, one per permission state.
 */
package com.jallatec.mymobile.android.domain.providers

interface PermissionsProvider {
    val isBackgroundLocationPermissionGranted: Boolean
    val isForegroundLocationGranted: Boolean
    /**
     * Foreground, background and full location are three separate flags, and this contract does
     * not tie full to the other two.
     */
    val isFullLocationGranted: Boolean
    val isWriteStoragePermissionGranted: Boolean
    val isReadContactsPermissionGranted: Boolean
    val isCameraPermissionGranted: Boolean
    val isRecordAudioGranted: Boolean
    val isActivityRecognitionPermissionGranted: Boolean
    val isNotificationsPermissionGranted: Boolean
}

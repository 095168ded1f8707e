/*
 * Provides the application-wide PermissionsProvider, each of whose properties reports whether one
 * runtime permission is currently granted by asking EasyPermissions with the injected Context.
 * Every property is a getter, so each read checks again and reflects grants or revocations made
 * after the provider was built; only the RuntimePermission values are kept in fields.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.cysatro.permissions.EasyPermissions
import com.jallatec.cysatro.permissions.RuntimePermission
import dagger.Module
import dagger.Provides

@Module
interface PermissionsModule {
    companion object {
        @PerApplication
        @Provides
        internal fun providePermissions(context: Context): PermissionsProvider {
            return object : PermissionsProvider {
    
                /**
                 * Held once per provider; each is read by exactly one getter below.
                 */
                private val audioPermission = RuntimePermission.Audio
                private val fullLocationPermission = RuntimePermission.Location.Full
                private val backgroundLocationPermission = RuntimePermission.Location.Background
                /**
                 * Full, Background and Fine are distinct Location values, so the three location
                 * properties can disagree, e.g. fine granted while background is not.
                 */
                private val fineLocationPermission = RuntimePermission.Location.Fine
                private val activityRecognitionPermission = RuntimePermission.ActivityRecognition
                private val writeStoragePermission = RuntimePermission.Storage.Write
                private val notificationsPermission = RuntimePermission.Notifications
                private val readContactsPermission = RuntimePermission.ReadContacts
    
    
                /**
                 * Uses the Context given to providePermissions; with the application scope that
                 * one Context serves every check.
                 */
                override val isRecordAudioGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, audioPermission)
                }
    
                override val isCameraPermissionGranted: Boolean get() {
                    // Camera is passed inline instead of through a field; the check is the same.
                    return EasyPermissions.isGranted(context, RuntimePermission.Camera)
                }
    
                override val isFullLocationGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, fullLocationPermission)
                }
    
                override val isBackgroundLocationPermissionGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, backgroundLocationPermission)
                }
    
                override val isForegroundLocationGranted: Boolean get() {
                    // Foreground location is answered by the Fine permission alone.
                    return EasyPermissions.isGranted(context, fineLocationPermission)
                }
    
                override val isActivityRecognitionPermissionGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, activityRecognitionPermission)
                }
    
                override val isWriteStoragePermissionGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, writeStoragePermission)
                }
    
                override val isNotificationsPermissionGranted: Boolean get() {
                    // Same live check as the others; no platform-version branching happens here.
                    return EasyPermissions.isGranted(context, notificationsPermission)
                }
    
                override val isReadContactsPermissionGranted: Boolean get() {
                    return EasyPermissions.isGranted(context, readContactsPermission)
                }
            }
        }
    }
}

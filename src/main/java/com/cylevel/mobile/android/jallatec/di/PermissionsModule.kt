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
            // Each check asks EasyPermissions with the injected context at call time. Results
            // reflect the current grant state, not the state when this scoped provider was
            // created.
            return object : PermissionsProvider {
    
                private val audioPermission = RuntimePermission.Audio
                /**
                 * Full and Fine are separate permission objects. isFullLocationGranted checks
                 * Full, while isForegroundLocationGranted checks only Fine.
                 */
                private val fullLocationPermission = RuntimePermission.Location.Full
                private val backgroundLocationPermission = RuntimePermission.Location.Background
                private val fineLocationPermission = RuntimePermission.Location.Fine
                private val activityRecognitionPermission = RuntimePermission.ActivityRecognition
                private val writeStoragePermission = RuntimePermission.Storage.Write
                private val notificationsPermission = RuntimePermission.Notifications
                private val readContactsPermission = RuntimePermission.ReadContacts
    
    
                override fun isRecordAudioGranted(): Boolean {
                    return EasyPermissions.isGranted(context, audioPermission)
                }
    
                override fun isCameraPermissionGranted(): Boolean {
                    // Camera is read directly from RuntimePermission instead of a field; the check
                    // is otherwise identical to the others.
                    return EasyPermissions.isGranted(context, RuntimePermission.Camera)
                }
    
                override fun isFullLocationGranted(): Boolean {
                    return EasyPermissions.isGranted(context, fullLocationPermission)
                }
    
                override fun isBackgroundLocationPermissionGranted(): Boolean {
                    return EasyPermissions.isGranted(context, backgroundLocationPermission)
                }
    
                override fun isForegroundLocationGranted(): Boolean {
                    return EasyPermissions.isGranted(context, fineLocationPermission)
                }
    
                override fun isActivityRecognitionPermissionGranted(): Boolean {
                    return EasyPermissions.isGranted(context, activityRecognitionPermission)
                }
    
                override fun isWriteStoragePermissionGranted(): Boolean {
                    return EasyPermissions.isGranted(context, writeStoragePermission)
                }
    
                override fun isNotificationsPermissionGranted(): Boolean {
                    return EasyPermissions.isGranted(context, notificationsPermission)
                }
    
                override fun isReadContactsPermissionGranted(): Boolean {
                    return EasyPermissions.isGranted(context, readContactsPermission)
                }
            }
        }
    }
}

/*
 * Answers whether each runtime permission the app asks about is granted right now, by passing a
 * fixed RuntimePermission object and the injected context to EasyPermissions.isGranted. Every
 * check is a getter or function with no backing value, so each read queries the system again, and
 * a permission granted or revoked while the app runs shows up on the next read. The permission
 * fields are constant objects and the only other state is the context, so an instance holds
 * nothing that changes.
 */
package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.cysatro.permissions.EasyPermissions
import com.jallatec.cysatro.permissions.RuntimePermission
import dagger.Reusable
import javax.inject.Inject

/**
 * Reusable lets Dagger hand out one instance or several; either works here because no field
 * changes after construction.
 */
@Reusable
internal class PermissionsProviderImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : PermissionsProvider {

    private val audioPermission: RuntimePermission.Audio = RuntimePermission.Audio
    private val fullLocationPermission: RuntimePermission.Location.Full = RuntimePermission.Location.Full

    private val backgroundLocationPermission: RuntimePermission.Location.Background = RuntimePermission.Location.Background
    /**
     * Fine and Approximate are separate objects, so precise and approximate location are checked
     * independently; isForegroundLocationGranted uses the Fine one.
     */
    private val preciseLocationPermission: RuntimePermission.Location.Fine = RuntimePermission.Location.Fine
    private val approximateLocationPermission: RuntimePermission.Location.Approximate = RuntimePermission.Location.Approximate
    private val activityRecognitionPermission: RuntimePermission.ActivityRecognition = RuntimePermission.ActivityRecognition
    private val writeStoragePermission: RuntimePermission.Storage.Write = RuntimePermission.Storage.Write
    private val notificationsPermission: RuntimePermission.Notifications = RuntimePermission.Notifications
    private val readContactsPermission: RuntimePermission.ReadContacts = RuntimePermission.ReadContacts
    private val cameraPermission: RuntimePermission.Camera = RuntimePermission.Camera

    override val isRecordAudioGranted get() = EasyPermissions.isGranted(appContext, audioPermission)

    override val isFullLocationGranted: Boolean get() = EasyPermissions.isGranted(appContext, fullLocationPermission)

    override val isBackgroundLocationPermissionGranted get() = EasyPermissions.isGranted(appContext, backgroundLocationPermission)
    override val isForegroundLocationGranted get() = EasyPermissions.isGranted(appContext, preciseLocationPermission)
    /**
     * A plain function, not an override, so it can only be called on PermissionsProviderImpl
     * itself, not through PermissionsProvider.
     */
    fun isApproximateLocationGranted() = EasyPermissions.isGranted(appContext, approximateLocationPermission)
    override val isActivityRecognitionPermissionGranted get() = EasyPermissions.isGranted(appContext, activityRecognitionPermission)
    override val isWriteStoragePermissionGranted get() = EasyPermissions.isGranted(appContext, writeStoragePermission)
    override val isNotificationsPermissionGranted get() = EasyPermissions.isGranted(appContext, notificationsPermission)
    override val isReadContactsPermissionGranted get() = EasyPermissions.isGranted(appContext, readContactsPermission)
    override val isCameraPermissionGranted get() = EasyPermissions.isGranted(appContext, cameraPermission)
}

/*
 * Dagger module that maps the native command manager interfaces to their implementations: five
 * device managers (biometry, permission, network, session, UI) and three internet managers
 * (download, share, open view). Only NativeCapabilities is bound with PerApplication scope; the
 * eight command manager bindings carry none, so each injection gets a new instance unless the
 * implementation class declares a scope itself.
 */
package com.cylevel.mobile.android.jallatec.di.binders

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeCapabilitiesImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.NativeCapabilities
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.biometry.DeviceBiometryCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network.DeviceNetworkCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission.DevicePermissionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.session.DeviceSessionCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui.DeviceUiCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.download.InternetDownloadCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open.InternetOpenViewCommandManagerImpl
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManager
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share.InternetShareCommandManagerImpl
import dagger.Binds
import dagger.Module

@Module
interface CommandsBinderModule {
    @Binds
    fun bindDeviceBiometryCommandManager(manager: DeviceBiometryCommandManagerImpl): DeviceBiometryCommandManager

    @Binds
    fun bindDevicePermissionCommandManager(devicePermissionCommandManagerImpl: DevicePermissionCommandManagerImpl): DevicePermissionCommandManager

    @Binds
    fun bindDeviceNetworkCommandManager(deviceNetworkCommandManager: DeviceNetworkCommandManagerImpl): DeviceNetworkCommandManager

    /**
     * Session commands have their own manager, so its implementation can be swapped without
     * affecting the other device command bindings.
     */
    @Binds
    fun bindDeviceSessionCommandManager(deviceSessionCommandManagerImpl: DeviceSessionCommandManagerImpl): DeviceSessionCommandManager

    @Binds
    fun bindDeviceUiCommandManager(deviceUiCommandManagerImpl: DeviceUiCommandManagerImpl): DeviceUiCommandManager

    /**
     * Download, share and open-view commands have separate interfaces, so replacing one binding
     * leaves the other two untouched.
     */
    @Binds
    fun bindInternetDownloadCommandManager(internetDownloadCommandManagerImpl: InternetDownloadCommandManagerImpl): InternetDownloadCommandManager

    @Binds
    fun bindInternetShareCommandManager(internetShareCommandManagerImpl: InternetShareCommandManagerImpl): InternetShareCommandManager

    @Binds
    fun bindInternetOpenViewCommandManager(internetOpenViewCommandManagerImpl: InternetOpenViewCommandManagerImpl): InternetOpenViewCommandManager

    /**
     * PerApplication makes Dagger keep one NativeCapabilitiesImpl per component of that scope, so
     * every holder of NativeCapabilities sees the same object and any state it keeps.
     */
    @PerApplication
    @Binds
    fun bindNativeCapabilities(impl: NativeCapabilitiesImpl): NativeCapabilities
}

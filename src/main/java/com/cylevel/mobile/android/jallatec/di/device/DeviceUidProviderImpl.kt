/*
 * Returns the platform ANDROID_ID by reading Settings.Secure through the application context's
 * content resolver. The value is fetched from the system on each call and is not cached here.
 */
package com.cylevel.mobile.android.jallatec.di.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import javax.inject.Inject

class DeviceUidProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : DeviceUidProvider {
    @SuppressLint("HardwareIds")
    override fun getDeviceUid(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
    }
}

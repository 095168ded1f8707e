package com.oblazo.android.liveactivity.models

import android.content.Context
import android.os.Build
import com.oblazo.android.commons.utils.CorePreferenceUtils

/**
 * This device as the live activity service knows it, read from the stored settings.
 */
class LADevice(context: Context) {
    val deviceId: String? = CorePreferenceUtils.getLADeviceId(context)
    val externalId: String? = CorePreferenceUtils.getExternalId(context)
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val platform: String = if (CorePreferenceUtils.getHarmonyEnabled(context)) "harmony" else "android"
}

/*
 * Provides static helpers for the live activity SDK. One generates a random id; the other derives
 * and stores the device's external id, then reports the resulting device to a callback.
 */
package com.oblazo.android.liveactivity.utils

import android.content.Context
import com.oblazo.android.commons.models.ErrorCode
import com.oblazo.android.commons.models.ErrorMessage
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.DeviceUtils
import com.oblazo.android.liveactivity.callbacks.LADeviceCallback
import com.oblazo.android.liveactivity.models.LADevice
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Miscelaneous methods for Live Activity SDK.
 */

class LAUtils {

    companion object {

        /**
         * Generate an ID for LiveActivity.
         *
         * @return a random UUID string
         */
        @JvmStatic
        fun generateId(): String {
            return UUID.randomUUID().toString()
        }

        @JvmStatic
        fun setExternalCode(context: Context, externalCode: String?, callback: LADeviceCallback?) {
            try {
                // A non-null code is not stored as given: it is hashed with HMAC-SHA256 keyed by
                // the stored app key, and that digest becomes the external id.
                if (externalCode != null) {
                    val externalId: String?
                    externalId = DeviceUtils.hMac(
                        context,
                        "HmacSHA256",
                        CorePreferenceUtils.getAppKey(context),
                        externalCode
                    )
                    CorePreferenceUtils.setExternalId(context, externalId)
                } else {
                    // A null code clears the stored external id.
                    CorePreferenceUtils.setExternalId(context, null)
                }
                // The device is built only after the preference write has finished.
                callback?.onSuccess(LADevice(context))
            } catch (err: Exception) {
                // Any exception from hashing or storing skips onSuccess and is reported once as
                // GENERAL_ERROR with the exception message.
                callback?.onError(ErrorCode.GENERAL_ERROR.errorId, ErrorMessage.GENERAL_ERROR.errorMessage, err.message)
            }
        }

    }

}

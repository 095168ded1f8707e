package com.oblazo.android.commons.utils

import android.content.Context
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class DeviceUtils {
    companion object {
        /**
         * The keyed digest of data as lower-case hex, or null without a key.
         */
        @JvmStatic
        fun hMac(context: Context, algorithm: String, key: String?, data: String): String? {
            if (key == null) return null
            val mac = Mac.getInstance(algorithm)
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), algorithm))
            return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        }
    }
}

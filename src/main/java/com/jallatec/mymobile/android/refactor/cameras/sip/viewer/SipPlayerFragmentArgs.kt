/*
 * Holds the SIP player's optional streaming ticket and camera info and rebuilds them from a
 * navigation Bundle; a key that is absent yields null.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket

/**
 * The player's navigation arguments, under the keys the web placeholder's action writes.
 */
data class SipPlayerFragmentArgs(
    val sipStreamingTicket: SipStreamingTicket? = null,
    val cameraInfo: CameraInfo? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SipPlayerFragmentArgs {
            // Set before reading so that the serializable values are resolved with this app's
            // class loader.
            bundle.classLoader = SipPlayerFragmentArgs::class.java.classLoader
            // getSerializable(String) is deprecated from API 33, hence the suppression.
            @Suppress("DEPRECATION")
            return SipPlayerFragmentArgs(
                bundle.getSerializable("sipStreamingTicket") as SipStreamingTicket?,
                bundle.getSerializable("cameraInfo") as CameraInfo?
            )
        }
    }
}

package com.jallatec.mymobile.android.graphqldatasource.helpers

import okhttp3.CertificatePinner

/**
 * Tells the GraphQL clients whether to pin the server certificates, and which pins to use.
 */
interface CertificatePinningManager {
    val isCertificatePiningEnabled: Boolean

    fun getCertificatePinning(): CertificatePinner

    /**
     * True once after the pinning settings changed, so that the client is built again.
     */
    fun certificatePinningStatusUpdated(): Boolean
}

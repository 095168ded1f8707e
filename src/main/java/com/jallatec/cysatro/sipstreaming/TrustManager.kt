package com.jallatec.cysatro.sipstreaming

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The platform's trusted certificates, looked up once before the TLS transport is made.
 */
object TrustManager {

    var x509TrustManager: X509TrustManager? = null
        private set

    fun init() {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        x509TrustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    }
}

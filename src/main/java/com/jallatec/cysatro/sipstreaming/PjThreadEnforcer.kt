package com.jallatec.cysatro.sipstreaming

import javax.inject.Inject
import org.pjsip.pjsua2.Endpoint

/**
 * pjsua2 may only be called from threads it knows: registers the calling thread on first use.
 */
class PjThreadEnforcer @Inject constructor(
    private val endpoint: Endpoint,
    private val logger: PjLogWriter,
) {
    fun checkThread() {
        if (!endpoint.libIsThreadRegistered()) {
            val name = Thread.currentThread().name
            endpoint.libRegisterThread(name)
            logger.verbose("PjThreadEnforcer", "Registered thread $name with pjsua2")
        }
    }
}

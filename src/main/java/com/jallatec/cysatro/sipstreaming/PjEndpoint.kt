package com.jallatec.cysatro.sipstreaming

import org.pjsip.pjsua2.Endpoint

/**
 * The pjsua2 endpoint of the streaming component, with the log writer its config uses.
 */
class PjEndpoint(val logWriter: PjLogWriter) : Endpoint()

/*
 * Declares one lookup from a host name to an address, which may throw UnknownHostException.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import java.net.InetAddress
import java.net.UnknownHostException

interface DnsResolver {
    @Throws(UnknownHostException::class)
    fun resolve(host: String): InetAddress
}

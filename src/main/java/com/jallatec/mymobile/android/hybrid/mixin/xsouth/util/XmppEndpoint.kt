/*
 * The two XMPP endpoint choices; EndPointMapper turns each one into a camera library endpoint.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

enum class XmppEndpoint {
        PRO,
        PRE
    }

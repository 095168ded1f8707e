/*
 * Enumerates web view categories, and VPS_PAYMENT_GATEWAY is the only one.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.open

enum class WebViewCategory {
    VPS_PAYMENT_GATEWAY
}

/*
 * Callback contract for delivering an extracted SMS code as a string.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms

interface SmsListener {
    fun onSuccess(code: String)
}

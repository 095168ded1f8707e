/*
 * Handles SMS Retriever broadcasts. When the status extra reports success, it finds the first run
 * of six digits in the message text. It then posts a DispatchRunnable holding that match, which
 * may be null, to the main looper. Any other action or status code is ignored.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dispatch.DispatchRunnable

class SmsBroadcastReceiver : BroadcastReceiver() {

    private val CODE_REGEX = Regex("(\\d{6})")

    companion object {
        // Kept in the companion, so one listener is shared by every receiver instance, and each
        // bindListener call replaces it.
        var listener: SmsListener? = null

        @JvmStatic
        fun bindListener(smsListener: SmsListener) {
            listener = smsListener
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val messageText = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    val result = CODE_REGEX.find(messageText)
                    // postDelayed takes milliseconds, so the runnable runs three seconds later,
                    // and it receives the MatchResult rather than the matched text.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(result, 8), 3000)
                }
            }
        }
    }
}

/*
 * Builds plain-text invitation content from command arguments and opens the system share chooser
 * for it, logging start and client-error events through StatisticsHelper. A PendingIntent aimed at
 * ShareInvitationBroadcastReceiver supplies the IntentSender that the chooser notifies when the
 * user picks a target.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.share.ElkShareContentEventModel
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import javax.inject.Inject
import org.json.JSONObject

class InternetShareCommandManagerImpl @Inject constructor() : InternetShareCommandManager {

    override fun shareJallatecGuardianInvitation(args: JSONObject?, activity: MainOwaActivity) {
        StatisticsHelper.logEvent(ElkShareContentEventModel.SHARE_CONTENT_START)

        // Null args and missing keys both give empty strings, so the matching part is simply left
        // out of the text.
        val mainText = args?.optString("mainText", "") ?: ""
        val secondaryText = args?.optString("secondaryText", "") ?: ""
        val storeUrl = args?.optString("storeUrl", "") ?: ""
        val deeplink = args?.optString("deeplink", "") ?: ""

        // Parts are joined in the order main text, store URL, secondary text, deeplink, and every
        // part except the deeplink is followed by a blank line; for example mainText "Hi" with
        // deeplink "invite?c=1" gives "Hi", a blank line, then the deeplink.
        val text = "${if (mainText.isNotEmpty()) "$mainText\n\n" else ""}${if (storeUrl.isNotEmpty()) "${Uri.parse(
            storeUrl
        )}\n\n" else ""}${if (secondaryText.isNotEmpty()) "$secondaryText\n\n" else ""}${if (deeplink.isNotEmpty()) {
            Uri.parse(
                deeplink
            )
        } else ""}"
        // This happens only when all four values are empty; a lone main text still ends with a
        // trailing blank line.
        if (text.isEmpty()) {
            StatisticsHelper.logEvent(
                ElkShareContentEventModel.SHARE_CONTENT_CLIENT_ERROR,
                message = "Text to share is empty"
            )
        } else {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            val invitationIntent = Intent(activity, ShareInvitationBroadcastReceiver::class.java)
            // Recent Android versions require a mutability flag such as FLAG_IMMUTABLE; with
            // FLAG_UPDATE_CURRENT and request code 0, repeated shares reuse and update one
            // PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(activity, 0, invitationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val intentSender = pendingIntent.intentSender
            // resolveActivity returns null when no installed app handles ACTION_SEND with
            // text/plain, and in that case the chooser is not started.
            val resolved = shareIntent.resolveActivity(activity.packageManager)
            if (resolved != null) {
                val chooserIntent: Intent = Intent.createChooser(shareIntent, null, intentSender)
                activity.startActivity(chooserIntent)
            } else {
                StatisticsHelper.logEvent(
                    ElkShareContentEventModel.SHARE_CONTENT_CLIENT_ERROR,
                    message = "Activity not found"
                )
            }
        }

    }

}

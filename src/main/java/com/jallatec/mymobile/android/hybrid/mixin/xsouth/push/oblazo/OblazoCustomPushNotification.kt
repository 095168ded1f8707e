/*
 * Builds the PendingIntent that PushNotification asks for when a notification or one of its
 * buttons is tapped. getIntent packs the push ids, app key, clicked button, event type and topics,
 * plus the app's OblazoPushNotification, into an intent for HiddenActivity, which reads those same
 * extras. The action type and its isDestroy flag choose how that intent is wrapped: a plain
 * activity PendingIntent, or a TaskStackBuilder parent stack. Any exception is logged to
 * statistics and null is returned.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.push.models.Push
import com.oblazo.android.push.models.PushAction
import com.oblazo.android.push.models.PushNotification
import com.jallatec.mymobile.android.common.utils.ActivityUtils
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilErrorsEventModel

/**
 * oblazoPushNotification is mutable and is read on each getIntent call, so a value assigned before
 * the call is what HiddenActivity receives.
 */
data class OblazoCustomPushNotification constructor(
    val oblazoPush: Push,
    val context: Context,
    var oblazoPushNotification: OblazoPushNotification =
        OblazoPushNotification()
) : PushNotification(oblazoPush) {

    override fun getIntent(action: PushAction?, clickedButton: Int): PendingIntent? {
        try {
            return when {
                // A null action returns null without building an intent.
                action == null -> {
                    null
                }

                else -> {

                    val intent = Intent(context, HiddenActivity::class.java).also { intent ->
                        intent.putExtra(
                            "pushMessage",
                            oblazoPushNotification
                        )
                        // HiddenActivity requires this key and the push id; without them it logs
                        // an error and finishes.
                        intent.putExtra("StatisticService.EXTRA_APP_KEY", CorePreferenceUtils.getAppKey(context))
                        intent.putExtra("StatisticService.EXTRA_PUSH_ID", push.id)
                        intent.putExtra("StatisticService.EXTRA_CLICKED_BUTTON", clickedButton)
                        intent.putExtra("StatisticService.EXTRA_SENDING_ID", push.sendingId)
                        intent.putExtra("StatisticService.EXTRA_CAMPAIGN_ID", push.campaignId)
                        // HiddenActivity compares this string with CoreAction.Type.APP to choose
                        // its launch flags.
                        intent.putExtra("StatisticService.EXTRA_EVENT_TYPE", action.type.toString())
                        // Topics are added only when present, so the extra is absent for null or
                        // empty topics.
                        if (!action.topics.isNullOrEmpty()) {
                            intent.putExtra(
                                "StatisticService.EXTRA_ACTION_TOPICS",
                                action.topicsToString()
                            )
                        }
                    }
                    // Including the current time keeps request codes distinct across calls, so
                    // FLAG_UPDATE_CURRENT does not overwrite an earlier PendingIntent. For
                    // example, push 42 with button 1 hashes the string "42_1_" followed by the
                    // millisecond time.
                    val requestCode =
                        ("${oblazoPush.id}_${clickedButton}_${System.currentTimeMillis()}").hashCode()
                    val pushId = oblazoPush.id

                    when (action.type) {
                        CoreAction.Type.APP -> {
                            PendingIntent.getActivity(
                                context,
                                requestCode,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                                ActivityUtils.getPendingIntentOptions()
                            )
                        }

                        else -> {
                            if (action.isDestroy) {
                                // Destroying non-APP actions rebuild HiddenActivity's parent stack
                                // and use a fixed request code. For example, push 42 with button 1
                                // gives 421, so a later call for the same push and button updates
                                // this PendingIntent's extras.
                                TaskStackBuilder.create(context).apply {
                                    addNextIntentWithParentStack(intent)
                                }.getPendingIntent(
                                    pushId * 10 + clickedButton,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                // This wraps the HiddenActivity intent built above.
                                PendingIntent.getActivity(
                                    context,
                                    requestCode,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                                    ActivityUtils.getPendingIntentOptions()
                                )
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // After logging, execution falls through to the final return null.
            StatisticsHelper.logEvent(
                event = ElkDumpUtilErrorsEventModel.DUMP_EVENT_OBLAZO_PUSH_NOTIFICATION_EXCEPTION,
                message = "Error in getIntent: $exception - ${exception.message}"
            )
            exception.message
        }
        return null
    }
}

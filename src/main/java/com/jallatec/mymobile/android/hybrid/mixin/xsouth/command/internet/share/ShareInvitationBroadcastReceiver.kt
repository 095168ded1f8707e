package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.share.ElkShareContentEventModel

/**
 * Told by the share chooser which app the user picked for the invitation: the share sequence that
 * the share command started is completed.
 */
class ShareInvitationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        StatisticsHelper.logEvent(ElkShareContentEventModel.SHARE_CONTENT_COMPLETED)
    }
}

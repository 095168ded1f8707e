/*
 * Handles the outcome of the walk-with-me cancel request. On success it logs ACCOMPANYING_STOP_OK,
 * stops accompanying mode on the service's protocol and may post CancelTrackingEvent on the event
 * bus. Both failure paths only log ACCOMPANYING_STOP_KO with a message and leave accompanying mode
 * running.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import com.apollographql.apollo.exception.ApolloException
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.domain.events.js.CancelTrackingEvent
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkAccompanyingStopEventModel
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.AccompanyingCancelData

/**
 * The backend's answer to a walk-with-me cancel sent by [WalkWithMeService]. An accepted cancel
 * ends the local session; in the foreground the web app is also told the tracking was cancelled.
 */
class AccompanyingCancelCallback(
    private val walkWithMeService: WalkWithMeService,
    private val isBackground: Boolean,
) : GqlOperationCallback<AccompanyingCancelData, AccompanyingCancelData> {

    /**
     * data is never read, so a null payload still counts as success.
     */
    override fun onSuccess(data: AccompanyingCancelData?) {
        StatisticsHelper.logEvent(ElkAccompanyingStopEventModel.ACCOMPANYING_STOP_OK)
        walkWithMeService.walkWithMeProtocol.stopAccompanyingMode()
        // isBackground is fixed when the callback is built; when it is true, no event is posted.
        if (!isBackground) {
            OWAEventBus.postEvent(CancelTrackingEvent())
        }
    }

    override fun onError(error: AccompanyingCancelData) {
        // The backend's msg is logged as it comes, and the session is not stopped.
        StatisticsHelper.logEvent(ElkAccompanyingStopEventModel.ACCOMPANYING_STOP_KO, logMessage = error.msg)
    }

    override fun onApolloError(apolloException: ApolloException) {
        // The exception's message is passed on as the log message.
        StatisticsHelper.logEvent(ElkAccompanyingStopEventModel.ACCOMPANYING_STOP_KO, logMessage = apolloException.message)
    }
}

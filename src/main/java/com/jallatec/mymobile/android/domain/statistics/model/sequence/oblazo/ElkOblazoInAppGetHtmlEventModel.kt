/*
 * Describes the four events of the sequence for fetching in-app HTML: a start, a completion, an
 * error ending and a timeout ending. The constants map to severity, error type, action and
 * start/end flags the same way as the plain in-app get sequence. Only the type, the screen and the
 * timeout constant differ from that sequence. Functionality, application and category are fixed
 * for every constant, and the timeout window is 60 seconds.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppGetHtmlEventModel: ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_GET_HTML_START,
    OBLAZO_INAPP_GET_HTML_COMPLETED,
    OBLAZO_INAPP_GET_HTML_ERROR,
    OBLAZO_INAPP_GET_HTML_TIMEOUT;

    /**
     * The one type shared by all four constants; it is the HTML-specific value rather than the one
     * the plain get sequence reports.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INAPP_GET_HTML

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_COMPLETED -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_ERROR -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET_HTML
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INAPP

    /**
     * INFO for start and completion, ERROR for both failure endings; errorType below is what
     * separates server errors from timeouts.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_HTML_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_HTML_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> null
            OBLAZO_INAPP_GET_HTML_COMPLETED -> null
            OBLAZO_INAPP_GET_HTML_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * A start is recorded as CLICK, a completion as RENDER_OK, and both the error and the timeout
     * as RENDER_KO.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_GET_HTML_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_GET_HTML_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> true
            OBLAZO_INAPP_GET_HTML_COMPLETED -> false
            OBLAZO_INAPP_GET_HTML_ERROR -> false
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> false
        }

    /**
     * Three of the four outcomes close the sequence, so any one of completion, error or timeout
     * ends it; only START returns false.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INAPP_GET_HTML_START -> false
            OBLAZO_INAPP_GET_HTML_COMPLETED -> true
            OBLAZO_INAPP_GET_HTML_ERROR -> true
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> true
        }

    /**
     * Returns the same constant whichever constant is the receiver, including the timeout constant
     * itself.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INAPP_GET_HTML_TIMEOUT

    /**
     * TimeUnit converts 60 seconds to 60000 ms, the same window as the other sequences in this
     * package.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO
}

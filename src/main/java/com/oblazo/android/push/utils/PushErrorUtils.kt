package com.oblazo.android.push.utils

import com.oblazo.android.push.models.PushErrorCode
import com.oblazo.android.push.models.PushErrorMessage
import com.oblazo.android.push.models.PushErrorModel

class PushErrorUtils {
    companion object {
        /**
         * Show a basic error model
         *
         * @param errorCode
         * @param description
         * @return Error model
         */
        @JvmStatic
        fun showError(errorCode: PushErrorCode, description: String?): PushErrorModel {
            // The message is picked by the code's ordinal, so PushErrorMessage must list its
            // entries in the same order as PushErrorCode.
            return PushErrorModel(
                PushErrorCode.values()[errorCode.ordinal],
                PushErrorMessage.values()[errorCode.ordinal],
                description
            )
        }

        /**
         * Show a basic error model
         *
         * @param errorId codificated id
         * @param description more info about the error
         * @return Error model
         */
        @JvmStatic
        fun showError(errorId: Int?, description: String?): PushErrorModel {
            // the last code matching the id wins, the first code is the fallback
            var errorCode = 0
            // A null errorId matches only a code whose errorId is also null; an id that matches
            // nothing yields the first code and first message.
            PushErrorCode.values().forEach { item ->
                if (item.errorId == errorId)
                    errorCode = item.ordinal
            }
            return PushErrorModel(
                PushErrorCode.values()[errorCode],
                PushErrorMessage.values()[errorCode],
                description
            )
        }
    }
}

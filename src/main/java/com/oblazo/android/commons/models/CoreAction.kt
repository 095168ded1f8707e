package com.oblazo.android.commons.models

/**
 * What tapping a push, an inbox message or an in-app message does: nothing, open a link, call,
 * share, or open the app.
 */
open class CoreAction(var type: Type = Type.NOACTION) {
    enum class Type {
        NOACTION,
        URL,
        CALL,
        SHARE,
        APP
    }
}

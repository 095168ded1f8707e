package com.cysatro.android.statisticslogger.definitions

object ElkEventConstants {

    /**
     * These marker interfaces declare no members. ElkEventIdModel types its category and type with
     * the first two, so any implementing type fits.
     */
    interface Category {
        // TODO: check enum coherence here
    }

    interface Type {
        // TODO: check enum coherence here
    }

    interface ApplicationRaw {
        // TODO: check enum coherence here
    }

    enum class Action {
        // Generic
        CLICK,
        RENDER_OK,
        RENDER_KO,
        REQUEST_OK,
        REQUEST_KO,
        CANCEL,
        BACKNOTIFICATION,
        TIMMING,
        RESTRICTED,
        DENIED,
        AUTHORIZED,
        NOT_DETERMINED,
        DISCARD,
        ERROR,
        UNKNOWN
    }

    enum class Severity {
        INFO,
        WARNING,
        ERROR,
        NOT_DETERMINED
    }

    enum class ErrorType {
        CLIENT,
        SERVER,
        TIMEOUT
    }
}

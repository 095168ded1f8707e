package com.oblazo.android.inbox.models

/**
 * State of an inbox message; the backend reads and writes the constant's name.
 */
enum class InboxStatus {
    RECEIVED,
    SEEN,
    CLOSED,
    DELETED;

    companion object {
        @JvmStatic
        fun fromName(name: String?): InboxStatus? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

package com.oblazo.android.inapp.models

/**
 * Kinds of input an in-app form holds; the form's JSON names them in lower case.
 */
enum class InAppFormType {
    TEXT,
    NUMBER,
    CHECKBOX,
    RADIO,
    SELECT;

    companion object {
        @JvmStatic
        fun fromName(name: String?): InAppFormType? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

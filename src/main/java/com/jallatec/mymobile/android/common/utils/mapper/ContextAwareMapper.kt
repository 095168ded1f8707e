package com.jallatec.mymobile.android.common.utils.mapper

import android.content.Context

/**
 * Converts one model into another with a context at hand, e.g. to read texts from resources.
 */
interface ContextAwareMapper<I, O> {
    fun map(context: Context?, from: I): O
}

package com.jallatec.mymobile.android.domain.mappers

/**
 * Converts one model into another.
 */
interface Mapper<I, O> {
    fun map(from: I): O
}

package com.jallatec.mymobile.android.domain.mappers

/**
 * A Mapper that also converts whole lists, item by item and in order.
 */
interface ListMapper<I, O> : Mapper<I, O> {
    fun map(list: List<I>): List<O> = list.map { map(it) }
}

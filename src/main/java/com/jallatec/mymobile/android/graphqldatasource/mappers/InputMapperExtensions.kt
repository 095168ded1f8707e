/*
 * Wraps nullable strings, ints and booleans in the domain Optional through Optional.of, and
 * converts a domain Optional into Apollo's Optional for GraphQL inputs.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.models.common.Optional

fun optionalString(value: String?): Optional<String> =
    Optional.of(value)

fun optionalInt(value: Int?): Optional<Int> =
    Optional.of(value)

fun optionalBoolean(value: Boolean?): Optional<Boolean> =
    Optional.of(value)

/**
 * Present becomes Apollo present and Absent becomes Apollo absent, so an omitted value stays
 * distinct from a sent one.
 */
fun <T> Optional<out T>.toApolloInput(): com.apollographql.apollo.api.Optional<T?> {
    return when (this) {
        is Optional.Present -> com.apollographql.apollo.api.Optional.present(value)
        is Optional.Absent -> com.apollographql.apollo.api.Optional.absent()
    }
}

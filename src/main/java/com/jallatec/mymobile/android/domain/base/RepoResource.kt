/*
 * Repository value contract: stream it, get or refresh it as a Resolved, or peek.
 */
package com.jallatec.mymobile.android.domain.base

import kotlinx.coroutines.flow.Flow

interface RepoResource<T> {
    fun asFlow(): Flow<T>

    suspend fun get(): Resolved<T>

    suspend fun refresh(): Resolved<T>

    fun peek(): T?
}

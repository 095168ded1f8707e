package com.jallatec.mymobile.android.domain.base

/**
 * The data of a success, or null for an error.
 */
fun <T> Resolved<T>.dataOrNull(): T? = (this as? Resolved.Success)?.data

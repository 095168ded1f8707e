/*
 * Sets the JVM class name and holds one private key constant.
 */
@file:JvmName("ApiErrorTypeKt")

package com.jallatec.mymobile.android.domain.models.errors.data

private const val EXPIRED_SESSION_ERROR_KEY = "ExpiredSessionError"

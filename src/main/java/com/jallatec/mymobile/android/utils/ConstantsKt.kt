/*
 * Holds a compile-time string constant that Java code reaches through ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.jallatec.mymobile.android.utils

const val EMPTY_STRING = ""

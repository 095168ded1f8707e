/*
 * Pairs a timer's identifier and alias with its length in seconds.
 */
package com.jallatec.mymobile.android.domain.models.guardian

data class TimerModel(
    val id: String,
    val seconds: Int,
    val alias: String
)

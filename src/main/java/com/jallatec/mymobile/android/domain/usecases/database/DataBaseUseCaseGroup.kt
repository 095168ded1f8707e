/*
 * Holds the key alias that both session credential use cases must share.
 */
package com.jallatec.mymobile.android.domain.usecases.database

internal const val SESSION_ROOM_DATA_BASE_ENCRYPTION_KEY = "session_data_Password"

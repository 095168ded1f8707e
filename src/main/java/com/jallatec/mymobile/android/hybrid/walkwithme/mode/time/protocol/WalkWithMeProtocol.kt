package com.jallatec.mymobile.android.hybrid.walkwithme.mode.time.protocol

/**
 * Constant that defines the walkwithme mode type: TIME mode
 */
const val WALK_WITH_ME_TIME_MODE = 0

/**
 * Constant that defines the walkwithme mode type: DESTINATION mode
 */
const val WALK_WITH_ME_DESTINATION_MODE = 1

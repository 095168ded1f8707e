/*
 * Query-string and extra keys for push messages and opens triggered by a push.
 */
package com.jallatec.mymobile.android.refactor.push

const val PUSH_MESSAGE_KEY = "pushMessage"

const val OWA_OPENED_BY_PUSH_KEY = "OPENED_BY_PUSH"

const val OBLAZO_OPENED_BY_PUSH_KEY = "OBLAZO_OPENED_BY_PUSH"

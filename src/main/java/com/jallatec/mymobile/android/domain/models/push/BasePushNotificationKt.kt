@file:JvmName("BasePushNotificationKt")

package com.jallatec.mymobile.android.domain.models.push

const val JSON_NOTIFICATION_ID = "id"
const val JSON_TITLE_KEY = "title"
const val JSON_TEXT_KEY = "text"
const val JSON_NUMINST_KEY_OWA = "numinst"
/**
 * This Oblazo key differs only in case from the OWA key above; each map must use its own.
 */
const val JSON_NUMINST_KEY_OBLAZO = "numInst"
const val JSON_REQUEST_KEY = "request"
const val JSON_ID_SIGNAL_KEY = "idSignal"
const val JSON_SIGNAL_TYPE_KEY = "signalType"
const val JSON_TIMESTAMP_OK_KEY = "timestamp"
const val JSON_ADVANCED_INFO_KEY = "advancedInfo"
const val JSON_AUX1_KEY = "aux1"
const val JSON_AUX2_KEY = "aux2"
const val JSON_AUX3_KEY = "aux3"

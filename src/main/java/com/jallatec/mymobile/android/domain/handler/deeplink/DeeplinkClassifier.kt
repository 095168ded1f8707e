/*
 * Sorts a raw deeplink string into the DeeplinkType the app acts on.
 */
package com.jallatec.mymobile.android.domain.handler.deeplink

import com.jallatec.mymobile.android.domain.models.deeplink.DeeplinkType

interface DeeplinkClassifier {
    fun classify(deeplink: String): DeeplinkType
}

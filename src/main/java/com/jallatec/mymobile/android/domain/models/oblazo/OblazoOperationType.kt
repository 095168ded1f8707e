/*
 * Lists the operation categories that an OblazoCallLog entry can be tagged with.
 */
package com.jallatec.mymobile.android.domain.models.oblazo

enum class OblazoOperationType {
    INIT,
    INBOX,
    CAMPAIGN,
    INAPP_TOPIC,
    PUSH_TOPIC,
    DEVICE,
    PERMISSION
}

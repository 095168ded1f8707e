/*
 * Maps a raw integer priority to a PushNotificationPriority: 1 becomes High, 2 becomes Normal, and
 * every other value, such as 0, 3 or a negative number, becomes Unknown.
 */
package com.jallatec.mymobile.android.refactor.push.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.push.PushNotificationPriority
import javax.inject.Inject

class PushNotificationPriorityMapper @Inject constructor() :
    Mapper<Int, PushNotificationPriority> {
    override fun map(from: Int): PushNotificationPriority {
        return when (from) {
            1 -> PushNotificationPriority.High
            2 -> PushNotificationPriority.Normal
            else -> PushNotificationPriority.Unknown
        }
    }
}

/*
 * Maps a string to a PushType, falling back to PushType.Default when nothing matches.
 */
package com.jallatec.mymobile.android.refactor.push.mapper

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.push.PushType
import javax.inject.Inject

class PushTypeMapper @Inject constructor() : Mapper<String, PushType> {

    /**
     * Uppercases the input before comparing it with each PushType value.
     */
    override fun map(from: String) = when (from.uppercase()) {
        PushType.SilentFamilies.value -> PushType.SilentFamilies
        PushType.Answer.value -> PushType.Answer
        else -> PushType.Default
    }
}

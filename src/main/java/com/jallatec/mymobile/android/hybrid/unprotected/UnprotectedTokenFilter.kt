/*
 * Matches UnprotectedInfo entries by token. Mode 0 takes the token from a stored UnprotectedInfo,
 * and any other mode treats the stored value as the token String itself.
 */
package com.jallatec.mymobile.android.hybrid.unprotected

import com.jallatec.mymobile.android.domain.models.guardian.UnprotectedInfo
import java.io.Serializable

internal class UnprotectedTokenFilter(
    private val value: Serializable,
    private val mode: Int,
) : (UnprotectedInfo) -> Boolean {
    override fun invoke(o: UnprotectedInfo): Boolean {
        return when (mode) {
            0 -> o.token == (value as UnprotectedInfo).token
            else -> o.token == (value as String)
        }
    }
}

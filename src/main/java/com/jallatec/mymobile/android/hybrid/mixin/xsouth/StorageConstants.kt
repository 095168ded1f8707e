/*
 * Holds the key names for app settings such as language, user, instance number and mode flags,
 * read from shared preferences. It is deprecated in favour of MemoryDataSource, which new code
 * should use instead of these keys.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
@Deprecated(message = "Don't access shared preferences directly", replaceWith = ReplaceWith("MemoryDataSource"))
object StorageConstants {

    const val LANG_KEY = "lang"
    const val USERNAME_KEY = "username"
    const val CALLBY_KEY = "callBy"
    const val LOCAL_OWA = "local_owa"
    const val LOCAL_GQL = "local_gql"

    const val NUMINST_KEY = "numinst"
    const val ID_KEY = "id"
    const val DEMOMODE_KEY = "demo_mode"
    const val LANGUAGE_KEY = "language"
    const val COUNTRY_KEY = "country"
    const val LITE_MODE = "lite_mode"
    const val TEMPORAL_FULL_MODE = "temporal_full_mode"
}

package com.jallatec.mymobile.android.domain.helpers.versionupdate

/**
 * Whether the installed version must, should or need not be updated.
 */
enum class VersionUpdateState {
    NEED_TO_UPDATE,
    RECOMMEND_TO_UPDATE,
    NO_UPDATE_NEEDED_OR_RECOMMENDED
}

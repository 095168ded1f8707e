package com.jallatec.mymobile.android.domain.helpers.talvonor

interface TalvoNorServiceDisabler {
    /**
     * Takes no installation or callback, unlike TalvoNorSdkManager.deactivateService.
     */
    fun deactivateTalvoNorService()
}

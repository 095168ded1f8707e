/*
 * Reports whether the legal terms were read, delegating entirely to isLegalTermsReadUseCase on the
 * session manager.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.loadLegalTermsRead(): Boolean {
    return isLegalTermsReadUseCase.invoke()
}

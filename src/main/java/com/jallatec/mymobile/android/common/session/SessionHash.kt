/*
 * Returns the session hash by invoking getSessionHashUseCase on the session manager, with no added
 * logic.
 */
package com.jallatec.mymobile.android.common.session

internal suspend fun SessionManagerImpl.getSessionHash() = getSessionHashUseCase.invoke()

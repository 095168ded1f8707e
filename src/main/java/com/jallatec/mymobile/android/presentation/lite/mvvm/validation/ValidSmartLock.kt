/*
 * Wraps a smart lock that getValidSmartLock matched by ID and found available.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation

import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel

@JvmInline
value class ValidSmartLock(val smartLock: SmartLockModel)

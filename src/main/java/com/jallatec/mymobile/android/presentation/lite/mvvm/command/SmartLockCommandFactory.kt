/*
 * Builds each of the three command types around use cases injected once into the factory. Every
 * call returns a new command instance, and that instance holds nothing but the shared use case.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command

import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeLockSmartLockUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeOpenDoorUseCase
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.LiteModeUnlockSmartLockUseCase
import javax.inject.Inject

class SmartLockCommandFactory @Inject constructor(
    private val lockUseCase: LiteModeLockSmartLockUseCase,
    private val unlockUseCase: LiteModeUnlockSmartLockUseCase,
    private val openDoorUseCase: LiteModeOpenDoorUseCase,
) {
    fun createLockCommand(): SmartLockCommand = LockSmartLockCommand(lockUseCase)

    fun createUnlockCommand(): SmartLockCommand = UnlockSmartLockCommand(unlockUseCase)

    fun createOpenDoorCommand(): SmartLockCommand = OpenDoorCommand(openDoorUseCase)
}

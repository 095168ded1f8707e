package queue

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.usecases.litemode.smartlock.CachedAlarmStatus
import com.jallatec.mymobile.android.presentation.lite.mvvm.command.SmartLockCommand
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeHandlerContext

/**
 * One smart lock operation waiting in SmartLockOperationQueue, with everything its command needs.
 */
data class QueuedOperation(
    val command: SmartLockCommand,
    val context: LiteModeHandlerContext,
    val installation: InstallationModel,
    val smartLock: SmartLockModel,
    val cachedAlarmStatus: CachedAlarmStatus?,
)

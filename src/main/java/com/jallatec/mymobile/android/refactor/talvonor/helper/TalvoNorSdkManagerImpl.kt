package com.jallatec.mymobile.android.refactor.talvonor.helper

import android.content.Context
import com.dortelor.sdk.DetectionStatus
import com.dortelor.sdk.Dortelor
import com.dortelor.sdk.InitState
import com.dortelor.sdk.crashdetection.api.CrashDetectionApi
import com.dortelor.sdk.usercreation.UserCreationOptions
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorServiceDisabler
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager
import com.jallatec.mymobile.android.domain.models.talvonor.TalvoNorEventTypes
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.VehicleEventCrashModelMapper
import com.jallatec.mymobile.android.refactor.talvonor.utils.TalvoNorPushUtils
import javax.inject.Inject

/**
 * The crash-detection SDK seen by the app: the SDK user is created from the stored
 * authentication code, the detections are enabled for it, and a detected crash is notified and
 * reported.
 */
@PerApplication
class TalvoNorSdkManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val setTalvoNorStoredDataUseCase: SetTalvoNorStoredDataUseCase,
    private val getTalvoNorStoredDataUseCase: GetTalvoNorStoredDataUseCase,
    private val setTalvoNorUserCreationInfoUseCase: SetTalvoNorUserCreationInfoUseCase,
    private val talvoNorPushUtils: TalvoNorPushUtils,
    private val talvoNorCollisionEventManager: TalvoNorCollisionEventManager,
    private val vehicleEventCrashModelMapper: VehicleEventCrashModelMapper,
    private val talvoNorTransportManager: TalvoNorTransportManager,
) : TalvoNorSdkManager, TalvoNorServiceDisabler {

    private val dortelor: Dortelor get() = Dortelor.getInstance(context)

    override val isEnableAndDetecting: Boolean
        get() = dortelor.detectionStatus == DetectionStatus.ENABLED_AND_DETECTING

    override val isTalvoNorUserLinked: Boolean get() = dortelor.isUserLinked

    override val isTalvoNorAppSessionDataCollectionEnabled: Boolean get() = dortelor.isAppSessionDataCollectionEnabled

    override val isTalvoNorInitialized: Boolean get() = dortelor.initState == InitState.INITIALIZED

    /** The SDK user's id, null without a user. */
    override val userInfo: String? get() = if (dortelor.userExists()) dortelor.userId else null

    /** Restarts the detections of an activated user; true once the SDK has its user. */
    override fun initializeTalvoNor(): Boolean {
        startTalvoNor {}
        return isTalvoNorInitialized
    }

    /**
     * Processes the trips of the SDK's user context, then reports the detection status: a blocked
     * one as false, and any other than detecting by enabling the detections.
     */
    override fun setupDetectionStatus(onEnabledAndDetecting: (Boolean, String) -> Unit) {
        val detectionStatus = dortelor.detectionStatus
        talvoNorTransportManager.processCompletedTrips()
        val state = "$detectionStatus \nUser Linked: $isTalvoNorUserLinked \nData Collection: $isTalvoNorAppSessionDataCollectionEnabled"
        when (detectionStatus) {
            DetectionStatus.ENABLED_AND_DETECTING -> onEnabledAndDetecting(true, "TalvoNor Successfully enabled and detecting: $state")
            DetectionStatus.ENABLED_BUT_BLOCKED -> onEnabledAndDetecting(false, "TalvoNor Successfully detections BLOCKED $state")
            else -> dortelor.enableDetections().addOnCompleteListener { operation ->
                onEnabledAndDetecting(operation.isSuccessful, dortelor.detectionStatus.toString())
            }
        }
    }

    /** Only an activated user with an authentication code is started; nothing is reported otherwise. */
    override fun startTalvoNor(onStartCompleted: (Boolean) -> Unit) {
        val storedData = getTalvoNorStoredDataUseCase()
        if (storedData.isActivated && storedData.authCode.isNotEmpty()) {
            setupDetectionStatus { success, _ -> onStartCompleted(success) }
            setupCrashDetectionListener()
        }
    }

    /**
     * Creates the SDK user from the stored authentication code and keeps its id; the detections
     * start only once the user exists. On failure the callback gets false and the service is reset.
     */
    override fun activateTalvoNor(onActivationCompleted: (Boolean, String) -> Unit) {
        val options = UserCreationOptions.Builder(getTalvoNorStoredDataUseCase().authCode).build()
        dortelor.createUser(options).addOnCompleteListener { operation ->
            if (operation.isSuccessful) {
                setTalvoNorStoredDataUseCase(getTalvoNorStoredDataUseCase().copy(isActivated = true))
                setTalvoNorUserCreationInfoUseCase(operation.result.orEmpty())
                setupDetectionStatus(onActivationCompleted)
                setupCrashDetectionListener()
            } else {
                onActivationCompleted(false, "Error.")
                deactivateService()
            }
        }
    }

    /**
     * Resets the SDK of an activated user whose installation is the given one (any, when empty) and
     * forgets the authentication code, the activation and the SDK user; any other installation, or
     * no activated one, is answered false.
     */
    override fun deactivateService(installation: String, onDeactivationCompleted: ((Boolean) -> Unit)?) {
        val storedData = getTalvoNorStoredDataUseCase()
        if (!storedData.isActivated || (installation.isNotEmpty() && installation != storedData.numinst)) {
            onDeactivationCompleted?.invoke(false)
            return
        }
        dortelor.reset().addOnCompleteListener { operation ->
            if (operation.isSuccessful) {
                setTalvoNorStoredDataUseCase(storedData.copy(authCode = "", isActivated = false))
                setTalvoNorUserCreationInfoUseCase("")
            }
            onDeactivationCompleted?.invoke(operation.isSuccessful)
        }
    }

    override fun deactivateTalvoNorService() = deactivateService()

    /** A detected crash is notified (its screen opens from there) and reported as a crash event. */
    private fun setupCrashDetectionListener() {
        val crashDetectionApi = CrashDetectionApi.getInstance(context)
        if (!crashDetectionApi.isVehicleCrashDetectionSupported) return
        crashDetectionApi.setVehicleCrashListener { vehicleCrash ->
            val crash = vehicleEventCrashModelMapper.map(vehicleCrash)
            talvoNorPushUtils.createCollisionNotificationChannel()
            talvoNorPushUtils.showCollisionNotification(crash)
            talvoNorCollisionEventManager.sendTalvoNorEvent(TalvoNorEventTypes.Crash, crash)
        }
    }
}

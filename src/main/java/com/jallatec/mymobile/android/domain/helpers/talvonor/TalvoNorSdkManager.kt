package com.jallatec.mymobile.android.domain.helpers.talvonor

/**
 * Interface that defines the behavior of a TalvoNor
 * This interface is responsible for managing the TalvoNor service
 */
interface TalvoNorSdkManager {

    /**
     * Whether the device sensors are detecting to detect a car crash or not
     */
    val isEnableAndDetecting: Boolean

    /**
     * check if service linked
     */
    val isTalvoNorUserLinked: Boolean

    val isTalvoNorAppSessionDataCollectionEnabled: Boolean

    /**
     * Kept apart from isEnableAndDetecting, so being initialized and actively detecting are
     * reported by two separate flags.
     */
    val isTalvoNorInitialized: Boolean

    /**
     * check if installation data is already present
     */
    val userInfo: String?
    /**
     * Initialize the TalvoNor SDK
     **/
    fun initializeTalvoNor(): Boolean

    /**
     * Registers a callback taking a Boolean and a String, the same pair shape that
     * activateTalvoNor reports to its caller.
     */
    fun setupDetectionStatus(onEnabledAndDetecting: (Boolean, String) -> Unit)

    /**
     * Start the TalvoNor service
     * */
    fun startTalvoNor(onStartCompleted: (Boolean) -> Unit)

    /**
     * Activate the TalvoNor service
     * */
    fun activateTalvoNor(onActivationCompleted: (Boolean, String) -> Unit)

    /**
     * To Disable the TalvoNor service detection
     * */
    fun deactivateService(installation: String = "", onDeactivationCompleted: ((Boolean) -> Unit)? = null)
}

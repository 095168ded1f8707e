/*
 * Runs one camera video stream over SIP using pjsua2. startFlow returns a cold flow that creates
 * and registers an account, then polls in turn for the camera's incoming call, its video media and
 * its video info, and emits a state at each step. After that it keeps watching the call for stall
 * changes until stopped. stop() records the first stop reason, hangs up, deletes the call and the
 * account, and finally sets destroyed; the flow's terminal loop waits for that flag before
 * emitting Destroyed. The flow and stop() share account, call, stopReason, destroyed and
 * lastStalledStatus, and checkThread guards the calls into the native objects.
 */
package com.jallatec.cysatro.sipstreaming

import android.view.TextureView
import com.jallatec.cysatro.sipstreaming.SipCallState.CallReceived
import com.jallatec.cysatro.sipstreaming.SipCallState.CallTimedOut
import com.jallatec.cysatro.sipstreaming.SipCallState.Connecting
import com.jallatec.cysatro.sipstreaming.SipCallState.Destroyed
import com.jallatec.cysatro.sipstreaming.SipCallState.Live.Resumed
import com.jallatec.cysatro.sipstreaming.SipCallState.Live.Stalled
import com.jallatec.cysatro.sipstreaming.SipCallState.Registered
import com.jallatec.cysatro.sipstreaming.SipCallState.Stopping
import com.jallatec.cysatro.sipstreaming.StopReason.ABORTED_BY_REMOTE
import com.jallatec.cysatro.sipstreaming.StopReason.NO_INVITE_RECEIVED
import com.jallatec.cysatro.sipstreaming.StopReason.NO_MEDIA_INFO_RECEIVED
import com.jallatec.cysatro.sipstreaming.StopReason.NO_VIDEO_RECEIVED
import com.jallatec.cysatro.sipstreaming.StopReason.UNABLE_TO_REGISTER
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.pjsip.pjsua2.AccountConfig
import org.pjsip.pjsua2.AccountMediaConfig
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.Endpoint
import org.pjsip.pjsua2.pjmedia_srtp_use
import org.pjsip.pjsua2.pjsip_status_code

/**
 * Can be obtained via dagger injection.
 */
class SipStreamSession @Inject constructor(
    val endPoint: Endpoint,
    val pjThreadEnforcer: PjThreadEnforcer,
    val logger: PjLogWriter,
) {
    companion object {
        const val START_MIC_ENABLED = false
        const val START_MUTED = true
    }

    /**
     * The registered account, created when the flow starts.
     */
    var account: PjAccount? = null

    /**
     * Null until a call has been received, and null again once stop() clears call.
     */
    val videoInfo: SipVideoInfo? get() = call?.videoInfo

    /**
     * Set once the camera's call has been received.
     */
    var call: PjCall? = null

    /**
     * The class does not override toString, so the tag carries the class name and identity hash,
     * which keeps log lines of different sessions apart.
     */
    private val logTag: String = toString()

    /**
     * Set only at the end of stop(); emitTerminalEvents polls it before it emits Destroyed.
     */
    var destroyed: Boolean = false
    fun isStopped(): Boolean = stopReason != null

    /**
     * A session counts as started once its account has been created, until stop() deletes it.
     */
    fun isStarted(): Boolean = account != null
    /**
     * Written only by stop(), and only while still null, so it keeps the first reason given.
     */
    var stopReason: StopReason? = null

    /**
     * The stall value last emitted, or null before any. Stalled or Resumed is emitted only when
     * the call's value differs from this.
     */
    var lastStalledStatus: Boolean? = null

    /**
     * Entry function: registers the account, waits for the camera's call and its video,
     * then keeps emitting states until the session is destroyed.
     */
    fun startFlow(startStreamArgs: StartStreamArgs): Flow<SipCallState> {
        // The flow is cold: nothing runs until it is collected, and each collection creates and
        // stores a new account on this same session.
        return flow {
            checkThread()
            emit(Connecting)

            checkThread()
            // Stored on the session only after create() returns, so if create throws, the flow
            // fails and isStarted() stays false.
            val account = PjAccount(this@SipStreamSession, startStreamArgs.hasMicPermission)

            // Configure an AccountConfig
            @Suppress("LocalVariableName")
            val account_config = AccountConfig()
            account_config.regConfig.registrarUri = startStreamArgs.registrarUri
            account_config.idUri = startStreamArgs.accountConfigUserIdUri

            account_config.sipConfig.authCreds.add(startStreamArgs.authCredInfo)

            // ICE is off and outgoing video is not sent automatically. Media must use SRTP, per
            // PJMEDIA_SRTP_MANDATORY.
            account_config.natConfig.iceEnabled = false
            account_config.videoConfig.autoTransmitOutgoing = false
            // We expect incoming video from camera
            account_config.videoConfig.autoShowIncoming = true
            account_config.mediaConfig = AccountMediaConfig().apply {
                srtpUse = pjmedia_srtp_use.PJMEDIA_SRTP_MANDATORY
                srtpSecureSignaling = 1
            }


            // Create the account
            account.create(account_config, /*make_default:*/true)
            this@SipStreamSession.account = account
            logger.setVerboseLogging(startStreamArgs.verboseLogging)

            // Poll every 10 ms for the registration result, for at most 60000 ms
            var registerResult: Boolean? = null
            // Only the delay time is counted: 60000 / 10 gives at most 6000 polls. Real elapsed
            // time can run past 60 s because of polling overhead.
            var registrationRemainingMs = 60000L
            while (registrationRemainingMs > 0L) {
                registerResult = account.isRegistered
                if (registerResult != null) break
                // A stop() during polling has already set stopReason, so a null reason takes the
                // terminal path straight to Stopping and Destroyed.
                if (isStopped()) return@flow emitTerminalEvents(null)
                registrationRemainingMs -= 10
                delay(10)
            }

            // isRegistered has three values: true or false is the registrar's answer, and null
            // means no answer yet.
            when (registerResult) {
                true -> {
                    logger.verbose(logTag, "Registered successfully")
                    emit(Registered)
                }
                false -> {
                    logger.error(logTag, "Registration failed, stopping")
                    emit(SipCallState.RegisterFailed)
                    emitTerminalEvents(UNABLE_TO_REGISTER)
                    return@flow
                }
                null -> {
                    logger.error(logTag,
                        "Registration response timed out after 60000 ms, stopping")
                    emitTerminalEvents(UNABLE_TO_REGISTER)
                    return@flow
                }
            }

            // Defaults to 60000 ms. A zero or negative value skips the loop, so peekedCall stays
            // null and CallTimedOut is emitted at once.
            val timeoutMs: Long = startStreamArgs.receiveCallConnectionTimeoutMs
                ?: 60000L

            // Poll every 10 ms for the camera's INVITE
            var peekedCall: PjCall? = null
            var callRemainingMs = timeoutMs
            while (callRemainingMs > 0L) {
                peekedCall = account.peekCall()
                if (peekedCall != null) break
                if (isStopped()) return@flow emitTerminalEvents(null)
                callRemainingMs -= 10
                delay(10)
            }

            val call = peekedCall ?: run {
                logger.error(logTag,
                    "Camera did not send INVITE within $timeoutMs = ms - stopping")
                emit(CallTimedOut)
                return@flow emitTerminalEvents(NO_INVITE_RECEIVED)
            }

            // Kept on the session so that stop() can hang up and delete the call, and
            // requestRender can reach its renderer.
            this@SipStreamSession.call = call
            emit(CallReceived)

            // Poll every 10 ms for the video media, for at most 5000 ms
            var hasVideoMedia: Boolean? = null
            var videoMediaRemainingMs = 5000L
            while (videoMediaRemainingMs > 0L) {
                hasVideoMedia = call.hasVideoMedia()
                if (hasVideoMedia != null) break
                if (isStopped()) return@flow emitTerminalEvents(null)
                videoMediaRemainingMs -= 10
                delay(10)
            }

            // Only a missing answer ends the stream here. A non-null result, true or false, goes
            // on to VideoBuffering.
            hasVideoMedia ?: run {
                logger.error(logTag,
                    "Video media not received within 5000 ms")
                return@flow emitTerminalEvents(NO_MEDIA_INFO_RECEIVED)
            }

            emit(SipCallState.VideoBuffering)

            // Poll every 10 ms for the video info, for at most 20000 ms
            var peekedVideoInfo: SipVideoInfo? = null
            var videoReadyRemainingMs = 20000L
            while (videoReadyRemainingMs > 0L) {
                peekedVideoInfo = call.peekVideoInfo()
                if (peekedVideoInfo != null) break
                if (isStopped()) return@flow emitTerminalEvents(null)
                videoReadyRemainingMs -= 10
                delay(10)
            }

            val readyVideoInfo = peekedVideoInfo ?: run {
                logger.error(logTag, "Video not ready within timeout" +
                        " 20000 ms - stopping!")
                return@flow emitTerminalEvents(NO_VIDEO_RECEIVED)
            }

            logger.info(logTag, "Received video ready!")

            delay(200)

            emit(Resumed(readyVideoInfo))

            // A null reason means nothing stopped yet, so emitTerminalEvents enters its monitoring
            // loop.
            return@flow emitTerminalEvents(null)
        }
    }

    /**
     * In charge of stopping the flow and giving cleanup
     * events until we reach [SipCallState.Destroyed].
     *
     * Will never stop emitting events unless [SipStreamSession.destroyed]
     */
    private suspend fun FlowCollector<SipCallState>.emitTerminalEvents(
        currentStopReason: StopReason?,
    ) {
        // Given a reason, stop() runs first and sets stopReason, so the monitoring loop below is
        // skipped.
        if (currentStopReason != null) {
            stop(currentStopReason)
        }
        if (!isStopped()) {
            // Checks every 16 ms. Because lastStalledStatus starts as null, the first non-null
            // isStalled always emits: false gives a second Resumed after the one from startFlow.
            while (true) {
                delay(16)
                call?.videoInfo?.let { videoInfo ->
                    if (call?.isStalled != null) {
                        if (call?.isStalled != lastStalledStatus) {
                            if (true == call?.isStalled) {
                                lastStalledStatus = true
                                emit(Stalled(videoInfo))
                            } else {
                                lastStalledStatus = false
                                emit(Resumed(videoInfo))
                            }
                        }
                    }
                }
                // A call that ended on its own, with no reason recorded, counts as a remote abort.
                // stop() then sets stopReason, and the check below breaks the loop.
                if (call?.ended == true && stopReason == null) {
                    logger.error(logTag, "Call ended prematurely.")
                    stop(ABORTED_BY_REMOTE)
                }
                if (isStopped()) {
                    break
                }
            }
        }
        logger.verbose(logTag,
            "stopReason received: $stopReason, awaiting destruction")
        emit(Stopping)
        // Every path that reaches here has been through stop(), which sets destroyed last, so this
        // wait normally ends quickly.
        while (!destroyed) {
            delay(16)
        }
        logger.verbose(logTag, "Stream is destroyed...emitting event")
        // UNSPECIFIED is used only if no reason was ever recorded.
        emit(Destroyed(stopReason ?: StopReason.UNSPECIFIED))
    }

    fun stop() {
        stop(StopReason.ABORTED_BY_CLIENT)
    }

    /**
     * Stopping and cleaning up after the session: hangs up the call if it is still
     * running, then deletes the call and the account.
     */
    fun stop(stopReason: StopReason) {
        logger.verbose(logTag, "stop() begin because: $stopReason")
        checkThread()
        // The first reason wins. For example, stop(ABORTED_BY_REMOTE) followed by stop() keeps
        // ABORTED_BY_REMOTE.
        if (this.stopReason == null) {
            this.stopReason = stopReason
        }
        // Hang up a call that has not ended yet
        call?.let { safeCall ->
            if (!safeCall.ended) {
                try {
                    // Hangs up with a Decline status, then frees the native CallOpParam.
                    CallOpParam().apply {
                        statusCode = pjsip_status_code.PJSIP_SC_DECLINE
                        safeCall.hangup(this)
                    }.delete()
                } catch (ex: Exception) {
                    println(ex)
                    logger.error(logTag, "Failed to hang up call!")
                }
            } else {
                logger.verbose(logTag, "Already ended call. Not hanging up.")
            }
        }
        // Release the native objects: the call first, then the account
        try {
            call?.delete()
        } catch (ex: Exception) {
            println(ex)
            logger.error(logTag, "Failed to delete call!")
        } finally {
            call = null
        }

        try {
            account?.delete()
        } catch (ex: Exception) {
            logger.error(logTag, "Failed to delete account!")
        } finally {
            account = null
        }

        logger.verbose(logTag, "Stop: end")
        // Set last, so the flow waiting in emitTerminalEvents sees destroyed only after the call
        // and account are released.
        destroyed = true
    }

    /**
     * Asks the call's renderer to render into [view].
     */
    fun requestRender(view: TextureView) {
        // The same error is logged whether the call or its renderer is missing.
        call?.let { safeCall ->
            safeCall.renderer?.let { safeRenderer ->
                safeRenderer.requestRenderTo(view)
            } ?: run {
                logger.error(logTag, "requestRender: Either the call or the renderer was null")
            }
        } ?: run {
            logger.error(logTag, "requestRender: Either the call or the renderer was null")
        }
    }

    /**
     * @return the call's result, or false if there is no call.
     */
    fun sendAudioToCamera(enable: Boolean): Boolean {
        // Checks the thread before the native call object is touched.
        checkThread()
        return call?.sendAudioToCamera(enable) ?: false
    }

    /**
     * @return the call's result, or false if there is no call.
     */
    fun setAudioMute(mute: Boolean): Boolean {
        checkThread()
        return call?.setAudioMute(mute) ?: false
    }

    /**
     * Delegates to the injected enforcer, so the check is whatever PjThreadEnforcer enforces.
     */
    fun checkThread() {
        pjThreadEnforcer.checkThread()
    }

    fun log(sender: String, message: String) {
        logger.info(sender, message)
    }
}

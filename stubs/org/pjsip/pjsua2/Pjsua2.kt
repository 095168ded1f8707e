// Stand-in for the pjsip pjsua2 Java SDK (org.pjsip.pjsua2), whose classes front the native
// pjsua2 library. The SIP engine, its media and its video renderer are not rebuilt: these classes
// keep the state the app sets and reads, run the library's call order, and leave the callbacks
// (registration, incoming call, media state and events) to whoever plays the engine.
@file:Suppress("ClassName", "unused")

package org.pjsip.pjsua2

object pjsip_status_code {
    const val PJSIP_SC_RINGING = 180
    const val PJSIP_SC_OK = 200
    const val PJSIP_SC_FORBIDDEN = 403
    const val PJSIP_SC_REQUEST_TIMEOUT = 408
    const val PJSIP_SC_DECLINE = 603
}

object pjsip_transport_type_e {
    const val PJSIP_TRANSPORT_UDP = 1
    const val PJSIP_TRANSPORT_TCP = 2
    const val PJSIP_TRANSPORT_TLS = 3
}

object pjmedia_srtp_use {
    const val PJMEDIA_SRTP_DISABLED = 0
    const val PJMEDIA_SRTP_OPTIONAL = 1
    const val PJMEDIA_SRTP_MANDATORY = 2
}

object pjsip_inv_state {
    const val PJSIP_INV_STATE_NULL = 0
    const val PJSIP_INV_STATE_INCOMING = 2
    const val PJSIP_INV_STATE_CONFIRMED = 5
    const val PJSIP_INV_STATE_DISCONNECTED = 6
}

object pjmedia_type {
    const val PJMEDIA_TYPE_AUDIO = 1
    const val PJMEDIA_TYPE_VIDEO = 2
}

object pjsua_call_media_status {
    const val PJSUA_CALL_MEDIA_NONE = 0
    const val PJSUA_CALL_MEDIA_ACTIVE = 1
}

/**
 * These types are small ordinals here, whereas pjmedia defines each event type as a four-character
 * code, so these numbers match no native value.
 */
object pjmedia_event_type {
    const val PJMEDIA_EVENT_FMT_CHANGED = 1
    const val PJMEDIA_EVENT_KEYFRAME_FOUND = 2
    const val PJMEDIA_EVENT_KEYFRAME_MISSING = 3
}

class Version(val full: String)

abstract class LogWriter {
    abstract fun write(entry: LogEntry)
}

class LogEntry(val level: Int, val msg: String, val threadName: String)

class LogConfig {
    var writer: LogWriter? = null
    var decor: Long = 0x1FFL
    var level: Long = 4
    var consoleLevel: Long = 4
}

class UaConfig {
    var userAgent: String = ""
}

class EpConfig {
    val logConfig = LogConfig()
    val uaConfig = UaConfig()
}

class TlsConfig

class TransportConfig {
    var tlsConfig: TlsConfig = TlsConfig()
}

class AudioMedia {
    val sinks = mutableSetOf<AudioMedia>()

    fun startTransmit(sink: AudioMedia) {
        sinks.add(sink)
    }

    fun stopTransmit(sink: AudioMedia) {
        sinks.remove(sink)
    }
}

class AudDevManager {
    val captureDevMedia = AudioMedia()
    val playbackDevMedia = AudioMedia()
}

/** The library's one endpoint: create, init, add transports, start, in that order. */
open class Endpoint {
    private var stage = 0
    private val audDevManager = AudDevManager()
    private val registeredThreads = mutableSetOf<Thread>()
    var config: EpConfig? = null
        private set
    val transports = mutableListOf<Int>()

    init {
        current = this
    }

    fun libCreate() {
        if (stage != 0) throw Exception("libCreate: library already created")
        registeredThreads.add(Thread.currentThread())
        stage = 1
    }

    fun libInit(prm: EpConfig) {
        if (stage != 1) throw Exception("libInit: call libCreate first")
        config = prm
        stage = 2
    }

    /**
     * The config is ignored and nothing is bound; the id is the index in transports, while pjsua2
     * opens a listening transport from cfg.
     */
    fun transportCreate(type: Int, cfg: TransportConfig): Int {
        if (stage != 2) throw Exception("transportCreate: call libInit first")
        transports.add(type)
        return transports.size - 1
    }

    fun libStart() {
        if (stage != 2) throw Exception("libStart: call libInit first")
        stage = 3
    }

    fun libDestroy() {
        stage = 0
        transports.clear()
        registeredThreads.clear()
    }

    fun isStarted(): Boolean = stage == 3

    /**
     * A fixed string, where pjsua2 reports the version of the native library it runs on.
     */
    fun libVersion(): Version = Version("2.14-standin")

    fun libIsThreadRegistered(): Boolean = synchronized(registeredThreads) {
        registeredThreads.contains(Thread.currentThread())
    }

    /**
     * The name is ignored; pjsua2 passes it to the native library as the thread's name.
     */
    fun libRegisterThread(name: String) {
        synchronized(registeredThreads) { registeredThreads.add(Thread.currentThread()) }
    }

    fun audDevManager(): AudDevManager = audDevManager

    companion object {
        private var current: Endpoint? = null

        @JvmStatic
        fun instance(): Endpoint = current ?: throw Exception("Endpoint not created")
    }
}

class AuthCredInfo(
    var scheme: String = "",
    var realm: String = "",
    var username: String = "",
    var dataType: Int = 0,
    var data: String = "",
)

class AuthCredInfoVector : ArrayList<AuthCredInfo>()

class AccountRegConfig {
    var registrarUri: String = ""
}

class AccountSipConfig {
    val authCreds = AuthCredInfoVector()
}

class AccountNatConfig {
    var iceEnabled: Boolean = true
}

class AccountVideoConfig {
    var autoShowIncoming: Boolean = false
    var autoTransmitOutgoing: Boolean = false
}

class AccountMediaConfig {
    var srtpUse: Int = pjmedia_srtp_use.PJMEDIA_SRTP_DISABLED
    var srtpSecureSignaling: Int = 0
}

class AccountConfig {
    var idUri: String = ""
    val regConfig = AccountRegConfig()
    val sipConfig = AccountSipConfig()
    val natConfig = AccountNatConfig()
    val videoConfig = AccountVideoConfig()
    var mediaConfig = AccountMediaConfig()
}

class OnRegStateParam(var code: Int = 0, var reason: String = "")

class OnIncomingCallParam(var callId: Int = -1)

/** A SIP account on the started endpoint; create() checks the URIs as the library does. */
open class Account {
    var config: AccountConfig? = null
        private set
    var id: Int = -1
        private set

    /**
     * No REGISTER is sent and onRegState is never called from here, unlike pjsua2, which starts
     * registration when registrarUri is set; whoever plays the engine must call it.
     */
    fun create(cfg: AccountConfig, makeDefault: Boolean) {
        if (!Endpoint.instance().isStarted()) throw Exception("Account.create: library not started")
        if (!cfg.idUri.startsWith("sip:") && !cfg.idUri.startsWith("sips:")) {
            throw Exception("Account.create: invalid id URI " + cfg.idUri)
        }
        if (cfg.regConfig.registrarUri.isNotEmpty() && !cfg.regConfig.registrarUri.startsWith("sip")) {
            throw Exception("Account.create: invalid registrar URI " + cfg.regConfig.registrarUri)
        }
        config = cfg
        id = nextId++
    }

    fun isValid(): Boolean = config != null

    open fun onRegState(prm: OnRegStateParam) {}

    open fun onIncomingCall(prm: OnIncomingCallParam) {}

    open fun delete() {
        config = null
    }

    private companion object {
        var nextId = 0
    }
}

class WindowHandle {
    var window: Any? = null
        private set

    fun setWindow(window: Any?) {
        this.window = window
    }
}

class VideoWindowHandle {
    val handle = WindowHandle()
}

/** Where the engine draws a video stream; the app hands it a surface. */
class VideoWindow {
    var windowHandle: VideoWindowHandle? = null
        private set

    fun setWindow(win: VideoWindowHandle) {
        windowHandle = win
    }
}

class CallMediaInfo(
    var index: Int = 0,
    var type: Int = pjmedia_type.PJMEDIA_TYPE_AUDIO,
    var status: Int = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE,
    var videoWindow: VideoWindow? = null,
)

class CallMediaInfoVector : ArrayList<CallMediaInfo>()

class CallInfo {
    var id: Int = -1
    var state: Int = pjsip_inv_state.PJSIP_INV_STATE_NULL
    var lastStatusCode: Int = 0
    val media = CallMediaInfoVector()
}

class CallOpParam {
    var statusCode: Int = 0

    fun delete() {}
}

class OnCallStateParam

class OnCallMediaStateParam

class MediaFmtChangedEvent(var newWidth: Int = 0, var newHeight: Int = 0)

class MediaEventData(var fmtChanged: MediaFmtChangedEvent = MediaFmtChangedEvent())

class MediaEvent(var type: Int = 0, var data: MediaEventData = MediaEventData())

class OnCallMediaEventParam(var medIdx: Int = 0, var ev: MediaEvent = MediaEvent())

/** A call of an account. answer() and hangup() move its state and report it to onCallState. */
open class Call(account: Account, callId: Int) {
    private val info = CallInfo().apply {
        id = callId
        state = pjsip_inv_state.PJSIP_INV_STATE_INCOMING
    }
    private val audioMedia = mutableMapOf<Int, AudioMedia>()

    /**
     * The same CallInfo is returned each time and changes in place, whereas pjsua2 returns a new
     * snapshot per call.
     */
    fun getInfo(): CallInfo = info

    fun isActive(): Boolean = info.state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED

    fun answer(prm: CallOpParam) {
        if (!isActive()) throw Exception("Call.answer: call already ended")
        info.lastStatusCode = prm.statusCode
        // A status below 200, such as 180, keeps the state and calls nothing, whereas pjsua2 moves
        // the call to its early state and calls onCallState.
        when {
            prm.statusCode in 200..299 -> info.state = pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED
            prm.statusCode >= 300 -> info.state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED
            else -> return
        }
        onCallState(OnCallStateParam())
    }

    fun hangup(prm: CallOpParam) {
        if (!isActive()) throw Exception("Call.hangup: call already ended")
        info.lastStatusCode = prm.statusCode
        info.state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED
        onCallState(OnCallStateParam())
    }

    /** The audio stream of an active audio media line. */
    fun getAudioMedia(medIdx: Int): AudioMedia {
        val media = info.media.getOrNull(medIdx)
        if (media == null || media.type != pjmedia_type.PJMEDIA_TYPE_AUDIO ||
            media.status != pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE
        ) {
            throw Exception("Call.getAudioMedia: no active audio at $medIdx")
        }
        return audioMedia.getOrPut(medIdx) { AudioMedia() }
    }

    open fun onCallState(prm: OnCallStateParam) {}

    open fun onCallMediaState(prm: OnCallMediaStateParam) {}

    open fun onCallMediaEvent(prm: OnCallMediaEventParam) {}

    open fun delete() {
        audioMedia.clear()
    }
}

/*
 * A debug dialog that builds SIP streaming tickets from user input and hands each one, with a
 * device label, to a Listener set through setListener. There are three paths: a pasted JSON ticket
 * parsed as direct or wrapped according to a switch, a second pasted ticket always parsed as
 * direct, and a south path that splits a ';'-separated field and parses the ticket stored in
 * MemoryDataSource. The south cancel button finishes the stored ticket's session through
 * FinishSipStreamUseCase. Dependencies are injected in onCreate, before onViewCreated sets up the
 * click handlers that use them, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jallatec.mymobile.android.hybrid.debug

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.cylevel.mobile.android.jallatec.R
import com.cylevel.mobile.android.jallatec.databinding.DevStartTestSipStreamingBinding
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpers
import com.jallatec.mymobile.android.common.base.viewbinding.VBHelpersImpl
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.domain.usecases.cameras.StartSipStreamUseCase
import com.jallatec.mymobile.android.utils.getApp
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.json.JSONObject

/**
 * Binding access is delegated to vbHelperImpl, which holds the binding set in onCreateView and
 * cleared in onDestroyView.
 */
class StartTestSipStreaming(
    private val vbHelperImpl: VBHelpersImpl<DevStartTestSipStreamingBinding> = VBHelpersImpl(),
) : DialogFragment(),
    VBHelpers<DevStartTestSipStreamingBinding> by vbHelperImpl {
    @Inject
    lateinit var startSipStreamUseCase: StartSipStreamUseCase

    @Inject
    lateinit var finishSipStreamUseCase: FinishSipStreamUseCase

    @Inject
    lateinit var memoryDataSource: MemoryDataSource

    /**
     * Receives every parsed ticket, and while it is null the connect buttons have no effect.
     */
    internal var listener: Listener? = null

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.JallatecTheme)
        // If any link of this chain is null, no field is injected, and a later read of any of the
        // three lateinit fields throws.
        activity?.getApp()?.component?.startTestSipStreamingComponentFactory()?.create()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding has to be stored in the helper first, because binding.root is read through
        // that helper.
        vbHelperImpl.updateBinding(DevStartTestSipStreamingBinding.inflate(inflater))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here means no view reference outlives the destroyed view.
        vbHelperImpl.destroyBinding()
    }

    @SuppressLint("SetTextI18n")
    @Suppress("MagicNumber")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.connectButton.setOnClickListener {
            // The parse result may be null, and the listener receives it as is.
            listener?.onStartTestSipStream(
                binding.deviceLabel.text.toString(),
                parseSipStreamingTicket(
                    binding.jsonTicket.text.toString(),
                    binding.switchCompatDirect.isChecked,
                ),
            )
        }
        binding.clearButton.setOnClickListener {
            binding.deviceLabel.text.clear()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // This ticket is always parsed as direct, whatever the switch shows.
        binding.southJsonConnectButton.setOnClickListener {
            listener?.onStartTestSipStream(
                binding.southDeviceLabel.text.toString(),
                parseSipStreamingTicket(
                    binding.southJsonTicket.text.toString(),
                    true,
                ),
            )
        }

        (binding.southSipStreamingJson as EditText).setText("2DA5FZAT;Orion01;7622397")
        // The prefilled field holds three ';'-separated parts, which the south connect and cancel
        // handlers split on DELIMITER.
        binding.southConnectButton.setOnClickListener { southStartSipStreamButtonClick() }
        // A successful south connect click replaces this listener with one that shows the same
        // toast.
        binding.southClearButton.setOnClickListener {
            Toast.makeText(view.context, "Cancel", Toast.LENGTH_SHORT).show()
        }
        binding.southCancelButton.setOnClickListener {
            // Finishing needs text with ';'. Blank text, or text without ';', dismisses the
            // dialog instead.
            if (binding.southSipStreamingJson.text.toString().isNotBlank() &&
                binding.southSipStreamingJson.text.toString().contains(DELIMITER)
            ) {
                val params = binding.southSipStreamingJson.text.toString().split(DELIMITER)

                val installationId = params[0]
                val deviceLabel = params[1]

                // The session to finish is the one of the stored ticket; each toast shows on Main.
                val sessionId =
                    parseSipStreamingTicket(memoryDataSource.getSipStreamingTicket().second, true)
                        ?.sessionId.orEmpty()
                // If no stored ticket parses, the session id passed here is an empty string.
                finishSipStreamUseCase(sessionId, 0, FinishSipStreamingReason.UserCancelStatus)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Toast.makeText(this@StartTestSipStreaming.context, "Success", Toast.LENGTH_SHORT).show()
                    }, { error ->
                        Toast.makeText(this@StartTestSipStreaming.context, error.message, Toast.LENGTH_SHORT).show()
                    })
            } else {
                dismiss()
            }
        }
    }

    /**
     * Button start sip stream logic (South)
     */
    private fun southStartSipStreamButtonClick() {
        // The second element of the stored value is the ticket JSON that is parsed below.
        val sipTicket = memoryDataSource.getSipStreamingTicket()

        val clearBtn = binding.southClearButton

        // At least three parts are needed: "a;b;c" splits into 3 and proceeds, while "a;b" splits
        // into 2 and shows the invalid toast.
        if (binding.southSipStreamingJson.text.toString().isNotEmpty() &&
            binding.southSipStreamingJson.text.toString().split(DELIMITER).size > 2
        ) {
            val params = binding.southSipStreamingJson.text.toString().split(DELIMITER)

            val installationId = params[0]
            val deviceLabel = params[1]
            val soakingEvent = params[2]

            // Parsing uses the stored ticket rather than text from the dialog, with direct set to
            // true and the event and installation id taken from the field.
            val myResponse =
                SipStreamingJsonParser.parseSipStreamingTicketFromJson(
                    sipTicket.second,
                    true,
                    soakingEvent,
                    installationId,
                )
            clearBtn.setOnClickListener { Toast.makeText(clearBtn.context, "Cancel", Toast.LENGTH_SHORT).show() }
            // When the parse result is null, the listener is skipped with no message.
            myResponse?.let {
                listener?.onStartTestSipStream(
                    deviceLabel,
                    it,
                )
            }
        } else {
            Toast
                .makeText(
                    this@StartTestSipStreaming.context,
                    "Invalid Sip Ticket",
                    Toast.LENGTH_SHORT,
                ).show()
        }
    }

    /**
     * The method returns this dialog through apply, so the call can be chained with others such as
     * show.
     */
    fun setListener(listener: Listener?) =
        apply {
            this.listener = listener
        }

    /**
     * Implemented by whoever opens the dialog, to start a stream for the given label and ticket.
     */
    interface Listener {
        fun onStartTestSipStream(
            deviceLabel: String,
            sipStreamingTicket: SipStreamingTicket?,
        )
    }

    companion object {
        /**
         * Separator for the south text field and for the check in the south cancel handler.
         */
        private const val DELIMITER = ";"

        @SuppressWarnings("TooGenericExceptionCaught")
        @Suppress("MagicNumber", "TooGenericExceptionCaught")
        fun parseSipStreamingTicket(
            ticketJson: String,
            isDirect: Boolean,
        ): SipStreamingTicket? =
            try {
                // Only the text from the first '{' to the last '}' is kept, so surrounding text is
                // ignored; without both braces in that order, substring throws and the result is
                // null.
                val realJson =
                    ticketJson.substring(ticketJson.indexOf("{"), ticketJson.lastIndexOf("}") + 1)
                val jsonMain = JSONObject(realJson)
                val requestTypeStream = !isDirect
                val streamId: String
                val streamServerUrl: String
                val streamServerPort: Int
                val streamPassword: String
                val sdSessionId: String
                val eventId: String
                val isAudioEnabled: Boolean
                // A non-direct ticket nests its fields under data.ContentProviderStartStream,
                // while a direct one has them at the top level.
                if (requestTypeStream) {
                    val dataSip =
                        jsonMain.getJSONObject("data").getJSONObject("ContentProviderStartStream")
                    streamId = dataSip.getString("streamId")
                    streamServerUrl = dataSip.get("streamServerUrl").toString()
                    // Converting to a string and then to an int accepts both a JSON number such as
                    // 5060 and the string "5060"; anything else throws and yields null.
                    streamServerPort = Integer.parseInt(dataSip.get("streamServerPort").toString())
                    streamPassword = dataSip.get("streamPassword").toString()
                    sdSessionId = dataSip.get("sdSessionId").toString()
                    eventId = dataSip.get("eventId").toString()
                    // Audio counts as enabled only when audioDisabledReason is an empty string,
                    // and a missing key throws.
                    isAudioEnabled = dataSip.get("audioDisabledReason").toString().isEmpty()
                } else {
                    streamId = jsonMain.getString("streamId")
                    streamServerUrl = jsonMain.get("streamServerUrl").toString()
                    streamServerPort = Integer.parseInt(jsonMain.get("streamServerPort").toString())
                    streamPassword = jsonMain.get("streamPassword").toString()
                    sdSessionId = jsonMain.get("sdSessionId").toString()
                    // A direct ticket carries no event id, so a fixed one is used.
                    eventId = "b67bcbc9-58d3-49d8-93fa-9f8c6bffbd3d"
                    isAudioEnabled = jsonMain.get("audioDisabledReason").toString().isEmpty()
                }
                SipStreamingTicket(
                    streamId = streamId,
                    sdSessionId = sdSessionId,
                    streamServerUrl = streamServerUrl,
                    streamServerPort = streamServerPort,
                    streamPassword = streamPassword,
                    eventId = eventId,
                    soundEnabled = isAudioEnabled,
                )
            } catch (e: Exception) {
                // Any failure, such as malformed JSON, a missing key or a non-numeric port, makes
                // the method return null.
                e.message
                null
            }
    }
}

/*
 * Starts a test stream from a debug screen. Code 0 parses the streaming text field with false, and
 * any other code parses the south curl field with true. Both pass the ticket and a fixed
 * identifier to the listener, then dismiss the screen.
 */
package app.sip.debug

import android.view.View
import com.jallatec.mymobile.android.hybrid.debug.StartTestSipStreaming

internal class SipStreamingTestClickListener(
    private val screen: StartTestSipStreaming,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val ticket = StartTestSipStreaming.parseSipStreamingTicket(
                    screen.binding.sipStreamingJson.text.toString(),
                    false
                )
                // listener!! throws if no listener is set, and the screen is then not dismissed.
                screen.listener!!.onStartTestSipStream(
                    "2DA5FZAT",
                    ticket
                )
                screen.dismiss()
            }
            else -> {
                val ticket = StartTestSipStreaming.parseSipStreamingTicket(
                    screen.binding.southCurlJson.text.toString(),
                    true
                )
                screen.listener!!.onStartTestSipStream(
                    "2DA5FZAT",
                    ticket
                )
                screen.dismiss()
            }
        }
    }
}

/*
 * Checks that LocationResultListener answers a command with an error status when it succeeds
 * without a location. A fake InterOpChannel records each reply payload in a list, so the test can
 * read what the listener sent back. Emit is ignored, and reading activity throws.
 */
package app.command

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.interop.message.MessageArguments
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsMessage
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationResultListenerTest {

    private val replies = mutableListOf<Any?>()
    private val channel = object : InterOpChannel {
        override val appContext: Context get() = RuntimeEnvironment.getApplication()
        override val activity: AppCompatActivity get() = throw UnsupportedOperationException()
        override fun emit(message: NativeToJsMessage) = Unit
        override fun reply(messageId: Int, statusCode: StatusCode, data: Any?) {
            replies.add(data)
        }
    }

    @Test
    fun noKnownLocationAnswersError() {
        // Message id 3 with empty JSON arguments; the channel passed here is where the listener's
        // reply lands.
        val request = CommandMessageRequest(3, "getLocation", MessageArguments(JSONObject()), channel)
        // onSuccess(null) gives the listener no location to report.
        LocationResultListener(BasicResponse(ResponseStatus.OK), request).onSuccess(null)
        // single() also fails the test unless exactly one reply was recorded.
        assertEquals("ERROR", (replies.single() as JSONObject).get("status").toString())
    }
}

/*
 * Checks what a storage-permission request event does with the answer. When the permission is
 * granted, it posts a WriteImageExternalFromB64FinishedEvent on the OWA event bus with its bitmap
 * and original request, and it sends no reply. When the permission is refused, it replies through
 * the request's channel with an error status. A fake InterOpChannel records the data of every
 * reply, and a subscriber registered as a command interface collects the posted events.
 */
package com.jallatec.mymobile.android.refactor.events.android

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel
import com.jallatec.mymobile.android.hybrid.interop.command.CommandMessageRequest
import com.jallatec.mymobile.android.hybrid.interop.message.MessageArguments
import com.jallatec.mymobile.android.hybrid.interop.message.NativeToJsMessage
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode
import de.halfbit.tinybus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreImageB64PermissionRequestEventTest {

    private val replies = mutableListOf<Any?>()
    /**
     * Only appContext and reply work here, and activity throws. Reading the activity on either
     * path would therefore fail the test.
     */
    private val channel = object : InterOpChannel {
        override val appContext: Context get() = RuntimeEnvironment.getApplication()
        override val activity: AppCompatActivity get() = throw UnsupportedOperationException()
        override fun emit(message: NativeToJsMessage) = Unit
        override fun reply(messageId: Int, statusCode: StatusCode, data: Any?) {
            replies.add(data)
        }
    }
    /**
     * The request has message id 7 and empty JSON arguments, and the event wraps a 1 by 1 bitmap.
     */
    private val request = CommandMessageRequest(7, "shareImageB64", MessageArguments(JSONObject()), channel)
    private val event = StoreImageB64PermissionRequestEvent(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), request)

    class Command {
        val saved = mutableListOf<WriteImageExternalFromB64FinishedEvent>()

        @Subscribe
        fun onEvent(event: WriteImageExternalFromB64FinishedEvent) {
            saved.add(event)
        }
    }

    @Test
    fun grantedPermissionHandsTheImageToTheCommand() {
        val command = Command()
        // Registering and unregistering with the same subscriber type in try/finally keeps this
        // subscriber off the static bus, even if onPermissionResult throws.
        OWAEventBus.register(command, OwaSubscriberType.CommandInterface())
        try {
            event.onPermissionResult(true)
        } finally {
            OWAEventBus.unregister(command, OwaSubscriberType.CommandInterface())
        }
        // The assertions run after unregistering, so delivery happened inside onPermissionResult.
        // assertSame requires the same bitmap and request objects, and single() fails if the event
        // was posted twice.
        assertSame(event.encodedByte, command.saved.single().decodedByte)
        assertSame(request, command.saved.single().message)
        assertTrue(replies.isEmpty())
    }

    @Test
    fun refusedPermissionAnswersError() {
        event.onPermissionResult(false)
        // The reply data is a JSONObject whose "status" field reads ERROR.
        assertEquals("ERROR", (replies.single() as JSONObject).get("status").toString())
    }
}

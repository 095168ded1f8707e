/*
 * Checks getDataIfExists on InboxNotification. It returns a single encryptedInstallation entry
 * holding the trimmed last comma-separated part of the message data, and null when that part is
 * blank or there is no message.
 */
package com.jallatec.mymobile.android.refactor.push

import com.oblazo.android.inbox.models.InboxMessage
import com.oblazo.android.inbox.models.InboxNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InboxNotificationExtensionsTest {

    /**
     * Builds a notification whose message carries only the given data string.
     */
    private fun notification(data: String?) =
        InboxNotification("s1", null, null, InboxMessage("title", "body", null, data, null, null))

    @Test
    fun theEncryptedInstallationIsTheLastCommaSeparatedPartOfTheMessageData() {
        assertEquals(mapOf("encryptedInstallation" to "XYZ"), notification("a, b, XYZ ").getDataIfExists())
        assertEquals(mapOf("encryptedInstallation" to "only"), notification("only").getDataIfExists())
        // A trailing comma leaves a blank last part, so the result is null.
        assertNull(notification("a, b,").getDataIfExists())
        assertNull(notification(" ").getDataIfExists())
        assertNull(InboxNotification("s1", null, null, null).getDataIfExists())
    }
}

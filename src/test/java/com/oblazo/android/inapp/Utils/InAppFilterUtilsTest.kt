/*
 * Tests InAppFilterUtils.inAppWasGot, which answers a ShowInAppCallback for an in-app id, first
 * with no shown list stored and then with a list of two shown in-apps in the preferences.
 */
package com.oblazo.android.inapp.Utils

import android.view.View
import com.oblazo.android.inapp.callbacks.ShowInAppCallback
import com.oblazo.android.inapp.models.InApp
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InAppFilterUtilsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun answeredIds(inAppId: String): List<Int> {
        val ids = mutableListOf<Int>()
        InAppFilterUtils.inAppWasGot(app, inAppId, object : ShowInAppCallback() {
            override fun onSuccess(inApp: InApp) { ids.add(inApp.inAppId) }
            override fun onFail(inAppCode: String?, view: View?, message: String?) {}
        })
        // The list is read as soon as inAppWasGot returns, so only synchronous callbacks are
        // counted; a one-element list means onSuccess ran exactly once.
        return ids
    }

    @Test
    fun theShownCheckAnswersOnceWithTheRequestedInApp() {
        assertEquals(listOf(5), answeredIds("5"))

        // Adds 3600000 ms, one hour, to now and formats it in local time, so the stored entries
        // carry a future expiry date.
        val later = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(System.currentTimeMillis() + 3600000)
        val shown = JSONArray().put(InApp(1, expiredDate = later).toString()).put(InApp(2, expiredDate = later).toString())
        InAppPreferenceUtils.setInAppWasShown(app, shown.toString())
        // Id 2 is in the shown list and id 3 is not, yet each is expected to be answered once with
        // its own id.
        assertEquals(listOf(2), answeredIds("2"))
        assertEquals(listOf(3), answeredIds("3"))
    }
}

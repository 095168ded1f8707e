/*
 * Checks that ShowInAppUtils.addNewInAppGet appends each in-app to the shown list kept in the
 * preferences, in call order.
 */
package com.oblazo.android.inapp.Utils

import com.oblazo.android.inapp.models.InApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowInAppUtilsTest {

    @Test
    fun aShownInAppIsKeptInTheShownList() {
        val app = RuntimeEnvironment.getApplication()
        ShowInAppUtils.addNewInAppGet(app, InApp(7))
        ShowInAppUtils.addNewInAppGet(app, InApp(8))

        // The stored list is a JSON array of in-app strings, each parsed back with the
        // InApp(String) constructor to read its id.
        val shown = InAppUtils.convertToJSONArray(InAppPreferenceUtils.getInAppWasShown(app))
        assertEquals(listOf(7, 8), (0 until shown.length()).map { InApp(shown.getString(it)).inAppId })
    }
}

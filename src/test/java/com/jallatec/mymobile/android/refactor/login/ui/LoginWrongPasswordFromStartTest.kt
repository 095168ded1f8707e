/*
 * Drives a typed login that the server rejects with a GraphQL error, and checks that the error
 * message is shown and the app stays on the login fragment.
 */
package com.jallatec.mymobile.android.refactor.login.ui

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LoginWrongPasswordFromStartTest {
    private val app = LoginFromStart()

    @After
    fun tearDown() = app.server.shutdown()

    @Test
    fun aWrongPasswordAsTheServerAnswersItShowsItsDialog() {
        app.start()
        // The data is null and the errors entry carries the message that the wait below looks for
        // among the screen's texts.
        app.answer("""{"data":null,"errors":[{"message":"Wrong password","data":{"err":"60091","status":403}}]}""")
        app.logIn("user1", "wrong")

        app.waitFor("the wrong password dialog") { "Wrong password" in app.texts() }
        assertEquals(R.id.loginFragment, app.destination())
    }
}

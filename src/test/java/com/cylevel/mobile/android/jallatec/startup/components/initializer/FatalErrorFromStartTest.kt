/*
 * Starts the app's main screen under Robolectric with JallatecApplication, then throws an uncaught
 * exception on a fresh thread. A temporary SecurityManager vetoes and records any process exit.
 * The test expects a single exit with status 0, and it expects that an intent for the fatal error
 * screen was started. It then builds that screen from the intent and checks that its text holds
 * the exception message.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class FatalErrorFromStartTest {

    @Test
    fun anUncaughtExceptionOpensTheFatalErrorScreenWithItsText() {
        MainScreenStart.launch()
        // The screen's opener then ends the process: the test's JVM refuses that exit and notes it
        val exits = mutableListOf<Int>()
        // checkPermission is emptied so everything but exit stays allowed; checkExit records the
        // status and throws, which stops the JVM from ending.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit")
            }
        })
        try {
            // The exception escapes the thread's run and reaches the uncaught handler; join waits
            // at most 20 s.
            Thread { throw IllegalStateException("the boiler failed") }.apply { start(); join(20_000) }
        } finally {
            // Restored in finally so later tests run without the vetoing manager even if the
            // thread misbehaves.
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)

        val app = RuntimeEnvironment.getApplication()
        // nextStartedActivity pops one started intent per call and the sequence ends at null;
        // first throws if no intent has the fatal error action.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == "com.cylevel.mobile.android.jallatec.VIEW_FATAL_ERROR" }
        val screen = Robolectric.buildActivity(FatalErrorActivity::class.java, opened).setup().get()
        assertTrue(screen.binding.errorText.text.contains("the boiler failed"))
    }
}

/*
 * Boots the real JallatecApplication under Robolectric. It takes two activities through setup and
 * one service through create and a single start command. The test makes no assertions and passes
 * as long as nothing throws.
 */
package app.di

import android.content.Intent
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.hybrid.activity.fatalerror.FatalErrorActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.ChatActivity
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens and a service whose members the subcomponent factories inject open without a crash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class SubcomponentInjectionFromStartTest {

    @Test
    fun theChatTheFatalErrorScreenAndTheLocationTrackingServiceOpen() {
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        Robolectric.buildActivity(FatalErrorActivity::class.java).setup()
        // With an empty Intent, startCommand(0, 1) passes no flags and start id 1, which drives
        // onStartCommand after onCreate.
        Robolectric.buildService(LocationTrackingService::class.java, Intent()).create().startCommand(0, 1)
    }
}

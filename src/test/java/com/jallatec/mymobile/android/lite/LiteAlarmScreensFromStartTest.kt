package com.jallatec.mymobile.android.lite

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.installations.ServiceModel
import com.jallatec.mymobile.android.domain.models.login.LoginAuthenticationType
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.EndpointHandler
import com.jallatec.mymobile.android.lite.alarm.multiple.MultipleAlarmsFragment
import com.jallatec.mymobile.android.lite.alarm.unavailable.UnavailableAlarmsFragment
import com.jallatec.mymobile.android.lite.alarmdetail.AlarmDetailDialogFragment
import com.jallatec.mymobile.android.memorydatasource.base.BuildConfig
import com.jallatec.mymobile.android.refactor.login.ui.LoginFragment
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * From the start, a lite-mode login (the GraphQL API played on localhost) opens the lite alarm
 * screens: "alarms unavailable" while the installation offers no alarm, the alarms screen once it
 * offers a main and a perimetral alarm, and the main alarm's detail with only the arming modes the
 * installation has, whose arm button arms the main alarm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class LiteAlarmScreensFromStartTest {

    private val server = MockWebServer()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private val installation = LiteInstallationDispatcher()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLiteModeLoginOpensTheAlarmScreensOfTheInstallation() {
        server.dispatcher = installation
        server.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.getSharedPreferences("${BuildConfig.LIB_N}.preferences", Context.MODE_PRIVATE).edit()
            .putString("language", "en").putString("country", "gb").putString("migration_ended", "true").commit()
        val activity = Robolectric.buildActivity(MainOwaActivity::class.java).create().start().postCreate(null).resume().get()
        looper.idleFor(Duration.ofSeconds(5))
        // The launcher and the activity show the app's own label
        assertEquals("Jallatec", activity.title.toString())
        EndpointHandler.setGqlEndpoint(server.url("/graphql").toString())
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.vFragmentContainer) as NavHostFragment

        // What the login screen's lite switch and login button call
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.presenter.onLiteModeStateChanged(true)
        login.presenter.onPerformLogin(LoginAuthenticationType.Credentials("user", "secret"))
        settle()
        val unavailable = navHost.childFragmentManager.primaryNavigationFragment as UnavailableAlarmsFragment
        assertEquals(View.VISIBLE, unavailable.requireView().findViewById<View>(R.id.tvUnavailableAlarms)!!.visibility)

        // The installation now offers arming, arming at night, disarming and the perimeter.
        installation.offer(ServiceModel.ServiceType.ARM, ServiceModel.ServiceType.ARMNIGHT, ServiceModel.ServiceType.DARM, ServiceModel.ServiceType.PERI)
        unavailable.requireView().findViewById<View>(R.id.btnRetry)!!.performClick()
        settle()
        val alarms = navHost.childFragmentManager.primaryNavigationFragment as MultipleAlarmsFragment

        // What the main alarm's switch calls: the status is still unknown, so the detail opens without disarming
        alarms.presenter.onSwitchArmStateButtonClicked()
        settle()
        val detail = navHost.childFragmentManager.fragments.filterIsInstance<AlarmDetailDialogFragment>().single()
        val shown = listOf(R.id.btnArmAway, R.id.btnPartialDay, R.id.btnPartialNight, R.id.btnDisarm)
            .filter { detail.requireView().findViewById<View>(it)!!.visibility == View.VISIBLE }
            .map { app.resources.getResourceEntryName(it) }
        assertEquals(listOf("btnArmAway", "btnPartialNight"), shown)

        // The detail's arm button closes it and the main alarm of the installation is armed
        detail.requireView().findViewById<View>(R.id.btnArmAway)!!.performClick()
        settle()
        assertFalse(detail.isAdded)
        assertEquals(1, installation.armRequests.count { it.contains("\"numinst\":\"1234567\"") && it.contains("\"request\":\"ARM1\"") })
    }

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        looper.idleFor(Duration.ofMillis(500))
    }
}

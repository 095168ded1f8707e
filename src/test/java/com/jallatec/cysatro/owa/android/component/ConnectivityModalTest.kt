/*
 * Runs the connectivity banner composable inside a Robolectric activity and reads what it shows
 * from the Compose semantics tree, without a Compose test rule. The test flips the connection
 * between null, false and true through a snapshot state, and the activity controller moves the
 * lifecycle, so the banner is checked against both inputs. Every read goes through nodes(), which
 * first drains the main looper so that recomposition has already happened.
 */
package com.jallatec.cysatro.owa.android.component

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityModalTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // setContent adds one view to the content frame, and that view's first child is the
        // Compose root that exposes the semantics owner.
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Depth-first walk that lists each node before its children, with the root included.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun bannerShowsWhileOfflineAndStartedAndOpensTheNetworkSettings() {
        val connected = mutableStateOf<Boolean?>(null)
        activity.setContent { SdConnectivityModal(connected.value) }
        // With a null state the banner shows no text at all.
        assertEquals(emptyList<String>(), texts())

        connected.value = false
        assertEquals(listOf("No connection text", "No connection button"), texts())

        // Finds the one node whose text is the button label and runs its click action directly,
        // with no touch input.
        nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "No connection button" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click starts the system wireless settings screen, which shows up as the activity's
        // next started intent.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Stopping the activity hides the banner even though the state is still false.
        controller.pause().stop()
        assertTrue(texts().isEmpty())

        controller.start()
        connected.value = true
        assertTrue(texts().isEmpty())
    }
}

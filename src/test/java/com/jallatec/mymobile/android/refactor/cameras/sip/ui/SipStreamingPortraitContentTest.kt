/*
 * Renders SipStreamingPortraitContent in a Robolectric ComponentActivity for a live stream whose
 * capture has already been attempted, then walks the Compose semantics tree to check that no
 * clickable node is described as a snapshot control. The choreographer is paused for the test and
 * resumed in resumeFrames after the activity is torn down, with the main looper idled in between
 * so the pending frame is drawn first.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.cysatro.sipstreaming.SipVideoInfo
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.refactor.cameras.sip.CameraVideoStreamInfo
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.CaptureImageRequestStatus
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SipStreamingPortraitContentTest {

    /**
     * Built once per test instance; the test calls setup() on it and resumeFrames takes it the
     * rest of the way to destroy.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java)

    // The screen goes and its last frame is drawn before frames run freely again: Compose waits
    // for a frame it asked for, in this JVM's later tests too
    @After
    fun resumeFrames() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun noCaptureButtonTakesATapOnceACaptureWasAttempted() {
        // Frames run only as time passes: the gallery thumbnail's spinner animates without end.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // setContent below has a window to attach to.
        val activity = controller.setup().get()
        // A Resumed call state with a 16 by 9 video makes the stream live.
        val live = CameraVideoStreamInfo(DeviceLabel.of("S1"), SipCallState.Live.Resumed(SipVideoInfo(16, 9)), true, true, "", false)
        // Capture is offered and has already completed with "saved", and isCaptureBeenAttempted is
        // set: the combination under which no capture control may accept a tap.
        val uiState = SipFullScreenPlayerUiState(
            uiStreamState = UICameraStreamState.Active(live),
            showCaptureButton = true,
            captureImageStatus = CaptureImageRequestStatus.Completed("saved"),
            isCaptureBeenAttempted = true,
        )
        activity.setContent { SipStreamingPortraitContent(uiState = uiState, onEvent = {}, onPanZoomViewCreated = {}) }
        // Advancing the main looper 100 ms lets composition happen and, with frames paused, runs
        // the frames that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // setContent puts a ComposeView under android.R.id.content, and that view's first child is
        // the composition's root view, which implements ViewRootForTest and exposes the semantics
        // owner.
        val root = ((content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // Depth-first flattening of the semantics tree, each parent before its children.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // A node counts when it has a click action and any of its content descriptions contains
        // the lowercase substring "snapshot"; a node with no description gives an empty list and
        // never matches.
        val tappableCaptures = walk(root).filter { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "snapshot" in it }
        }
        assertEquals(0, tappableCaptures.size)
    }
}

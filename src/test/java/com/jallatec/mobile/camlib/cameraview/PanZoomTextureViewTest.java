package com.jallatec.mobile.camlib.cameraview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PanZoomTextureViewTest {

    @Test
    public void aFlingOfTheZoomedVideoSlowsDownAndStopsAtTheEdge() {
        PanZoomTextureView view = new PanZoomTextureView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        // Zoomed in twice about the centre: the video reaches 200 px past each side.
        view.translationMatrix.setScale(2f, 2f, 200f, 150f);
        view.velocity.set(30f, -4f);
        view.lastFlingTime = System.currentTimeMillis();
        view.flingHandler.postDelayed(view.flingRunnable, 5);

        // A phone's handler runs each step a little after its 5 ms: 6 ms here, for 2 s (the step
        // reads the wall clock, which the looper's clock doesn't move).
        for (int i = 0; i < 333; i++) {
            view.lastFlingTime -= 6;
            ShadowSystemClock.advanceBy(Duration.ofMillis(6));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Math.abs(view.velocity.x) <= 1f && Math.abs(view.velocity.y) <= 1f);

        float[] values = new float[9];
        view.translationMatrix.getValues(values);
        // Pushed right as far as it goes: the left edge of the video stays at the view's left.
        assertEquals(0f, values[Matrix.MTRANS_X], 0.01f);
        assertTrue(values[Matrix.MTRANS_Y] <= 0f && values[Matrix.MTRANS_Y] >= -300f);
        assertEquals(2f, values[Matrix.MSCALE_X], 0f);
    }
}

package com.jallatec.mobile.camlib.cameraview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        view.lastFlingTime = SystemClock.uptimeMillis();
        view.flingHandler.postDelayed(view.flingRunnable, 5);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Math.abs(view.velocity.x) <= 1f && Math.abs(view.velocity.y) <= 1f);

        float[] values = new float[9];
        view.translationMatrix.getValues(values);
        // Pushed right as far as it goes: the left edge of the video stays at the view's left.
        assertEquals(0f, values[Matrix.MTRANS_X], 0.01f);
        assertTrue(values[Matrix.MTRANS_Y] <= 0f && values[Matrix.MTRANS_Y] >= -300f);
        assertEquals(2f, values[Matrix.MSCALE_X], 0f);
    }
}

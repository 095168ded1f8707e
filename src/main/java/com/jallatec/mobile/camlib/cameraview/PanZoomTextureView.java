package com.jallatec.mobile.camlib.cameraview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;

import tasks.CacheWorkerTask;

/**
 * Shows a camera's video. Pinching zooms in (up to {@link #MAX_ZOOM}), dragging pans the zoomed
 * video, and a flick keeps it gliding, slowing down, until it stops. The video always covers the
 * whole view.
 */
public class PanZoomTextureView extends TextureView {

    public static final float MAX_ZOOM = 4f;

    /** How the video sits in the view before zoom and pan: it fills the view. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    public final Matrix translationMatrix = new Matrix();
    /** What is drawn: the fit, then the zoom and pan. */
    public final Matrix drawMatrix = new Matrix();

    /** Pixels moved per 5 ms step of a fling. */
    public final PointF velocity = new PointF();
    public long lastFlingTime;
    public final Handler flingHandler = new Handler(Looper.getMainLooper());
    public final Runnable flingRunnable = new CacheWorkerTask(this, 5);

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PanZoomTextureView(Context context) {
        this(context, null);
    }

    public PanZoomTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = currentZoom();
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                translationMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                flingHandler.removeCallbacks(flingRunnable);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                translationMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocities are in pixels per second; the fling moves in 5 ms steps.
                velocity.set(velocityX * 0.005f, velocityY * 0.005f);
                lastFlingTime = System.currentTimeMillis();
                flingHandler.postDelayed(flingRunnable, 5);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    private float currentZoom() {
        float[] values = new float[9];
        translationMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the zoomed video back so that no empty space shows at any edge.
     */
    public void constrainTranslation() {
        RectF content = new RectF(0f, 0f, getWidth(), getHeight());
        translationMatrix.mapRect(content);
        float dx = 0f;
        float dy = 0f;
        if (content.left > 0f) {
            dx = -content.left;
        } else if (content.right < getWidth()) {
            dx = getWidth() - content.right;
        }
        if (content.top > 0f) {
            dy = -content.top;
        } else if (content.bottom < getHeight()) {
            dy = getHeight() - content.bottom;
        }
        translationMatrix.postTranslate(dx, dy);
    }

    private void applyMatrix() {
        constrainTranslation();
        drawMatrix.reset();
        drawMatrix.postConcat(baseMatrix);
        drawMatrix.postConcat(translationMatrix);
        setTransform(drawMatrix);
        invalidate();
    }

    /**
     * The video's own size: it is scaled to cover the view, keeping its proportions. A size of 0
     * (no frame yet) leaves the video stretched to the view.
     */
    public void setContentSize(int width, int height) {
        baseMatrix.reset();
        if (width > 0 && height > 0 && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.max((float) getWidth() / width, (float) getHeight() / height);
            baseMatrix.setScale(scale * width / getWidth(), scale * height / getHeight(), getWidth() / 2f, getHeight() / 2f);
        }
        applyMatrix();
    }
}

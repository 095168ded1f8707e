/*
 * Each run measures how far through a fixed 500 ms the animation is and eases that fraction. It
 * applies the matching intermediate zoom, then shifts the image so the focus point moves from its
 * starting screen position toward the point at half of touchView.A and touchView.G. It reposts
 * itself until the eased fraction reaches 1.
 */
package app.touch;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.OnTouchImageViewListener;
import com.ortiz.touchview.TouchImageView;

import app.util.ToStringHelper;

/**
 * Animates the zoom of a TouchImageView towards a target zoom around a focus point.
 */
public final class ZoomAnimation implements Runnable
{
    public final TouchImageView touchView;

    public final long startTime;
    public final float targetZoom;
    public final float startZoom;

    public final boolean stretch;
    public final PointF endPoint;
    public final PointF startPoint;

    /**
     * Unlike the constructor parameters, which are touch coordinates, these hold the focus
     * converted to bitmap coordinates.
     */
    public final float focusX;
    public final float focusY;

    public final AccelerateDecelerateInterpolator interpolator;

    public ZoomAnimation(TouchImageView touchView, float zoom, float focusX, float focusY, boolean stretchBoundaries)
    {
        this.touchView = touchView;
        interpolator = new AccelerateDecelerateInterpolator();

        touchView.setState(ImageActionState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();

        startZoom = touchView.getCurrentZoom();
        targetZoom = zoom;

        stretch = stretchBoundaries;

        PointF imagePoint = touchView.transformCoordTouchToBitmap(focusX, focusY, false);

        this.focusX = imagePoint.x;
        this.focusY = imagePoint.y;

        startPoint = touchView.transformCoordBitmapToTouch(this.focusX, this.focusY);
        // Integer division: an odd value such as 1081 gives 540.
        endPoint = new PointF(touchView.A / 2, touchView.G / 2);
    }

    public void run()
    {
        TouchImageView touchView = this.touchView;

        // With no drawable, the animation stops without reposting and resets the state to NONE.
        if (touchView.getDrawable() == null)
        {
            touchView.setState(ImageActionState.NONE);
            return;
        }

        // E.g. 250 ms elapsed gives 0.5, which the accelerate-decelerate curve also maps to 0.5;
        // anything past 500 ms clamps to 1.
        final float percentComplete = Math.min(1.0f, ((float) (System.currentTimeMillis() - startTime) / 500f));

        float interPercentComplete = interpolator.getInterpolation(percentComplete);
        double nextZoom = startZoom + ((double) interPercentComplete * (targetZoom - startZoom));

        final PointF onTouchImagePoint;

        // The absolute zoom becomes a ratio to the current zoom before it is passed to i: start 1
        // and target 3 at eased 0.5 give 2, and a current zoom of 1.5 turns that into about 1.33.
        nextZoom /= touchView.getCurrentZoom();
        touchView.i(nextZoom, focusX, focusY, stretch);

        float X = ToStringHelper.lerp(endPoint.x, startPoint.x, interPercentComplete, startPoint.x);
        float Y = ToStringHelper.lerp(endPoint.y, startPoint.y, interPercentComplete, startPoint.y);

        onTouchImagePoint = touchView.transformCoordBitmapToTouch(focusX, focusY);

        // Posts, as a translation of c, the gap between the lerped point and the screen position
        // the focus bitmap point now maps to.
        touchView.c.postTranslate(X - onTouchImagePoint.x, Y - onTouchImagePoint.y);
        touchView.b();
        touchView.setImageMatrix(touchView.c);

        OnTouchImageViewListener listener = touchView.S;
        if (listener != null)
        {
            listener.onMove();
        }

        if (interPercentComplete < 1.0f)
        {
            TouchImageView._access$compatPostOnAnimation(touchView, this);
        }

        else
        {
            touchView.setState(ImageActionState.NONE);
        }
    }
}

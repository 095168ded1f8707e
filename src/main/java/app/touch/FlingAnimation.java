/*
 * Runnable that animates a fling of a TouchImageView with an OverScroller. The constructor sets
 * the FLING state, reads the current position, computes scroll bounds and starts the fling. Each
 * run then applies the scroller's movement since the previous frame and reposts itself until the
 * scroller stops.
 */
package app.touch;

import android.widget.OverScroller;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.OnTouchImageViewListener;
import com.ortiz.touchview.TouchImageView;

import app.injection.MultiComponent;

public final class FlingAnimation implements Runnable
{
    public final TouchImageView touchView;
    public final MultiComponent scroller;

    public int currentX;
    public int currentY;

    /**
     * startX and startY go to OverScroller.fling as the velocity, not as a position.
     */
    public FlingAnimation(TouchImageView touchView, int startX, int startY)
    {
        this.touchView = touchView;
        touchView.setState(ImageActionState.FLING);

        scroller = new MultiComponent(touchView, touchView.getContext());
        // Fills touchView.s before its entries 2 and 5 are read below, so the start position uses
        // fresh values.
        touchView.c.getValues(touchView.s);

        int startingX;
        int startingY;
        final int min_x;
        final int max_x;

        {
            int edgeX = (int) touchView.s[2];
            int edgeY = (int) touchView.s[5];

            int ignoredBy_rightSide = 0;

            final boolean rightSideOrigin;
            rightSideOrigin = touchView.g && touchView.h(touchView.getDrawable());

            // When this condition holds, the image width is subtracted from the start X.
            if(rightSideOrigin)
            {
                ignoredBy_rightSide = (int)touchView.getImageWidth();
            }

            startingX = edgeX - ignoredBy_rightSide;
            startingY = edgeY;
        }


        int currentViewWidth = touchView.A;
        int currentFullImageWidth = (int)touchView.getImageWidth();

        // An image wider than the view may move from 0 down to viewWidth − imageWidth, e.g. view
        // 1080 and image 1620 give min −540 and max 0; otherwise both bounds equal the start X and
        // the fling cannot move horizontally.
        if (touchView.getImageWidth() > currentViewWidth)
        {
            int translationRoom = currentViewWidth - currentFullImageWidth;
            max_x = 0;
            min_x = translationRoom;
        } else
        {
            max_x = min_x = startingX;
        }

        int currentViewHeight = touchView.G;
        int currentFullImageHeight = (int)touchView.getImageHeight();

        final int min_y;
        final int max_y;

        if (touchView.getImageHeight() > currentViewHeight)
        {
            int translationRoom = currentViewHeight - currentFullImageHeight;
            max_y = 0;
            min_y = translationRoom;
        }

        else
        {
            max_y = min_y = startingY;
        }


        {
            ((OverScroller) scroller.overScroller).fling(startingX, startingY, startX, startY, min_x, max_x, min_y, max_y);
        }

        currentX = startingX;
        currentY = startingY;
    }

    public void run()
    {
        TouchImageView touchView = this.touchView;

        // The listener is notified on every run, including the last one, where the scroller has
        // already finished.
        OnTouchImageViewListener listener = touchView.S;
        if (listener != null)
        {
            listener.onMove();
        }

        MultiComponent scroller = this.scroller;
        if (!((OverScroller) scroller.overScroller).isFinished())
        {
            ((OverScroller) scroller.overScroller).computeScrollOffset();

            if(((OverScroller) scroller.overScroller).computeScrollOffset())
            {
                int deltaX = ((OverScroller) scroller.overScroller).getCurrX();
                int deltaY = ((OverScroller) scroller.overScroller).getCurrY();

                // currentX and currentY track the last applied position, so only the step is
                // posted: going from 100 to a scroller X of 130 translates by 30 and stores 130.
                deltaX -= currentX;
                deltaY -= currentY;

                currentX += deltaX;
                currentY += deltaY;

                touchView.c.postTranslate((float)deltaX, (float)deltaY);
                touchView.c();
                touchView.setImageMatrix(touchView.c);
                // Reposting only while computeScrollOffset reports progress ends the loop once the
                // fling stops; the state is not reset here.
                TouchImageView._access$compatPostOnAnimation(touchView, this);
            }
        }
    }
}

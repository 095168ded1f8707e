/*
 * Maps a four-corner detection area at an offset inside a parent payload. The area is a
 * point-count byte followed by x and y ints for the top-left, top-right, bottom-right and
 * bottom-left corners. set turns a position and size into corners with inclusive edges, and the
 * width and height getters reverse that. An area counts as enabled only when the count is 4. Both
 * construction and set call untangle, which reorders the corners in the parent's bytes.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.FragmentIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class DetectionAreaStruct extends FragmentIpcData {

    /**
     * Assigned in the constructor, after the corner fields are set by field initializers that run
     * once the super constructor has stored the offset.
     */
    public final BytePointer pointCount;

    public final IntegerPointer topLeftX = addInt(1);

    public final IntegerPointer topLeftY = addInt(5);

    public final IntegerPointer topRightX = addInt(9);

    public final IntegerPointer topRightY = addInt(13);

    public final IntegerPointer bottomRightX = addInt(17);

    public final IntegerPointer bottomRightY = addInt(21);

    public final IntegerPointer bottomLeftX = addInt(25);

    public final IntegerPointer bottomLeftY = addInt(29);

    /**
     * Edges are inclusive, hence the +1: corners at y 20 and 69 give a height of 50.
     */
    public int getHeight() {
        return bottomLeftY.get() - topLeftY.get() + 1;
    }

    public int getWidth() {
        return topRightX.get() - topLeftX.get() + 1;
    }

    public int getX() {
        return topLeftX.get();
    }

    public int getY() {
        return topLeftY.get();
    }

    public boolean isEnabled() {
        return pointCount.get() == 4;
    }

    public void setEnabled(boolean enabled) {
        pointCount.set(enabled ? (byte) 4 : (byte) 0);
    }

    /**
     * Enabled state comes from the area and overrides the count of 4 written by the four-argument
     * set.
     */
    public void set(MotionDetectionArea area) {
        set(area.getX(), area.getY(), area.getWidth(), area.getHeight());
        setEnabled(area.isEnabled());
    }

    /**
     * For x 10, y 20, width 100 and height 50, right is 109 and bottom is 69. A width of zero or
     * less puts right below x, and untangle then swaps the two.
     */
    public void set(int x, int y, int width, int height) {
        int right = x + width - 1;
        int bottom = y + height - 1;

        topLeftX.set(x);
        topLeftY.set(y);

        topRightX.set(right);
        topRightY.set(y);

        bottomRightX.set(right);
        bottomRightY.set(bottom);

        bottomLeftX.set(x);
        bottomLeftY.set(bottom);

        pointCount.set((byte) 4);

        untangle();
    }

    public DetectionAreaStruct(BaseIpcData parentData, int offset) {
        super(parentData, offset);
        pointCount = addByte(0);
        // Creating the view already rewrites the parent's bytes if the corners are out of order.
        untangle();
    }

    @Override
    public String toString() {
        return "Point count: " + pointCount.get() +
                "\nPosition: " + getX() + ", " + getY() +
                "\nSize: " + getWidth() + ", " + getHeight() +
                "\nPoints: " +
                        "topLeftX: " + topLeftX.get() +
                        ", topLeftY: " + topLeftY.get() +
                        ", topRightX: " + topRightX.get() +
                        ", topRightY: " + topRightY.get() +
                        ", bottomRightX: " + bottomRightX.get() +
                        ", bottomRightY: " + bottomRightY.get() +
                        ", bottomLeftX: " + bottomLeftX.get() +
                        ", bottomLeftY: " + bottomLeftY.get();
    }

    /**
     * Swaps within each pair independently: topLeftX 10 and topRightX 4 become 4 and 10. The
     * top-left y is compared only with the bottom-left y, and the top-right y only with the
     * bottom-right y.
     */
    public void untangle() {
        // Untangle the points by swapping any x values that are on the wrong side of each other
        if (topLeftX.get() > topRightX.get()) {
            int temp = topLeftX.get();
            topLeftX.set(topRightX.get());
            topRightX.set(temp);
        }
        if (bottomLeftX.get() > bottomRightX.get()) {
            int temp = bottomLeftX.get();
            bottomLeftX.set(bottomRightX.get());
            bottomRightX.set(temp);
        }

        // Same as above for y values
        if (topLeftY.get() > bottomLeftY.get()) {
            int temp = topLeftY.get();
            topLeftY.set(bottomLeftY.get());
            bottomLeftY.set(temp);
        }
        if (topRightY.get() > bottomRightY.get()) {
            int temp = topRightY.get();
            topRightY.set(bottomRightY.get());
            bottomRightY.set(temp);
        }
    }

}

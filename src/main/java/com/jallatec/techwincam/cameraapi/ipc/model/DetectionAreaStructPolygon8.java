/*
 * Maps an eight-point detection polygon inside a parent payload, laid out as a rectangle with
 * corner and mid-edge points. Coordinates are stored at one third of the values callers pass and
 * read back, so setRectangle divides by 3 and the rectangle getters multiply by 3. The polygon
 * counts as enabled when the count byte is 8.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.FragmentIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class DetectionAreaStructPolygon8 extends FragmentIpcData {

    public final BytePointer pointCount;

    /**
     * Filled in the constructor; setRectangle orders the points clockwise from the top-left.
     */
    public final IntegerPointer[] pointX = new IntegerPointer[8];

    public final IntegerPointer[] pointY = new IntegerPointer[8];

    public void setRectangle(MotionDetectionArea area) {
        setRectangle(area.getX(), area.getY(), area.getWidth(), area.getHeight());
    }

    public void setRectangle(int x, int y, int width, int height) {
        // Integer division drops remainders, so 31 and 32 are both stored as 10.
        x /= 3;
        y /= 3;
        width /= 3;
        height /= 3;

        // After this step, x is kept in 0..638, y in 0..357, width in 10..640 and height in
        // 10..360.
        x = Math.max(x, 0);
        y = Math.max(y, 0);

        x = Math.min(x, 638);
        y = Math.min(y, 357);

        width = Math.max(width, 10);
        height = Math.max(height, 10);

        width = Math.min(width, 640);
        height = Math.min(height, 360);

        // For input 30, 60, 300, 150 the stored rectangle runs from 10, 20 to 109, 69. If the
        // right edge would pass 639 it is pinned to 638, so x 600 with width 100 gives 638; bottom
        // is pinned to 358 the same way.
        int right = x + width - 1 > 639 ? 639 - x : width;
        right += x - 1;
        int bottom = y + height - 1 > 359 ? 359 - y : height;
        bottom += y - 1;

        pointX[0].set(x);
        pointY[0].set(y); // Top-left

        // Midpoints use integer division, so (10 + 109) / 2 gives 59.
        pointX[1].set(Math.abs((x + right) / 2));
        pointY[1].set(y); // Top-middle

        pointX[2].set(right);
        pointY[2].set(y); // Top-right

        pointX[3].set(right);
        pointY[3].set(Math.abs((y + bottom) / 2)); // Middle-right

        pointX[4].set(right);
        pointY[4].set(bottom); // Bottom-right

        pointX[5].set(Math.abs((x + right) / 2));
        pointY[5].set(bottom); // Bottom-middle

        pointX[6].set(x);
        pointY[6].set(bottom); // Bottom-left

        pointX[7].set(x);
        pointY[7].set(Math.abs((y + bottom) / 2)); // Middle-left
    }

    public DetectionAreaStructPolygon8(BaseIpcData parentData, int offset) {
        super(parentData, offset);
        for (int i = 0; i < 8; i++) {
            // Each point advances 9 bytes, with x at i*9 and y at i*9+4.
            int iOffset = i * 9;
            pointX[i] = addInt(iOffset);
            pointY[i] = addInt(iOffset + 4);
        }
        // Byte 71 follows the last point's y, which ends at byte 70.
        pointCount = addByte(71);
    }

    /**
     * Measured between the top-right and bottom-right points; stored y values of 20 and 69 give
     * 147.
     */
    public int getRectangleHeight() {
        return Math.abs(pointY[4].get() - pointY[2].get()) * 3;
    }

    /**
     * For stored x values of 10 and 109 this returns 297.
     */
    public int getRectangleWidth() {
        return Math.abs(pointX[2].get() - pointX[0].get()) * 3;
    }

    public int getRectangleX() {
        return pointX[0].get() * 3;
    }

    public int getRectangleY() {
        return pointY[0].get() * 3;
    }

    public boolean isEnabled() {
        return pointCount.get() == 8;
    }

    public void setEnabled(boolean enabled) {
        pointCount.set(enabled ? (byte) 8 : (byte) 0);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(getClass().getSimpleName());
        b.append(":\npointCount: ").append(pointCount.get()).append("\n");
        b.append("Position: ")
                .append(getRectangleX())
                .append(", ")
                .append(getRectangleY())
                .append("\n");
        b.append("Size: ")
                .append(getRectangleWidth())
                .append(", ")
                .append(getRectangleHeight())
                .append("\n");

        for (int i = 0; i < 8; i++) {
            b.append("Point ").append(i).append(": (").append(pointX[i].get()).append(", ").append(pointY[i].get()).append(", ").append(")");
        }
        return b.toString();
    }

}

/*
 * Holds one editable detection rectangle in the coordinate space of a fixed-size detection area,
 * copied from either of two struct types. Setters validate each value against the area size and
 * return this for chaining, and flipX and flipY mirror the rectangle across the area's centre
 * line. The rectangle and enabled fields are public and can be written without any of those
 * checks.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

public class MotionDetectionArea {
    public final int detectionAreaWidth, detectionAreaHeight;
    public int rectX, rectY, rectWidth, rectHeight;
    public boolean enabled;

    public MotionDetectionArea(DetectionAreaStruct struct, int detectionAreaWidth, int detectionAreaHeight) {
        this.rectX = struct.getX();
        this.rectY = struct.getY();
        this.rectWidth = struct.getWidth();
        this.rectHeight = struct.getHeight();
        this.detectionAreaWidth = detectionAreaWidth;
        this.detectionAreaHeight = detectionAreaHeight;
        this.enabled = struct.isEnabled();
    }

    public MotionDetectionArea(DetectionAreaStructPolygon8 detectionAreaStruct, int detectionAreaWidth, int detectionAreaHeight) {
        this.rectX = detectionAreaStruct.getRectangleX();
        this.rectY = detectionAreaStruct.getRectangleY();
        this.rectWidth = detectionAreaStruct.getRectangleWidth();
        this.rectHeight = detectionAreaStruct.getRectangleHeight();
        this.detectionAreaWidth = detectionAreaWidth;
        this.detectionAreaHeight = detectionAreaHeight;
        this.enabled = detectionAreaStruct.isEnabled();
    }

    /**
     * Mirrors by computing 2 * (width / 2) - rectX - rectWidth: in a 1920-wide area, x 100 with
     * width 200 goes to 100 + 200 - 960 = -660, then 660, then 1620, so the right edge 299 maps to
     * the new left edge 1620. For an odd area width the integer halving puts the result one pixel
     * further left, and the result is not range-checked.
     */
    public MotionDetectionArea flipX() {
        final int maxWidth = getDetectionAreaWidth();
        final int p = maxWidth / 2;

        rectX = rectX + rectWidth - p; // Subtract width/2 to make it centered
        rectX = rectX * -1; // Flip X
        rectX = rectX + p; // Move it back with width/2 offset

        return this;
    }

    /**
     * Same mirroring on the vertical axis: the new y is 2 * (height / 2) - rectY - rectHeight,
     * e.g. y 0 with height 100 in a 1080-high area becomes 980.
     */
    public MotionDetectionArea flipY() {
        final int maxHeight = getDetectionAreaHeight();
        final int p = maxHeight / 2;

        rectY = rectY + rectHeight - p; // Subtract height/2 to make it centered
        rectY = rectY * -1; // Flip Y
        rectY = rectY + p; // Move it back with height/2 offset

        return this;
    }

    public int getDetectionAreaHeight() {
        return detectionAreaHeight;
    }

    public int getDetectionAreaWidth() {
        return detectionAreaWidth;
    }

    public int getHeight() {
        return rectHeight;
    }

    public int getWidth() {
        return rectWidth;
    }

    public int getX() {
        return rectX;
    }

    /**
     * Inclusive right edge: x 100 with width 200 gives 299.
     */
    public int getX2() {
        return rectX + rectWidth - 1;
    }

    public int getY() {
        return rectY;
    }

    public int getY2() {
        return rectY + rectHeight - 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public MotionDetectionArea setHeight(int height) {
        int h = getDetectionAreaHeight();
        if (height < 0 || height > h) {
            throw new IllegalArgumentException("Bad height value: " + height + ", valid range: 0-" + h);
        }
        this.rectHeight = height;
        return this;
    }

    public MotionDetectionArea setWidth(int width) {
        int w = getDetectionAreaWidth();
        if (width < 0 || width > w) {
            throw new IllegalArgumentException("Bad width value: " + width + ", valid range: 0-" + w);
        }
        this.rectWidth = width;
        return this;
    }

    /**
     * X may go up to the area width minus 2, e.g. 0-1918 for 1920; it is checked alone, so x plus
     * width may pass the area's edge.
     */
    public MotionDetectionArea setX(int x) {
        int w = getDetectionAreaWidth() - 2;
        if (x < 0 || x > w) {
            throw new IllegalArgumentException("Bad X value: " + x + ", valid range: 0-" + w);
        }
        this.rectX = x;
        return this;
    }

    public MotionDetectionArea setY(int y) {
        int h = getDetectionAreaHeight() - 2;
        if (y < 0 || y > h) {
            throw new IllegalArgumentException("Bad Y value: " + y + ", valid range: 0-" + h);
        }
        this.rectY = y;
        return this;
    }

    @Override
    public String toString() {
        return "[rect x: " + rectX + ", y: " + rectY + ", w: " + rectWidth + ", h: " + rectHeight + "]";
    }
}

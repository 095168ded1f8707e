/*
 * Holds drag state for editing motion detection areas on an overlay, plus static geometry helpers:
 * point distance, an area's four corners, and an inside test.
 */
package app.camera.view;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.jallatec.mobile.camlib.cameraview.DetectionAreaOverlay;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionArea;

public final class DetectionAreaHelper {
    public final DetectionAreaOverlay overlay;
    /**
     * Starts at -1, outside the 0 to 3 index range of the array that corners returns.
     */
    public int cornerIndex = -1;
    public boolean dragging;
    public Point dragPoint;
    public Point lastPoint;
    public Point anchorPoint;
    public boolean active = false;
    public MotionDetectionArea selectedArea;

    public DetectionAreaHelper(DetectionAreaOverlay detectionAreaOverlay) {
        new Handler(Looper.getMainLooper());
        overlay = detectionAreaOverlay;
    }

    /**
     * Plain Euclidean distance; for example, (0,0) and (3,4) give 5.0.
     */
    public static double distance(Point point, Point point2) {
        return Math.sqrt(Math.pow(point.x - point2.x, 2.0) + Math.pow(point.y - point2.y, 2.0));
    }

    // Corners in order: top-left, top-right, bottom-right, bottom-left.
    public static Point[] corners(MotionDetectionArea area) {
        return new Point[]{new Point(area.getX(), area.getY()), new Point(area.getX() + area.getWidth(), area.getY()), new Point(area.getX() + area.getWidth(), area.getY() + area.getHeight()), new Point(area.getX(), area.getY() + area.getHeight())};
    }

    /**
     * Bounds are strict, so a point on an edge is not contained; with x 10 and width 20, f 10 and
     * f 30 both fail.
     */
    public static boolean contains(float f, float f2, MotionDetectionArea area) {
        return f > ((float) area.getX()) && f < ((float) (area.getX() + area.getWidth())) && f2 > ((float) area.getY()) && f2 < ((float) (area.getY() + area.getHeight()));
    }
}

// Stand-in for CameraX's MlKitAnalyzer (androidx.camera:camera-mlkit-vision is not served on
// Maven Central). It hands each camera frame to the ML Kit detectors, waits for their results and
// passes them, keyed by detector, to the consumer on the given executor.
package androidx.camera.mlkit.vision;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    /**
     * targetCoordinateSystem is ignored in this stub, so results stay in the camera image's
     * coordinates, unlike CameraX, which maps them into the requested system, such as view
     * coordinates.
     */
    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        Map<Detector<?>, Object> values = new HashMap<>();
        Map<Detector<?>, Throwable> errors = new HashMap<>();
        Image image = imageProxy.getImage();
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        for (Detector<?> detector : detectors) {
            try {
                values.put(detector, Tasks.await(detector.process(image, rotation)));
            } catch (Exception e) {
                errors.put(detector, e);
            }
        }
        long timestamp = imageProxy.getImageInfo().getTimestamp();
        imageProxy.close();
        Result result = new Result(values, timestamp, errors);
        executor.execute(() -> consumer.accept(result));
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> errors;

        public Result(@NonNull Map<Detector<?>, Object> values, long timestamp,
                @NonNull Map<Detector<?>, Throwable> errors) {
            this.values = values;
            this.timestamp = timestamp;
            this.errors = errors;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) values.get(detector);
        }

        @Nullable
        public Throwable getThrowable(@NonNull Detector<?> detector) {
            return errors.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}

/*
 * Describes a TensorFlow Lite tensor by data type and shape, where -1 marks a dynamic dimension.
 * Both constructors record the indices of the dynamic dimensions once. fillDynamicDims later
 * writes a concrete length into those positions, and equals still skips them, so a filled tensor
 * keeps matching its template. hashCode uses only the type and the rank, which keeps it consistent
 * with this looser equality.
 */
package com.dortelor.sdk.ondevicecommon;

import java.util.ArrayList;
import java.util.Arrays;

import org.tensorflow.lite.DataType;

public class Tensor2 {

    final DataType type;
    public int[] shape;
    public static final int DYNAMIC_DIM = -1;
    /**
     * These indices are fixed at construction and never change, even after the shape values have
     * been filled in.
     */
    private final ArrayList<Integer> dynamicDims = new ArrayList<>();

    public Tensor2(DataType type, int[] shape) {
        this.type = type;
        // The caller's array is kept rather than copied, so fillDynamicDims writes into it
        // directly.
        this.shape = shape;
        for (int i = 0; i < this.shape.length; i++) {
            if (this.shape[i] == DYNAMIC_DIM) {
                dynamicDims.add(i);
            }
        }
    }

    public Tensor2(DataType type, Integer... shape) {
        this.type = type;
        this.shape = new int[shape.length];
        for (int i = 0; i < shape.length; i++) {
            this.shape[i] = shape[i];
        }
        for (int i = 0; i < this.shape.length; i++) {
            if (this.shape[i] == DYNAMIC_DIM) {
                dynamicDims.add(i);
            }
        }
    }

    /**
     * Example: shape {1,-1,8} with sequenceLen 20 becomes {1,20,8}, and a second call with 5 gives
     * {1,5,8}.
     */
    public void fillDynamicDims(int sequenceLen) {

        if (shape.length > 0) {
            for (int i = 0; i < shape.length; i++) {
                if (dynamicDims.contains(i)) {
                    shape[i] = sequenceLen;
                }
            }
        }

    }

    // Dimensions that are dynamic in either tensor are not compared.
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof Tensor2)) {

            return false;

        } else {

            Tensor2 tensor = (Tensor2) o;
            if (type != tensor.type || shape.length != tensor.shape.length) {
                return false;
            }
            for (int i = 0; i < shape.length; i++) {
                if (!dynamicDims.contains(i) && !tensor.dynamicDims.contains(i) && shape[i] != tensor.shape[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + shape.length;
        return result;
    }

    @Override
    public String toString() {
        return "Tensor{" +
                "type=" + type +
                ", shape=" + Arrays.toString(shape) +
                '}';
    }
}

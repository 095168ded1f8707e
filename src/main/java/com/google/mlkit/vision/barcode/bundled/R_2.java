/*
 * Final class with no members; its private constructor blocks anyone from creating instances.
 */
package com.google.mlkit.vision.barcode.bundled;

public final class R_2 {
    private R_2() {
    }
}

package com.jallatec.techwincam;

/**
 * An inclusive range of ints, such as a model's speaker volume bounds.
 */
public record IntegerRange(int min, int max) {
}

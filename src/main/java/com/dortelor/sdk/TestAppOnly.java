package com.dortelor.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks SDK code meant only for the SDK's test app (debug listeners and tools).
 */
@Retention(RetentionPolicy.CLASS)
public @interface TestAppOnly {
}

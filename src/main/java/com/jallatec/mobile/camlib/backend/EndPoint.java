package com.jallatec.mobile.camlib.backend;

/**
 * A camera cloud environment the camera service can be pointed at.
 */
public abstract class EndPoint {
}

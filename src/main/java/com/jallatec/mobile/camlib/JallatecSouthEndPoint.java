package com.jallatec.mobile.camlib;

import com.jallatec.mobile.camlib.backend.EndPoint;

/**
 * The production camera cloud.
 */
public class JallatecSouthEndPoint extends EndPoint {
}

package com.jallatec.mobile.camlib;

import com.jallatec.mobile.camlib.backend.EndPoint;

/**
 * The pre-production camera cloud.
 */
public class JallatecSouthPreProdEndpoint extends EndPoint {
}

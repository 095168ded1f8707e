package com.jallatec.techwincam.cameraapi;

/**
 *
 * Response type for requests that have no response data
 *
 */
public class EmptyResponse {

}

package com.dortelor.sdk.inject;

/**
 * A default implementation that a ModuleComponent builds when no other module replaces it.
 */
public interface Injectable {
}

package com.dortelor.sdk.feature;

/**
 * The SDK's feature switches, as handed to the components that own a feature.
 */
public class FeatureToggles {
}

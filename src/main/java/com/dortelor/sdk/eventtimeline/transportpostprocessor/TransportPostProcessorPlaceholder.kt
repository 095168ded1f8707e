/*
 * Declares an empty internal class with no members or behavior.
 */
package com.dortelor.sdk.eventtimeline.transportpostprocessor

internal class TransportPostProcessorPlaceholder

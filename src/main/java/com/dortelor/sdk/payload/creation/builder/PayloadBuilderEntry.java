package com.dortelor.sdk.payload.creation.builder;

/**
 * The stored entry a payload was built from, handed back with the payload; the timeline marker
 * builders hand none.
 */
public final class PayloadBuilderEntry {

    private PayloadBuilderEntry() {
    }
}

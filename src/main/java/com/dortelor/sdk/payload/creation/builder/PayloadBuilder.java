package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import com.dortelor.core.model.thrift.Payload;

import java.util.Iterator;

/**
 * Builds upload payloads from stored data; its iterator gives them one by one.
 */
public abstract class PayloadBuilder {

    public abstract Iterator<Pair<Payload, PayloadBuilderEntry>> createIterator();
}

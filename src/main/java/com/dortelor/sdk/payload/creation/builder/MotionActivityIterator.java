/*
 * Turns a MotionActivityPayloadBuilder's two bytes into one motion-activity payload.
 * PayloadCreator2 maps the lower byte to the activity, the upper byte becomes the Android
 * confidence, and the stored timestamp and tag complete the event.
 */
package com.dortelor.sdk.payload.creation.builder;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.Confidence;
import com.dortelor.core.model.thrift.MotionActivity;
import com.dortelor.core.model.thrift.MotionActivityEvent;
import com.dortelor.core.model.thrift.Payload;
import com.dortelor.sdk.util.IteratorBase;

final class MotionActivityIterator extends IteratorBase {

    final MotionActivityPayloadBuilder payloadBuilder;

    public MotionActivityIterator(MotionActivityPayloadBuilder payloadBuilder) {
        this.payloadBuilder = payloadBuilder;
    }

    @Nullable
    @Override
    public Pair<Payload, AppTerminationReason> createPayload() {
        MotionActivity motionActivity = MotionActivityPayloadBuilder.getPayloadCreator(payloadBuilder).toMotionActivity(MotionActivityPayloadBuilder.getLowerByte(payloadBuilder));
        // An unmapped lower byte gives no payload: the whole pair is null, not a pair holding
        // null.
        if (motionActivity == null) {
            return null;
        }

        MotionActivityEvent motionActivityEvent = new MotionActivityEvent.Builder()
                .setTimestamp(MotionActivityPayloadBuilder.getTimestamp(payloadBuilder))
                .setMotionActivity(motionActivity)
                .setConfidence(new Confidence.Builder().setAndroidConfidence(MotionActivityPayloadBuilder.getUpperByte(payloadBuilder)).build())
                .build();

        // No AppTerminationReason is attached.
        return new Pair<>(MotionActivityPayloadBuilder.getPayloadCreator(payloadBuilder).createPayload(motionActivityEvent, MotionActivityPayloadBuilder.getTag(payloadBuilder)), null);
    }
}

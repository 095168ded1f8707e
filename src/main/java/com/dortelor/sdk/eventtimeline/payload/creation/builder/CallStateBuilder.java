/*
 * Builds calling annotations from call entries for the marker loop in TimelineMarkerBuilder.
 * buildMarker first maps the entry's CallType to a byte value. It then attaches empty mobile or
 * VoIP properties for those two call kinds. Any other type is logged instead of turned into an
 * annotation. getTypeId supplies the payload type id 106, and finish has no state to release.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.timelinemarkers.Annotation;
import com.dortelor.core.model.thrift.timelinemarkers.state.calling.Calling;
import com.dortelor.core.model.thrift.timelinemarkers.state.calling.CallingProperties;
import com.dortelor.core.model.thrift.timelinemarkers.state.calling.MobileProperties;
import com.dortelor.core.model.thrift.timelinemarkers.state.calling.VoipProperties;
import com.dortelor.sdk.eventtimeline.timelines.creators.CallType;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.CallEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.List;

public class CallStateBuilder extends TimelineMarkerBuilder {

    private final Logger2 logger;

    /**
     * The base class keeps the entries list and walks it in order during build(). The logger here
     * is only used for call types outside the four handled ones.
     */
    public CallStateBuilder(PayloadCreator2 timelinePayloadCreator, Logger2 logger, List<CallEntry> callEntries) {
        super(timelinePayloadCreator, callEntries);
        this.logger = logger;
    }

    @Override
    @SuppressWarnings("Duplicates")
    @Nullable
    public final Annotation buildMarker(TimelineEntry entry) {
        CallType callType = ((CallEntry) entry).callType();
        // The value is boxed so that null can mark an unhandled type, including a null CallType,
        // which every == check below rejects without throwing.
        Byte thriftCallingValue = null;

        if (callType == CallType.UNKNOWN) {
            thriftCallingValue = (byte) 0;
        } else if (callType == CallType.NO_CALL) {
            thriftCallingValue = (byte) 1;
        } else if (callType == CallType.MOBILE_CALL) {
            thriftCallingValue = (byte) 2;
        } else if (callType == CallType.VOIP_CALL) {
            thriftCallingValue = (byte) 3;
        }

        // UNKNOWN and NO_CALL keep null properties. Only the two call kinds get a properties
        // object, each holding an empty struct for its kind.
        CallingProperties callingProperties = null;

        if (callType == CallType.MOBILE_CALL) {
            MobileProperties mobileProperties =
                    new MobileProperties.Builder().build();
            callingProperties = new CallingProperties.Builder()
                    .setMobileProperties(mobileProperties)
                    .build();
        } else if (callType == CallType.VOIP_CALL) {
            VoipProperties voipProperties = new VoipProperties.Builder().build();
            callingProperties = new CallingProperties.Builder()
                    .setVoipProperties(voipProperties)
                    .build();
        }

        Calling callingThrift = null;

        if (thriftCallingValue == null) {
            logger.log("Unknown call state for type: %s", callType);
        } else {
            callingThrift =  new Calling.Builder()
                    .setValue(thriftCallingValue)
                    .setProperties(callingProperties)
                    .build();
        }

        // A null return tells TimelineMarkerBuilder.build to emit no marker for this entry.
        return callingThrift != null ? new Annotation.Builder().setCalling(callingThrift).build() : null;
    }

    @Override
    public final short getTypeId() {
        return 106;
    }

    @Override
    public final void finish() {
        // nothing to do
    }
}

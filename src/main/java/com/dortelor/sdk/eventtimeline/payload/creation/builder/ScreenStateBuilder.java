/*
 * Maps screen entries to screen annotations for TimelineMarkerBuilder's marker loop. UNKNOWN, ON
 * and OFF become the byte values 0, 1 and 2. Any other state, including null, is logged. getTypeId
 * gives the payload type id 104, and finish does nothing.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.timelinemarkers.Annotation;
import com.dortelor.core.model.thrift.timelinemarkers.state.phonestatus.Screen;
import com.dortelor.sdk.eventtimeline.timelines.creators.ScreenState;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.ScreenEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.List;

public class ScreenStateBuilder extends TimelineMarkerBuilder {

    private final Logger2 logger;

    public ScreenStateBuilder(PayloadCreator2 timelinePayloadCreator, Logger2 logger,
                              List<ScreenEntry> entries) {
        super(timelinePayloadCreator, entries);
        this.logger = logger;
    }

    @Nullable
    @Override
    public final Annotation buildMarker(TimelineEntry timelineEntry) {
        final ScreenEntry entry = (ScreenEntry) timelineEntry;
        ScreenState screenState = entry.screenState();
        // One builder is shared by the three branches. The screen variable stays null unless a
        // branch matched, and the check below relies on that.
        Screen.Builder screenBuilder = new Screen.Builder();
        Screen screen = null;

        if (screenState == ScreenState.UNKNOWN) {
            screenBuilder.setValue((byte) 0);
            screen = screenBuilder.build();
        } else if (screenState == ScreenState.ON) {
            screenBuilder.setValue((byte) 1);
            screen = screenBuilder.build();
        } else if (screenState == ScreenState.OFF) {
            screenBuilder.setValue((byte) 2);
            screen = screenBuilder.build();
        }

        if (screen == null) {
            logger.log("Unknown screen state: %s", entry.screenState());
            // Returning null makes the base build() leave this entry out, so its id gets no marker
            // in the payload.
            return null;
        }

        return new Annotation.Builder().setScreen(screen).build();
    }

    @Override
    public final short getTypeId() {
        return 104;
    }

    @Override
    public final void finish() {
        // nothing to do
    }
}

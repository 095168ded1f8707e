/*
 * Builds moving-state annotations from transport entries for TimelineMarkerBuilder's marker loop.
 * buildMarker maps the TransportChangeType to a byte value. For STATIONARY entries it reads the
 * entry's place from the TimelineStore, then the venue views for that place's venue id, to attach
 * a location and a set of venue candidates with one chosen. TRANSPORT_UNKNOWN and OFF_THE_GRID get
 * a reason code instead. A null or unmapped type is logged and yields null, so the base loop skips
 * that entry. getTypeId returns 101.
 */
package com.dortelor.sdk.eventtimeline.payload.creation.builder;

import androidx.annotation.Nullable;

import com.dortelor.core.model.thrift.timelinemarkers.Annotation;
import com.dortelor.core.model.thrift.timelinemarkers.common.GeoLocation;
import com.dortelor.core.model.thrift.timelinemarkers.common.Venue;
import com.dortelor.core.model.thrift.timelinemarkers.common.VenueInfo;
import com.dortelor.core.model.thrift.timelinemarkers.state.moving.Moving;
import com.dortelor.core.model.thrift.timelinemarkers.state.moving.MovingProperties;
import com.dortelor.core.model.thrift.timelinemarkers.state.moving.StationaryProperties;
import com.dortelor.core.model.thrift.timelinemarkers.state.moving.UnknownProperties;
import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.PlaceEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TimelineEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.entries.TransportEntry;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.PlaceTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.views.PlaceViews;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.payload.creation.PayloadCreator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransportStateBuilder extends TimelineMarkerBuilder {

    private final Logger2 logger;
    private final TimelineStore store;

    /**
     * The store is read inside buildMarker, only for STATIONARY entries, so it must stay usable
     * until build() has finished.
     */
    public TransportStateBuilder(PayloadCreator2 timelinePayloadCreator, Logger2 logger, TimelineStore store, List<TransportEntry> entries) {
        super(timelinePayloadCreator, entries);
        this.logger = logger;
        this.store = store;
    }

    @Override
    @SuppressWarnings("Duplicates")
    @Nullable
    public final Annotation buildMarker(TimelineEntry entry) {
        TransportEntry transport = (TransportEntry) entry;
        Byte thriftValue = null;
        Moving.Builder movingBuilder = new Moving.Builder();
        TransportChangeType type = transport.transportChangeType();

        // Switching on a null enum throws NullPointerException. A null type therefore skips the
        // switch and leaves thriftValue null, which leads to the log line and a null result.
        if (type != null) {
            switch (type) {
                case TRANSPORT_WALKING:
                    thriftValue = (byte) 2;
                    break;
                case TRANSPORT_RUNNING:
                    thriftValue = (byte) 3;
                    break;
                case TRANSPORT_BIKING:
                    thriftValue = (byte) 4;
                    break;
                case TRANSPORT_CAR:
                    thriftValue = (byte) 5;
                    break;
                case TRANSPORT_TRAIN:
                    thriftValue = (byte) 6;
                    break;
                case TRANSPORT_TRAM:
                    thriftValue = (byte) 7;
                    break;
                case TRANSPORT_BUS:
                    thriftValue = (byte) 8;
                    break;
                case STATIONARY:
                    thriftValue = (byte) 1;
                    break;
                // These two types share value 0. The unknown-state reason set further down is what
                // tells them apart.
                case TRANSPORT_UNKNOWN:
                case OFF_THE_GRID:
                    thriftValue = (byte) 0;
                    break;
                case TRANSPORT_ON_FOOT:
                    thriftValue = (byte) 11;
                    break;
                case TRANSPORT_VEHICLE:
                    thriftValue = (byte) 12;
                    break;
                case TRANSPORT_RAIL:
                    thriftValue = (byte) 13;
                    break;
                case TRANSPORT_MOTORCYCLE:
                    thriftValue = (byte) 14;
                    break;
            }
        }

        Moving movingThrift = null;

       // A type not listed in the switch arrives here with thriftValue still null. Mapped travel
       // types such as walking or car get the value and correlation id but no properties.
       if (thriftValue != null) {

            movingBuilder.setValue(thriftValue);
            movingBuilder.setCorrelationId(transport.correlationId());
            MovingProperties movingProperties = null;

            if (type == TransportChangeType.STATIONARY) {
                MovingProperties.Builder movingPropertiesBuilder = new MovingProperties.Builder();
                StationaryProperties.Builder stationaryPropertiesBuilder = new StationaryProperties.Builder();
                StationaryProperties stationaryProperties = null;

                // Only the first place found for this entry's id is used. With none, the
                // stationary properties are sent empty, without a location or venue info.
                List<PlaceEntry> placeEntries = store.findPlaces(PlaceTable.getInstance(), transport.id());

                if (placeEntries.isEmpty()) {
                    stationaryProperties = stationaryPropertiesBuilder.build();
                } else {
                    PlaceEntry place = placeEntries.get(0);
                    // The place type's own conversion supplies the venue significance.
                    byte thriftSignificance = place.type().toThriftType();
                    // Coordinates are scaled to millionths with rounding. For example, a latitude
                    // of 52.3701236 becomes 52370124.
                    GeoLocation placeLocation = new GeoLocation.Builder()
                            .setMegaLatitude((int) Math.round(place.latitude() * 1e6))
                            .setMegaLongitude((int) Math.round(place.longitude() * 1e6))
                            .setHorizontalAccuracy(place.horizontalAccuracy())
                            .setElevation(place.elevation())
                            .build();
                    stationaryPropertiesBuilder.setGeoLocation(placeLocation);
                    String venueId = place.venueId();
                    PlaceViews.Builder builder = new PlaceViews.Builder().setVenueIds(Collections.singletonList(venueId));
                    // The query can return several views with the same entry id. The loop below
                    // keeps one candidate per entry id, built from the first of those views.
                    List<PlaceViews.PlaceView> venueEntries = PlaceViews.of(store).query(builder, null, logger);
                    Map<Long, Venue> candidateMap = new HashMap<>();
                    Venue chosen = null;

                    for (PlaceViews.PlaceView venueView : venueEntries) {
                        long venueEntryId = venueView.entry().id;

                        if (!candidateMap.containsKey(venueEntryId)) {
                            // The score is scaled to hundredths and truncated; for example, 0.736
                            // gives 73. The same number is stored in the candidate and used to
                            // pick the chosen venue.
                            byte thriftLikelihood = (byte) (venueView.score().value() * 100);
                            Map<String, String> tagsMap = new HashMap<>();

                            // Collect the tags of all views that share this entry's group.
                            for (PlaceViews.PlaceView tagView : venueEntries) {
                                // Tags are matched by group id, not by entry id, so candidates in
                                // the same group carry identical tag maps. A repeated key keeps
                                // the value from the last matching view.
                                if (tagView.entry().groupId() == venueView.entry().groupId()) {
                                    tagsMap.put(tagView.tag().key(), tagView.tag().value());
                                }
                            }

                            Venue candidate = new Venue.VenueBuilder()
                                    .setId(venueView.entry().id)
                                    .setHectoLikelihood(thriftLikelihood)
                                    .setTags(tagsMap).build();
                            // The strict comparison keeps the earlier candidate on a tie. For
                            // example, likelihoods 73 then 73 keep the first.
                            if (chosen == null || thriftLikelihood > chosen.hectoLikelihood) {
                                // First candidate or one with higher likelihood. Choose.
                                chosen = candidate;
                            }

                            // Because the candidate is registered here, later views with the same
                            // entry id fail the containsKey check and are ignored.
                            candidateMap.put(venueEntryId, candidate);
                        }
                    }

                    Venue thriftChosen = null;
                    // Copy of the chosen venue without the likelihood score.
                    if (chosen != null) {
                        thriftChosen = new Venue.VenueBuilder()
                                .setId(chosen.id)
                                .setTags(chosen.tags)
                                .build();
                    }

                    // Candidates come from a HashMap, so their list order is not the query order.
                    // With no views, the candidate list is empty and chosen stays null.
                    VenueInfo venueInfo = new VenueInfo.VenueInfoBuilder()
                            .setCandidates(new ArrayList<>(candidateMap.values()))
                            .setChosen(thriftChosen)
                            .setSignificance(thriftSignificance)
                            .build();
                    stationaryProperties =
                            stationaryPropertiesBuilder
                                    .setVenueInfo(venueInfo)
                                    .build();
                }

                movingProperties = movingPropertiesBuilder
                        .setStationaryProperties(stationaryProperties)
                        .build();
                movingBuilder.setProperties(movingProperties);
            } else if (type == TransportChangeType.TRANSPORT_UNKNOWN || type == TransportChangeType.OFF_THE_GRID) {
                MovingProperties.Builder movingPropertiesBuilder = new MovingProperties.Builder();
                UnknownProperties unknownProperties = null;
                // Only the two types above reach this branch, so the reason is always set: 1 for
                // TRANSPORT_UNKNOWN and 0 for OFF_THE_GRID.
                Byte unknownStateReason = null;

                if (type == TransportChangeType.TRANSPORT_UNKNOWN) {
                    unknownStateReason = (byte) 1;
                } else if (type == TransportChangeType.OFF_THE_GRID) {
                    unknownStateReason = (byte) 0;
                }

                if (unknownStateReason != null) {
                    unknownProperties = new UnknownProperties.Builder()
                            .setUnknownStateReason(unknownStateReason)
                            .build();
                }

                movingProperties = movingPropertiesBuilder
                        .setUnknownProperties(unknownProperties)
                        .build();
                movingBuilder.setProperties(movingProperties);
            }

            movingThrift = movingBuilder.build();
        }

        Annotation result = null;

        if (movingThrift == null) {
            // The type name is logged when there is one, and null is logged for a null type.
            logger.log("Unknown transport change type: %s", type != null ? type.name() : null);
        } else {
            result =  new Annotation.Builder().setMoving(movingThrift).build();
        }

        return result;
    }

    @Override
    public final short getTypeId() {
        return 101;
    }

    @Override
    public final void finish()
    {
        // nothing to do
    }

}

/*
 * Holds one immutable record of 22 optional values (strings, doubles and booleans) and builds it
 * through a mutable nested builder: callers set fields on the builder, call build(), and get a
 * value object whose fields can no longer change. No field is required, so build() accepts any
 * combination, including all null. Serialization goes through the shared adapter, and equals,
 * hashCode and toString each cover every field. The builder can also start from an existing
 * instance, which lets a caller change a few values and build a new record.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class AugmentedTrajectoryElement implements Struct {
  /**
   * write() hands all encoding to this single shared instance, so this class has no serialization
   * logic of its own.
   */
  public static final Adapter<AugmentedTrajectoryElement, AugmentedTrajectoryElementBuilder> ADAPTER = new AugmentedTrajectoryElementAdapter();

  /**
   * Every field is optional: null means "not set", and equals, hashCode and toString keep null as
   * its own value rather than folding it into a default such as 0, "" or false.
   */
  @Nullable
  public final String cityArea;

  @Nullable
  public final String cityBuildings;

  @Nullable
  public final String cityDensity;

  @Nullable
  public final String cityName;

  @Nullable
  public final Double cityOsmid;

  @Nullable
  public final String countryName;

  @Nullable
  public final Double distance;

  /**
   * Boolean fields are tri-state (null, TRUE, FALSE), so a missing flag is not treated as false
   * anywhere in this class.
   */
  @Nullable
  public final Boolean isWaypoint;

  @Nullable
  public final Boolean isOneWayStreet;

  @Nullable
  public final Double latitude;

  @Nullable
  public final Double longitude;

  @Nullable
  public final Double osmid;

  @Nullable
  public final Double pgroutingId;

  @Nullable
  public final String region;

  @Nullable
  public final String roadType;

  @Nullable
  public final Double segmentIdx;

  @Nullable
  public final Double speed;

  @Nullable
  public final Double speedLimit;

  @Nullable
  public final String streetName;

  @Nullable
  public final String surface;

  @Nullable
  public final String waypointTimestamp;

  @Nullable
  public final Double speedV2;

  /**
   * Copies references only and checks nothing, so an all-null builder gives a valid, all-null
   * record; because String, Double and Boolean are immutable, later changes to the builder never
   * reach this instance.
   */
  public AugmentedTrajectoryElement(AugmentedTrajectoryElementBuilder builder) {
    this.cityArea = builder.cityArea;
    this.cityBuildings = builder.cityBuildings;
    this.cityDensity = builder.cityDensity;
    this.cityName = builder.cityName;
    this.cityOsmid = builder.cityOsmid;
    this.countryName = builder.countryName;
    this.distance = builder.distance;
    this.isWaypoint = builder.isWaypoint;
    this.isOneWayStreet = builder.isOneWayStreet;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.osmid = builder.osmid;
    this.pgroutingId = builder.pgroutingId;
    this.region = builder.region;
    this.roadType = builder.roadType;
    this.segmentIdx = builder.segmentIdx;
    this.speed = builder.speed;
    this.speedLimit = builder.speedLimit;
    this.streetName = builder.streetName;
    this.surface = builder.surface;
    this.waypointTimestamp = builder.waypointTimestamp;
    this.speedV2 = builder.speedV2;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof AugmentedTrajectoryElement)) return false;
    AugmentedTrajectoryElement that = (AugmentedTrajectoryElement) o;
    // Each clause is true when both sides are the same reference, which covers both being null, or
    // when this side is non-null and equals the other; a null here against a non-null there gives
    // false. Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, e.g.
    // latitude 0.0 and -0.0 make two records unequal.
    return (this.cityArea == that.cityArea || (this.cityArea != null && this.cityArea.equals(that.cityArea)))
         && (this.cityBuildings == that.cityBuildings || (this.cityBuildings != null && this.cityBuildings.equals(that.cityBuildings)))
         && (this.cityDensity == that.cityDensity || (this.cityDensity != null && this.cityDensity.equals(that.cityDensity)))
         && (this.cityName == that.cityName || (this.cityName != null && this.cityName.equals(that.cityName)))
         && (this.cityOsmid == that.cityOsmid || (this.cityOsmid != null && this.cityOsmid.equals(that.cityOsmid)))
         && (this.countryName == that.countryName || (this.countryName != null && this.countryName.equals(that.countryName)))
         && (this.distance == that.distance || (this.distance != null && this.distance.equals(that.distance)))
         && (this.isWaypoint == that.isWaypoint || (this.isWaypoint != null && this.isWaypoint.equals(that.isWaypoint)))
         && (this.isOneWayStreet == that.isOneWayStreet || (this.isOneWayStreet != null && this.isOneWayStreet.equals(that.isOneWayStreet)))
         && (this.latitude == that.latitude || (this.latitude != null && this.latitude.equals(that.latitude)))
         && (this.longitude == that.longitude || (this.longitude != null && this.longitude.equals(that.longitude)))
         && (this.osmid == that.osmid || (this.osmid != null && this.osmid.equals(that.osmid)))
         && (this.pgroutingId == that.pgroutingId || (this.pgroutingId != null && this.pgroutingId.equals(that.pgroutingId)))
         && (this.region == that.region || (this.region != null && this.region.equals(that.region)))
         && (this.roadType == that.roadType || (this.roadType != null && this.roadType.equals(that.roadType)))
         && (this.segmentIdx == that.segmentIdx || (this.segmentIdx != null && this.segmentIdx.equals(that.segmentIdx)))
         && (this.speed == that.speed || (this.speed != null && this.speed.equals(that.speed)))
         && (this.speedLimit == that.speedLimit || (this.speedLimit != null && this.speedLimit.equals(that.speedLimit)))
         && (this.streetName == that.streetName || (this.streetName != null && this.streetName.equals(that.streetName)))
         && (this.surface == that.surface || (this.surface != null && this.surface.equals(that.surface)))
         && (this.waypointTimestamp == that.waypointTimestamp || (this.waypointTimestamp != null && this.waypointTimestamp.equals(that.waypointTimestamp)))
         && (this.speedV2 == that.speedV2 || (this.speedV2 != null && this.speedV2.equals(that.speedV2)));
  }

  // FNV-style combination of all field hashes
  @Override
  public int hashCode() {
    // A null field XORs in 0 but the multiply still runs, so each field's position shapes the
    // result: "x" in cityArea and "x" in cityBuildings give different hashes. Overflow wraps
    // silently in int arithmetic. Any field added to or removed from equals must be changed here
    // too, or equal records could hash differently.
    int hashCode = 16777619;
    hashCode ^= (cityArea == null) ? 0 : cityArea.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (cityBuildings == null) ? 0 : cityBuildings.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (cityDensity == null) ? 0 : cityDensity.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (cityName == null) ? 0 : cityName.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (cityOsmid == null) ? 0 : cityOsmid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (countryName == null) ? 0 : countryName.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (distance == null) ? 0 : distance.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (isWaypoint == null) ? 0 : isWaypoint.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (isOneWayStreet == null) ? 0 : isOneWayStreet.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (latitude == null) ? 0 : latitude.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (longitude == null) ? 0 : longitude.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (osmid == null) ? 0 : osmid.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (pgroutingId == null) ? 0 : pgroutingId.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (region == null) ? 0 : region.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (roadType == null) ? 0 : roadType.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (segmentIdx == null) ? 0 : segmentIdx.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (speed == null) ? 0 : speed.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (speedLimit == null) ? 0 : speedLimit.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (streetName == null) ? 0 : streetName.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (surface == null) ? 0 : surface.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (waypointTimestamp == null) ? 0 : waypointTimestamp.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (speedV2 == null) ? 0 : speedV2.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    // Labels are snake_case or lowercased spellings (e.g. "isonewaystreet", "speed_v2") that
    // differ from the Java field names, so searching code for a logged label will not find the
    // field.
    return "AugmentedTrajectoryElement{"
         + "city_area=" + cityArea
         + ", city_buildings=" + cityBuildings
         + ", city_density=" + cityDensity
         + ", city_name=" + cityName
         + ", city_osmid=" + cityOsmid
         + ", country_name=" + countryName
         + ", distance=" + distance
         + ", is_waypoint=" + isWaypoint
         + ", isonewaystreet=" + isOneWayStreet
         + ", latitude=" + latitude
         + ", longitude=" + longitude
         + ", osmid=" + osmid
         + ", pgroutingid=" + pgroutingId
         + ", region=" + region
         + ", roadtype=" + roadType
         + ", segmentidx=" + segmentIdx
         + ", speed=" + speed
         + ", speedlimit=" + speedLimit
         + ", streetname=" + streetName
         + ", surface=" + surface
         + ", waypoint_timestamp=" + waypointTimestamp
         + ", speed_v2=" + speedV2
         + "}";
  }

  /**
   * Mutable, not synchronized, and meant for one caller at a time; it keeps no state beyond the 22
   * values it passes to the record constructor.
   */
  public static final class AugmentedTrajectoryElementBuilder implements StructBuilder<AugmentedTrajectoryElement> {
    /**
     * Fields are public, so assigning one directly has the same effect as its setter.
     */
    public String cityArea;

    public String cityBuildings;

    public String cityDensity;

    public String cityName;

    public Double cityOsmid;

    public String countryName;

    public Double distance;

    public Boolean isWaypoint;

    public Boolean isOneWayStreet;

    public Double latitude;

    public Double longitude;

    public Double osmid;

    public Double pgroutingId;

    public String region;

    public String roadType;

    public Double segmentIdx;

    public Double speed;

    /**
     * Declared in a different order from the record's fields, which has no effect because the
     * constructor and copy constructor assign each field by name.
     */
    public Double speedV2;

    public Double speedLimit;

    public String streetName;

    public String surface;

    public String waypointTimestamp;

    public AugmentedTrajectoryElementBuilder() {
    }

    /**
     * Each setter stores its argument as given, null included, which clears the value, and returns
     * this so calls can be chained before build().
     */
    public AugmentedTrajectoryElementBuilder setIsOneWayStreet(@Nullable Boolean isOneWayStreet) {
      this.isOneWayStreet = isOneWayStreet;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCityArea(@Nullable String cityArea) {
      this.cityArea = cityArea;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCityBuildings(@Nullable String cityBuildings) {
      this.cityBuildings = cityBuildings;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCityDensity(@Nullable String cityDensity) {
      this.cityDensity = cityDensity;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCityName(@Nullable String cityName) {
      this.cityName = cityName;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCityOsmid(@Nullable Double cityOsmid) {
      this.cityOsmid = cityOsmid;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setCountryName(@Nullable String countryName) {
      this.countryName = countryName;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setDistance(@Nullable Double distance) {
      this.distance = distance;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setLatitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setLongitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setOsmid(@Nullable Double osmid) {
      this.osmid = osmid;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setPgroutingId(@Nullable Double pgroutingId) {
      this.pgroutingId = pgroutingId;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setRegion(@Nullable String region) {
      this.region = region;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setRoadType(@Nullable String roadType) {
      this.roadType = roadType;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setSegmentIdx(@Nullable Double segmentIdx) {
      this.segmentIdx = segmentIdx;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setSpeed(@Nullable Double speed) {
      this.speed = speed;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setSpeedV2(@Nullable Double speedV2) {
      this.speedV2 = speedV2;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setSpeedLimit(@Nullable Double speedLimit) {
      this.speedLimit = speedLimit;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setStreetName(@Nullable String streetName) {
      this.streetName = streetName;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setSurface(@Nullable String surface) {
      this.surface = surface;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setWaypointTimestamp(@Nullable String waypointTimestamp) {
      this.waypointTimestamp = waypointTimestamp;
      return this;
    }

    public AugmentedTrajectoryElementBuilder setIsWaypoint(@Nullable Boolean isWaypoint) {
      this.isWaypoint = isWaypoint;
      return this;
    }

    /**
     * Starts from an existing record so a caller can change some values and build a new one; the
     * source record is not touched.
     */
    public AugmentedTrajectoryElementBuilder(@NonNull AugmentedTrajectoryElement struct) {
      this.cityArea = struct.cityArea;
      this.cityBuildings = struct.cityBuildings;
      this.cityDensity = struct.cityDensity;
      this.cityName = struct.cityName;
      this.cityOsmid = struct.cityOsmid;
      this.countryName = struct.countryName;
      this.distance = struct.distance;
      this.isWaypoint = struct.isWaypoint;
      this.isOneWayStreet = struct.isOneWayStreet;
      this.latitude = struct.latitude;
      this.longitude = struct.longitude;
      this.osmid = struct.osmid;
      this.pgroutingId = struct.pgroutingId;
      this.region = struct.region;
      this.roadType = struct.roadType;
      this.segmentIdx = struct.segmentIdx;
      this.speed = struct.speed;
      this.speedLimit = struct.speedLimit;
      this.streetName = struct.streetName;
      this.surface = struct.surface;
      this.waypointTimestamp = struct.waypointTimestamp;
      this.speedV2 = struct.speedV2;
    }

    @Override
    public void reset() {
      // Returns the builder to the state of a new one, so one instance can be reused for another
      // record.
      this.cityArea = null;
      this.cityBuildings = null;
      this.cityDensity = null;
      this.cityName = null;
      this.cityOsmid = null;
      this.countryName = null;
      this.distance = null;
      this.isWaypoint = null;
      this.isOneWayStreet = null;
      this.latitude = null;
      this.longitude = null;
      this.osmid = null;
      this.pgroutingId = null;
      this.region = null;
      this.roadType = null;
      this.segmentIdx = null;
      this.speed = null;
      this.speedLimit = null;
      this.streetName = null;
      this.surface = null;
      this.waypointTimestamp = null;
      this.speedV2 = null;
    }

    @Override
    public AugmentedTrajectoryElement build() {
      // Never throws, since no field is required. The builder is not reset, so calling build()
      // again gives a second instance equal to the first.
      return new AugmentedTrajectoryElement(this);
    }
  }
}

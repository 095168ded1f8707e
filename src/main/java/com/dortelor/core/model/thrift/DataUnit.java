/*
 * Holds exactly one of nine nullable members, each of a different type, and serializes itself
 * through the shared ADAPTER. A DataUnitBuilder is filled through one setter and build() counts
 * the non-null members, rejecting any count other than one; the constructor then copies them into
 * final fields. equals(), hashCode() and toString() all walk the nine members in the same
 * declaration order and treat a null member as absent. A builder can also start from an existing
 * unit to produce a changed copy.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class DataUnit implements Struct {
  /**
   * One adapter instance is shared by every DataUnit, and write() hands serialization to it, so
   * the wire layout is defined in DataUnitAdapter.
   */
  public static final Adapter<DataUnit, DataUnitBuilder> ADAPTER = new DataUnitAdapter();

  /**
   * To find which member a unit carries, test each field for non-null; in a unit produced by
   * build(), exactly one test passes.
   */
  @Nullable
  public final PersonProperty personProperty;

  @Nullable
  public final CreatedEdge created;

  @Nullable
  public final RegisteredHubEdge registeredHub;

  @Nullable
  public final RegisteredPersonEdge registeredPerson;

  @Nullable
  public final RegisteredSensorEdge registeredSensor;

  @Nullable
  public final SensorProperty sensorProperty;

  @Nullable
  public final DeletedProperty deleted;

  @Nullable
  public final SDKInstalledEdge installed;

  @Nullable
  public final SDKActivatedEdge activated;

  /**
   * Copies the builder's references as they stand, with no check. The one-member rule is enforced
   * only in DataUnitBuilder.build(), so calling this constructor directly can yield zero or
   * several members.
   */
  public DataUnit(DataUnitBuilder builder) {
    this.personProperty = builder.personProperty;
    this.created = builder.created;
    this.registeredHub = builder.registeredHub;
    this.registeredPerson = builder.registeredPerson;
    this.registeredSensor = builder.registeredSensor;
    this.sensorProperty = builder.sensorProperty;
    this.deleted = builder.deleted;
    this.installed = builder.installed;
    this.activated = builder.activated;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof DataUnit)) return false;
    DataUnit o = (DataUnit) other;
    // A member matches when both sides hold the same reference (both null included), or when this
    // side is non-null and equals the other. A unit holding created therefore never equals one
    // holding deleted, because each side is null in the slot the other has set.
    return (this.personProperty == o.personProperty || (this.personProperty != null && this.personProperty.equals(o.personProperty)))
      && (this.created == o.created || (this.created != null && this.created.equals(o.created)))
      && (this.registeredHub == o.registeredHub || (this.registeredHub != null && this.registeredHub.equals(o.registeredHub)))
      && (this.registeredPerson == o.registeredPerson || (this.registeredPerson != null && this.registeredPerson.equals(o.registeredPerson)))
      && (this.registeredSensor == o.registeredSensor || (this.registeredSensor != null && this.registeredSensor.equals(o.registeredSensor)))
      && (this.sensorProperty == o.sensorProperty || (this.sensorProperty != null && this.sensorProperty.equals(o.sensorProperty)))
      && (this.deleted == o.deleted || (this.deleted != null && this.deleted.equals(o.deleted)))
      && (this.installed == o.installed || (this.installed != null && this.installed.equals(o.installed)))
      && (this.activated == o.activated || (this.activated != null && this.activated.equals(o.activated)));
  }

  @Override
  public int hashCode() {
    // Mixes the nine members in declaration order: xor in the member's hash (0 when null), then
    // multiply by the constant, with int overflow wrapping. Because the multiply runs for null
    // members too, a member's hash counts differently in each slot. An all-null unit still hashes
    // to a nonzero value, since it is a product of odd numbers.
    int hashCode = 16777619;
    hashCode ^= (personProperty == null) ? 0 : personProperty.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (created == null) ? 0 : created.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (registeredHub == null) ? 0 : registeredHub.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (registeredPerson == null) ? 0 : registeredPerson.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (registeredSensor == null) ? 0 : registeredSensor.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (sensorProperty == null) ? 0 : sensorProperty.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (deleted == null) ? 0 : deleted.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (installed == null) ? 0 : installed.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= (activated == null) ? 0 : activated.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    // Prints every slot, set or not, and unset members appear as the text null, as in
    // DataUnit{person_property=null, created=..., ...}.
    StringBuilder b = new StringBuilder();
    b.append("DataUnit");
    b.append("{");
    b.append("person_property=").append(personProperty);
    b.append(", ");
    b.append("created=").append(created);
    b.append(", ");
    b.append("registered_hub=").append(registeredHub);
    b.append(", ");
    b.append("registered_person=").append(registeredPerson);
    b.append(", ");
    b.append("registered_sensor=").append(registeredSensor);
    b.append(", ");
    b.append("sensor_property=").append(sensorProperty);
    b.append(", ");
    b.append("deleted=").append(deleted);
    b.append(", ");
    b.append("installed=").append(installed);
    b.append(", ");
    b.append("activated=").append(activated);
    b.append("}");
    return b.toString();
  }

  /**
   * Mutable, reusable staging area for a DataUnit. Its fields are public, so they can be assigned
   * without the setters, and nothing is checked until build().
   */
  public static final class DataUnitBuilder implements StructBuilder<DataUnit> {
    public PersonProperty personProperty;

    public CreatedEdge created;

    public RegisteredHubEdge registeredHub;

    public RegisteredPersonEdge registeredPerson;

    public RegisteredSensorEdge registeredSensor;

    public SensorProperty sensorProperty;

    public DeletedProperty deleted;

    public SDKInstalledEdge installed;

    public SDKActivatedEdge activated;

    public DataUnitBuilder() {
    }

    /**
     * Starts from an existing unit's members. To switch to a different member, null out the old
     * one as well, because leaving both set makes build() fail with a count of 2.
     */
    public DataUnitBuilder(@NonNull DataUnit struct) {
      this.personProperty = struct.personProperty;
      this.created = struct.created;
      this.registeredHub = struct.registeredHub;
      this.registeredPerson = struct.registeredPerson;
      this.registeredSensor = struct.registeredSensor;
      this.sensorProperty = struct.sensorProperty;
      this.deleted = struct.deleted;
      this.installed = struct.installed;
      this.activated = struct.activated;
    }

    /**
     * Setters accept null, which clears that member, and each returns this for chaining. Calling
     * the same setter again replaces the earlier value rather than adding to the count.
     */
    public DataUnitBuilder setPersonProperty(@Nullable PersonProperty personProperty) {
      this.personProperty = personProperty;
      return this;
    }

    public DataUnitBuilder setCreated(@Nullable CreatedEdge created) {
      this.created = created;
      return this;
    }

    public DataUnitBuilder setRegisteredHub(@Nullable RegisteredHubEdge registeredHub) {
      this.registeredHub = registeredHub;
      return this;
    }

    public DataUnitBuilder setRegisteredPerson(@Nullable RegisteredPersonEdge registeredPerson) {
      this.registeredPerson = registeredPerson;
      return this;
    }

    public DataUnitBuilder setRegisteredSensor(@Nullable RegisteredSensorEdge registeredSensor) {
      this.registeredSensor = registeredSensor;
      return this;
    }

    public DataUnitBuilder setSensorProperty(@Nullable SensorProperty sensorProperty) {
      this.sensorProperty = sensorProperty;
      return this;
    }

    public DataUnitBuilder setDeleted(@Nullable DeletedProperty deleted) {
      this.deleted = deleted;
      return this;
    }

    public DataUnitBuilder setInstalled(@Nullable SDKInstalledEdge installed) {
      this.installed = installed;
      return this;
    }

    public DataUnitBuilder setActivated(@Nullable SDKActivatedEdge activated) {
      this.activated = activated;
      return this;
    }

    /**
     * Clears every member so the builder can be reused; build() called right after reset() throws
     * with a count of 0.
     */
    @Override
    public void reset() {
      this.personProperty = null;
      this.created = null;
      this.registeredHub = null;
      this.registeredPerson = null;
      this.registeredSensor = null;
      this.sensorProperty = null;
      this.deleted = null;
      this.installed = null;
      this.activated = null;
    }

    @Override
    public DataUnit build() {
      // A union must have exactly one member set
      int count = 0;
      // Only nullness is counted; the member values themselves are not inspected.
      if (personProperty != null) {
        count += 1;
      }
      if (created != null) {
        count += 1;
      }
      if (registeredHub != null) {
        count += 1;
      }
      if (registeredPerson != null) {
        count += 1;
      }
      if (registeredSensor != null) {
        count += 1;
      }
      if (sensorProperty != null) {
        count += 1;
      }
      if (deleted != null) {
        count += 1;
      }
      if (installed != null) {
        count += 1;
      }
      if (activated != null) {
        count += 1;
      }
      // Zero members and several members are both rejected. With created and deleted set, the
      // count is 2 and the message reads Invalid union; 2 field(s) were set.
      if (count != 1) {
        throw new IllegalStateException("Invalid union; " + count + " field(s) were set");
      }
      // The constructor reads the builder's fields at this point, so later changes to the builder
      // do not alter the returned unit.
      return new DataUnit(this);
    }
  }
}

/*
 * Holds three required values, a PersonID, an Integer timestamp and a PersonTerminator, and all
 * three are non-null in any instance produced by build(). Values are staged in
 * DeletedPropertyBuilder, checked first by its setters and again by build(), then copied into
 * final fields. Writing goes through the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class DeletedProperty implements Struct {
  public static final Adapter<DeletedProperty, DeletedPropertyBuilder> ADAPTER = new DeletedPropertyAdapter();

  @NonNull
  public final PersonID person;

  @NonNull
  public final Integer timestamp;

  @NonNull
  public final PersonTerminator terminator;

  /**
   * Precondition: all three builder fields are non-null, as build() guarantees. equals() and
   * hashCode() dereference them without testing, so a null here surfaces later as a
   * NullPointerException.
   */
  public DeletedProperty(DeletedPropertyBuilder builder) {
    this.person = builder.person;
    this.timestamp = builder.timestamp;
    this.terminator = builder.terminator;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof DeletedProperty)) return false;
    DeletedProperty o = (DeletedProperty) other;
    // No null guards appear because every field is required. The reference test is only a
    // shortcut, and two distinct Integer boxes with the same timestamp fall through to equals()
    // and match.
    return (this.person == o.person || this.person.equals(o.person))
      && (this.timestamp == o.timestamp || this.timestamp.equals(o.timestamp))
      && (this.terminator == o.terminator || this.terminator.equals(o.terminator));
  }

  @Override
  public int hashCode() {
    // Uses the same xor-then-multiply mix as the other structs, over person, timestamp and
    // terminator in that order.
    int hashCode = 16777619;
    hashCode ^= person.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= timestamp.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= terminator.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("DeletedProperty");
    b.append("{");
    b.append("person=").append(person);
    b.append(", ");
    b.append("timestamp=").append(timestamp);
    b.append(", ");
    b.append("terminator=").append(terminator);
    b.append("}");
    return b.toString();
  }

  public static final class DeletedPropertyBuilder implements StructBuilder<DeletedProperty> {
    public PersonID person;

    public Integer timestamp;

    public PersonTerminator terminator;

    public DeletedPropertyBuilder() {
    }

    /**
     * Copies the three references from an existing value, so one setter call and build() can
     * produce a modified copy.
     */
    public DeletedPropertyBuilder(@NonNull DeletedProperty struct) {
      this.person = struct.person;
      this.timestamp = struct.timestamp;
      this.terminator = struct.terminator;
    }

    /**
     * Fails at once on null rather than at build(), so the stack trace points at the call that
     * passed the null.
     */
    public DeletedPropertyBuilder setPerson(@NonNull PersonID person) {
      if (person == null) {
        throw new NullPointerException("Required field 'person' cannot be null");
      }
      this.person = person;
      return this;
    }

    public DeletedPropertyBuilder setTimestamp(@NonNull Integer timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Required field 'timestamp' cannot be null");
      }
      this.timestamp = timestamp;
      return this;
    }

    public DeletedPropertyBuilder setTerminator(@NonNull PersonTerminator terminator) {
      if (terminator == null) {
        throw new NullPointerException("Required field 'terminator' cannot be null");
      }
      this.terminator = terminator;
      return this;
    }

    @Override
    public void reset() {
      // After reset() the builder is empty, and build() throws, naming person.
      this.person = null;
      this.timestamp = null;
      this.terminator = null;
    }

    @Override
    public DeletedProperty build() {
      // Checks run in declaration order, so when several values are missing the message names only
      // the first, for example person before timestamp.
      if (person == null) {
        throw new IllegalStateException("Required field 'person' is missing");
      }
      if (timestamp == null) {
        throw new IllegalStateException("Required field 'timestamp' is missing");
      }
      if (terminator == null) {
        throw new IllegalStateException("Required field 'terminator' is missing");
      }
      return new DeletedProperty(this);
    }
  }
}

/*
 * Wraps a person identifier as a Thrift union with a single string member, built through its
 * Builder and written by the PersonIdAdapter held in ADAPTER. Because build() demands exactly one
 * set member, an instance made through build() always carries a non-null personId, despite the
 * @Nullable mark.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class PersonID implements Struct {
  public static final Adapter<PersonID, Builder> ADAPTER = new PersonIdAdapter();

  @Nullable
  public final String personId;

  public PersonID(Builder builder) {
    this.personId = builder.personId;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof PersonID)) return false;
    PersonID that = (PersonID) other;
    // The null branch can only match for instances constructed directly from a builder, without
    // going through build().
    return (this.personId == that.personId || (this.personId != null && this.personId.equals(that.personId)));
  }

  @Override
  public int hashCode() {
    // With a single field, the hash is 16777619 XOR the string's hash, multiplied by 0x811c9dc5
    // with int overflow wrapping.
    int r = 16777619;
    r ^= (this.personId == null ? 0 : this.personId.hashCode());
    r *= 0x811c9dc5;
    return r;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PersonID");
    builder.append("{");
    builder.append("person_id=").append(this.personId);
    return builder.append("}").toString();
  }

  public static final class Builder implements StructBuilder<PersonID> {
    public String personId;

    public Builder() {
    }

    public Builder(@NonNull PersonID source) {
      this.personId = source.personId;
    }

    public Builder setPersonId(@Nullable String personId) {
      this.personId = personId;
      return this;
    }

    @Override
    public PersonID build() {
      // a union needs exactly one field set
      int count = 0;
      // Here count can only reach 0 or 1. With no id set, build() throws "Invalid union; 0
      // field(s) were set".
      if (this.personId != null) {
        count++;
      }
      if (count != 1) throw new IllegalStateException("Invalid union; " + count + " field(s) were set");
      return new PersonID(this);
    }

    @Override
    public void reset() {
      this.personId = null;
    }
  }
}

/*
 * Values are staged in SDKActivatedEdgeBuilder, whose setters reject null immediately and whose
 * build() rejects a missing member. They are then copied into final fields that equals(),
 * hashCode(), toString() and the adapter-driven write() read directly.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Links a PersonID to an InstallId. Both members are required and are non-null once build() has
 * passed.
 */
public final class SDKActivatedEdge implements Struct {
  public static final Adapter<SDKActivatedEdge, SDKActivatedEdgeBuilder> ADAPTER = new SDKActivatedEdgeAdapter();

  @NonNull
  public final PersonID person;

  @NonNull
  public final InstallId install;

  /**
   * Takes both references without checks. equals() and hashCode() dereference them, so only a
   * builder that has passed build()'s checks should reach this constructor.
   */
  public SDKActivatedEdge(SDKActivatedEdgeBuilder builder) {
    this.person = builder.person;
    this.install = builder.install;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof SDKActivatedEdge)) return false;
    SDKActivatedEdge o = (SDKActivatedEdge) other;
    // Both members must match. No null guard is needed because the builder requires both.
    return (this.person == o.person || this.person.equals(o.person))
      && (this.install == o.install || this.install.equals(o.install));
  }

  @Override
  public int hashCode() {
    // PersonID is mixed in before install. Swapping the order changes every hash.
    int hashCode = 16777619;
    // The running value starts from the seed, xors in each hash and multiplies by the constant,
    // with int overflow wrapping at each step.
    hashCode ^= person.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= install.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SDKActivatedEdge");
    b.append("{");
    b.append("person=").append(person);
    b.append(", ");
    b.append("install=").append(install);
    b.append("}");
    return b.toString();
  }

  public static final class SDKActivatedEdgeBuilder implements StructBuilder<SDKActivatedEdge> {
    public PersonID person;

    public InstallId install;

    public SDKActivatedEdgeBuilder() {
    }

    /**
     * Copies both references so that one can be replaced before building a modified copy.
     */
    public SDKActivatedEdgeBuilder(@NonNull SDKActivatedEdge struct) {
      this.person = struct.person;
      this.install = struct.install;
    }

    /**
     * Throws on null at the call. Assigning the public field directly skips this check and leaves
     * build() to catch the missing value.
     */
    public SDKActivatedEdgeBuilder setPerson(@NonNull PersonID person) {
      if (person == null) {
        throw new NullPointerException("Required field 'person' cannot be null");
      }
      this.person = person;
      return this;
    }

    public SDKActivatedEdgeBuilder setInstall(@NonNull InstallId install) {
      if (install == null) {
        throw new NullPointerException("Required field 'install' cannot be null");
      }
      this.install = install;
      return this;
    }

    @Override
    public void reset() {
      this.person = null;
      this.install = null;
    }

    @Override
    public SDKActivatedEdge build() {
      // person is checked before install, so when both are missing the message names person.
      if (person == null) {
        throw new IllegalStateException("Required field 'person' is missing");
      }
      if (install == null) {
        throw new IllegalStateException("Required field 'install' is missing");
      }
      return new SDKActivatedEdge(this);
    }
  }
}

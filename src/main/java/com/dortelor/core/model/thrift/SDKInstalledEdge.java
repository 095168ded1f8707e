/*
 * Holds two required members, person and install. The builder checks each for null when it is set
 * and again in build(), and the resulting final fields feed equals(), hashCode(), toString() and
 * the adapter-based write().
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

/**
 * Pairs a PersonID with an InstallId. An SDKActivatedEdge with equal members is never equal to this,
 * since equals() requires the same class.
 */
public final class SDKInstalledEdge implements Struct {
  public static final Adapter<SDKInstalledEdge, SDKInstalledEdgeBuilder> ADAPTER = new SDKInstalledEdgeAdapter();

  @NonNull
  public final PersonID person;

  @NonNull
  public final InstallId install;

  /**
   * Copies the builder's references unchecked. Both must be non-null, as build() ensures, because
   * equals() and hashCode() call methods on them.
   */
  public SDKInstalledEdge(SDKInstalledEdgeBuilder builder) {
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
    if (!(other instanceof SDKInstalledEdge)) return false;
    SDKInstalledEdge o = (SDKInstalledEdge) other;
    // Each member is compared by reference first and then by equals(). No null branch is needed
    // since both members are required.
    return (this.person == o.person || this.person.equals(o.person))
      && (this.install == o.install || this.install.equals(o.install));
  }

  @Override
  public int hashCode() {
    // The mixing steps and constants are the same as in SDKActivatedEdge, so an installed edge and
    // an activated edge with equal members get equal hashes, yet equals() keeps them apart.
    int hashCode = 16777619;
    hashCode ^= person.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= install.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SDKInstalledEdge");
    b.append("{");
    b.append("person=").append(person);
    b.append(", ");
    b.append("install=").append(install);
    b.append("}");
    return b.toString();
  }

  public static final class SDKInstalledEdgeBuilder implements StructBuilder<SDKInstalledEdge> {
    public PersonID person;

    public InstallId install;

    public SDKInstalledEdgeBuilder() {
    }

    /**
     * Starts from an existing edge's references so that a single member can be swapped before
     * build().
     */
    public SDKInstalledEdgeBuilder(@NonNull SDKInstalledEdge struct) {
      this.person = struct.person;
      this.install = struct.install;
    }

    public SDKInstalledEdgeBuilder setPerson(@NonNull PersonID person) {
      if (person == null) {
        throw new NullPointerException("Required field 'person' cannot be null");
      }
      this.person = person;
      return this;
    }

    /**
     * Rejects null at the call site. A direct assignment to the public field bypasses this, and
     * build() catches that case instead.
     */
    public SDKInstalledEdgeBuilder setInstall(@NonNull InstallId install) {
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
    public SDKInstalledEdge build() {
      // Required members are checked in declaration order, so the error names person whenever
      // person is absent.
      if (person == null) {
        throw new IllegalStateException("Required field 'person' is missing");
      }
      if (install == null) {
        throw new IllegalStateException("Required field 'install' is missing");
      }
      return new SDKInstalledEdge(this);
    }
  }
}

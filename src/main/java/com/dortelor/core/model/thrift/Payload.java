/*
 * Wraps an optional list of Data facts as an immutable Thrift struct, built from the nested
 * builder and written through the shared adapter. Equality, hashing and printing all defer to the
 * list itself, so two payloads match when their lists hold equal elements in the same order, and a
 * null list only matches another null list.
 */
package com.dortelor.core.model.thrift;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Payload implements Struct {
    public static final Adapter<Payload, PayloadBuilder> ADAPTER = new PayloadAdapter();
  
    @Nullable
    public final List<Data> facts;
  
    public Payload(PayloadBuilder builder) {
        List facts;
        facts = builder.facts;
        // unmodifiableList gives a read-only view, not a copy: the struct cannot change the list,
        // but the list handed to setFacts is still shared and later edits to it show through.
        this.facts = facts == null ? null : Collections.unmodifiableList(facts);
    }
  
    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }
  
    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        { if (this == object) { return true; } }
        { if (object == null) { return false; } }
        { if (!(object instanceof Payload)) { return false; } }
        Payload that = this;
        Payload other = (Payload) object;
        equal = (that.facts == other.facts || (that.facts != null && that.facts.equals(other.facts)));
        return equal;
    }
  
    @Override
    public int hashCode() {
        int hashcode = 16777619;
        // A null list contributes 0, so a payload without facts hashes to the seed times the
        // multiplier, wrapped to int.
        hashcode ^= (facts == null) ? 0 : facts.hashCode();
        hashcode *= 0x811c9dc5;
        return hashcode;
    }
  
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Payload");
        builder.append("{");
        builder.append("facts=");
        builder.append(this.facts);
        builder.append("}");
        return builder.toString();
    }
  
    public static final class PayloadBuilder implements StructBuilder<Payload> {
        /**
         * Raw List: element types are not checked when set, only when read back as Data.
         */
        public List facts;
      
        public PayloadBuilder() {
        }
      
        public PayloadBuilder(@NonNull Payload struct) {
            // Receives the struct's read-only view, so the builder cannot add to that list in
            // place; pass a new list to setFacts to change the facts.
            setFacts(struct.facts);
        }
      
        public PayloadBuilder setFacts(@Nullable List<Data> facts) {
            this.facts = facts;
            return this;
        }
      
        @Override
        public Payload build() {
          return new Payload(this);
        }
      
        @Override
        public void reset() {
          this.facts = null;
        }
    }
}

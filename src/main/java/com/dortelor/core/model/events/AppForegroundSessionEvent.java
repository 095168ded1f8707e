/*
 * Immutable Thrift struct holding a session id and a state byte, both required. Builder's setters
 * reject null, and its build() rejects a missing field before calling the constructor.
 * Serialization goes through the shared ADAPTER, and equality, hashing and toString all cover both
 * fields.
 */
package com.dortelor.core.model.events;

import androidx.annotation.NonNull;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

import protocol.ProtocolUtils;

public final class AppForegroundSessionEvent implements Struct {
  /**
   * Session identifier.
   */
  public final @NonNull String sessionId;
  /**
   * Session state.
   */
  public final @NonNull Byte state;

  /**
   * build() checks both fields before calling this constructor; a direct call copies whatever the
   * builder holds, including null.
   */
  public AppForegroundSessionEvent(Builder builder) {
    this.sessionId = builder.sessionId;
    this.state = builder.state;
  }

  @Override
  public void write(Protocol protocol) throws IOException {
    ADAPTER.write(protocol, this);
  }

  /**
   * A single static adapter instance serves every event for both reading and writing.
   */
  public static final Adapter<AppForegroundSessionEvent, Builder> ADAPTER = new AppForegroundSessionEventAdapter();

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof AppForegroundSessionEvent)) {
      return false;
    }
    AppForegroundSessionEvent that = (AppForegroundSessionEvent) obj;
    // The identity check covers the same reference or two nulls; otherwise equals() compares
    // content, which relies on this object's fields being non-null, as build() ensures.
    return (this.sessionId == that.sessionId || (this.sessionId.equals(that.sessionId)))
      && (this.state == that.state || (this.state.equals(that.state)));
  }

  @Override
  public int hashCode() {
    // Starts at 16777619, then for each field XORs in its hash and multiplies by 0x811c9dc5,
    // letting int overflow wrap; the order of the two fields affects the result.
    int hashCode = 16777619;
    hashCode ^= sessionId.hashCode();
    hashCode *= 0x811c9dc5;
    hashCode ^= state.hashCode();
    hashCode *= 0x811c9dc5;
    return hashCode;
  }

  @Override
  // IGNORE: All variables are printed.
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("AppForegroundSessionEvent{");
    // The session id is labelled "id" here, the same name the builder's error messages use.
    stringBuilder.append("id=").append(sessionId);
    stringBuilder.append(", state=");
    return ProtocolUtils.appendByteAndString(stringBuilder, state, "}");
  }

  /**
   * Builder for AppForegroundSessionEvent.
   */
  public static final class Builder implements StructBuilder<AppForegroundSessionEvent> {
    /**
     * These fields are public and unchecked; only the setters and build() enforce the
     * required-field rules.
     */
    public String sessionId;
    public Byte state;

    /**
     * Instantiates a new Builder.
     */
    public Builder() {
    }

    /**
     * Instantiates a new Builder, initializing it with the contents of
     * the given source struct.
     *
     * @param struct the struct from which to initialize this Builder
     */
    public Builder(@NonNull AppForegroundSessionEvent struct) {
      // Copies both references, so the new builder starts equal to the struct and can be changed
      // and rebuilt.
      this.sessionId = struct.sessionId;
      this.state = struct.state;
    }

    /**
     * Required field initializer.
     * <p>
     * Session identifier.
     * @param sessionId the new field value
     */
    public Builder setSessionId(@NonNull String sessionId) {
      // Rejecting null here reports the error at the call that caused it, rather than later in
      // build().
      if (sessionId == null) {
        throw new NullPointerException("Required field 'id' cannot be null");
      }
      this.sessionId = sessionId;
      return this;
    }

    /**
     * Required field initializer.
     * <p>
     * Session state.
     * @param state the new field value
     */
    public Builder setState(@NonNull Byte state) {
      if (state == null) {
        throw new NullPointerException("Required field 'state' cannot be null");
      }
      this.state = state;
      return this;
    }

    @Override
    public AppForegroundSessionEvent build() {
      // A field still null, for example after reset() or when a stream lacked it, makes build()
      // throw IllegalStateException instead of producing an event.
      if (sessionId == null) {
        throw new IllegalStateException("Required field 'id' is missing");
      }
      if (state == null) {
        throw new IllegalStateException("Required field 'state' is missing");
      }
      return new AppForegroundSessionEvent(this);
    }

    @Override
    public void reset() {
      // Clears both fields so the builder can be reused; build() then fails until both setters are
      // called again.
      this.sessionId = null;
      this.state = null;
    }
  }
}

/*
 * Builds SipStreamingComponent objects: factory() returns a new Factory, and its create() rejects
 * a null endpoint or log writer and stores both in an implementation object. Each
 * createSipStreamSession() call then builds a new session and a new thread enforcer, both using
 * those same two objects.
 */
package com.jallatec.cysatro.sipstreaming.di;

import com.jallatec.cysatro.sipstreaming.PjLogWriter;
import com.jallatec.cysatro.sipstreaming.PjThreadEnforcer;
import com.jallatec.cysatro.sipstreaming.SipStreamSession;
import dagger.internal.Preconditions;
import org.pjsip.pjsua2.Endpoint;

/**
 * The component Dagger makes for SipStreamingComponent: each session gets the bound endpoint and
 * log writer and a thread enforcer over them.
 */
public final class DaggerSipStreamingComponent {
  private DaggerSipStreamingComponent() {
  }

  public static SipStreamingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SipStreamingComponent.Factory {
    @Override
    public SipStreamingComponent create(Endpoint endpoint, PjLogWriter logWriter) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing argument
      // fails here rather than inside a later session.
      Preconditions.checkNotNull(endpoint);
      Preconditions.checkNotNull(logWriter);
      return new SipStreamingComponentImpl(endpoint, logWriter);
    }
  }

  private static final class SipStreamingComponentImpl implements SipStreamingComponent {
    private final Endpoint endpoint;
    private final PjLogWriter logWriter;

    SipStreamingComponentImpl(Endpoint endpoint, PjLogWriter logWriter) {
      this.endpoint = endpoint;
      this.logWriter = logWriter;
    }

    @Override
    public SipStreamSession createSipStreamSession() {
      return new SipStreamSession(endpoint, new PjThreadEnforcer(endpoint, logWriter), logWriter);
    }
  }
}

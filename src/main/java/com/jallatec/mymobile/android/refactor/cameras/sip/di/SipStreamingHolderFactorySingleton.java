package com.jallatec.mymobile.android.refactor.cameras.sip.di;

/**
 * Holds the one SipStreamingHolder_Factory; the class loader creates it on first use.
 */
final class SipStreamingHolderFactorySingleton {
  static final SipStreamingHolder_Factory INSTANCE = new SipStreamingHolder_Factory();

  private SipStreamingHolderFactorySingleton() {
  }
}

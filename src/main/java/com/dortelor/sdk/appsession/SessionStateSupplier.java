/*
 * Lazily fetches the session state from its SessionOwner on demand rather than at construction.
 */
package com.dortelor.sdk.appsession;

import com.dortelor.sdk.SessionOwner;
import com.dortelor.sdk.util.LazyValue;

final class SessionStateSupplier extends LazyValue {
    final SessionOwner owner;

    public SessionStateSupplier(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        return owner.getSessionState();
    }
}

package com.jallatec.xmpp;

/**
 * The type of an XMPP presence stanza.
 */
public enum PresenceType {
    AVAILABLE,
    UNAVAILABLE,
    SUBSCRIBE,
    SUBSCRIBED,
    UNSUBSCRIBE,
    UNSUBSCRIBED
}

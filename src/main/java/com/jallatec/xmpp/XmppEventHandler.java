package com.jallatec.xmpp;

/**
 * Receives the XMPP library's roster, presence, subscription and session events.
 */
public interface XmppEventHandler {

    void onRosterChanged(RosterItem item);

    void onRosterEntryAdded(RosterItem item);

    void onRosterEntryRemoved(RosterItem item);

    void onPresence(String from, PresenceType type);

    void onSubscriptionChanged(String from, PresenceType type);

    void onSubscriptionOnline(String jid);

    void onSubscriptionOffline(String jid);

    void onSessionTerminated(String jid);
}

package com.jallatec.xmpp;

/**
 * One contact of the XMPP roster: its address, name and subscription state.
 */
public final class RosterItem {
    public final String jid;
    public final String name;
    public final String subscription;

    public RosterItem(String jid, String name, String subscription) {
        this.jid = jid;
        this.name = name;
        this.subscription = subscription;
    }

    @Override
    public String toString() {
        return jid + " (" + name + ", " + subscription + ")";
    }
}

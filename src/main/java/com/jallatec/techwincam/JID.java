/*
 * Parses and compares XMPP addresses. from lower-cases local part and domain, so equality and
 * hashing of parsed addresses ignore their case, while the resource keeps its case.
 */
package com.jallatec.techwincam;

import java.util.Objects;

/**
 * An XMPP address, local@domain/resource. Local part and domain compare without case, the
 * resource exactly.
 */
public final class JID {

    public final String local;
    public final String domain;
    public final String resource;

    /**
     * The parts are stored as given, with no lower-casing, so only addresses built through from
     * compare without case.
     */
    public JID(String local, String domain, String resource) {
        this.local = local;
        this.domain = domain;
        this.resource = resource;
    }

    public static JID from(String jid) {
        String rest = jid.trim();
        String resource = null;
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            resource = rest.substring(slash + 1);
            rest = rest.substring(0, slash);
        }
        String local = null;
        int at = rest.indexOf('@');
        if (at >= 0) {
            local = rest.substring(0, at).toLowerCase();
            rest = rest.substring(at + 1);
        }
        return new JID(local, rest.toLowerCase(), resource);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JID)) return false;
        JID other = (JID) o;
        // Objects.equals lets two null locals or resources match.
        return Objects.equals(local, other.local) && Objects.equals(domain, other.domain)
                && Objects.equals(resource, other.resource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(local, domain, resource);
    }

    @Override
    public String toString() {
        return (local != null ? local + "@" : "") + domain + (resource != null ? "/" + resource : "");
    }
}

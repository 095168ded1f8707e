/*
 * Runnable that holds one deferred notification (an owner, an untyped argument and an int kind),
 * and run later hands the owner and argument to the static XmppConnection$1 method that kind
 * selects.
 */
package com.jallatec.xmpp;

public final class XmppConnectionDispatcher implements Runnable {
    public final int kind;
    public final XmppConnection$1 owner;
    public final Object argument;

    public XmppConnectionDispatcher(XmppConnection$1 owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int k = this.kind;
        XmppConnection$1 o = this.owner;
        Object a = this.argument;
        // Kind 0 carries a roster item, 1 a status and 2 a roster array; any other kind, negative
        // ones included, is treated as a String message, and an argument of the wrong type throws
        // ClassCastException.
        switch (k) {
            case 0:
                XmppConnection$1.notifyRosterItem(o, (RosterItem)a);
                break;
            case 1:
                XmppConnection$1.notifyConnectionStatus(o, (ConnectionStatus)a);
                break;
            case 2:
                XmppConnection$1.notifyRoster(o, (RosterItem[])a);
                break;
            default:
                XmppConnection$1.notifyMessage(o, (String)a);
        }
    }
}

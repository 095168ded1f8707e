/*
 * Bridges the XMPP library's callbacks to the main thread. Each callback wraps its arguments, this
 * dispatcher and a small number in one of three task types, posts the task to handler and returns
 * at once. Roster events use RosterEventTask, presence and subscription changes use
 * PresenceEventTask, and session end and online/offline use SubscriptionEventTask. Within one task
 * type, the number 0, 1 or 2 is the only argument that differs between events.
 */
package app.camera.events;

import android.os.Handler;
import android.os.Looper;

import com.jallatec.xmpp.PresenceType;
import com.jallatec.xmpp.RosterItem;
import com.jallatec.xmpp.XmppEventHandler;

/**
 * Takes the XMPP library's events on its own thread and hands each to eventHandler on the main
 * looper, in the order they came.
 */
public final class XmppEventDispatcher implements XmppEventHandler {

    /**
     * Stored as Object even though the constructor takes an XmppEventHandler; the posted tasks get
     * this dispatcher, not the handler itself.
     */
    public final Object eventHandler;
    /**
     * Bound to the main looper when the field is initialised, so the dispatcher can be built on
     * any thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public XmppEventDispatcher(XmppEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void onRosterChanged(RosterItem item) {
        handler.post(new RosterEventTask(this, item, 0));
    }

    @Override
    public void onRosterEntryAdded(RosterItem item) {
        handler.post(new RosterEventTask(this, item, 1));
    }

    @Override
    public void onRosterEntryRemoved(RosterItem item) {
        handler.post(new RosterEventTask(this, item, 2));
    }

    @Override
    public void onPresence(String from, PresenceType type) {
        handler.post(new PresenceEventTask(this, from, type, 0));
    }

    @Override
    public void onSubscriptionChanged(String from, PresenceType type) {
        handler.post(new PresenceEventTask(this, from, type, 1));
    }

    @Override
    public void onSessionTerminated(String jid) {
        handler.post(new SubscriptionEventTask(this, jid, 0));
    }

    @Override
    public void onSubscriptionOnline(String jid) {
        handler.post(new SubscriptionEventTask(this, jid, 1));
    }

    @Override
    public void onSubscriptionOffline(String jid) {
        handler.post(new SubscriptionEventTask(this, jid, 2));
    }
}

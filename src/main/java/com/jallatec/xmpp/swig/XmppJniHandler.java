/*
 * Holds the native address of an event handler plus a flag saying whether this object must free
 * it; create builds one from an XmppEventHandler, getCPtr hands the address to native calls, and
 * delete or the finalizer releases it once.
 */
package com.jallatec.xmpp.swig;

import com.jallatec.xmpp.XmppEventHandler;

public class XmppJniHandler {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public XmppJniHandler(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public synchronized void delete() {
        if(swigCPtr != 0) {
            if(swigCMemOwn) {
                swigCMemOwn = false;
                XmppJNI.delete_XmppJniHandler(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    public static long getCPtr(XmppJniHandler obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static XmppJniHandler create(XmppEventHandler handler) {
        final long cptr = XmppJNI.XmppJniHandler_create(handler);

        // A 0 address means native creation failed, so null is returned instead of a wrapper.
        return cptr == 0 ? null : new XmppJniHandler(cptr, true);
    }
}

/*
 * Wraps a native session options struct by address: the no-argument constructor allocates and owns
 * one, while the two-argument constructor adopts an address with the given ownership. Scalar and
 * string fields are read and written straight through native calls, and the video and rtsp parts
 * are exposed as wrappers that share the parent's memory.
 */
package com.jallatec.xmpp.swig;

public class XmppSessionOptionsInfo {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public XmppSessionOptionsInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public XmppSessionOptionsInfo() {
        this(XmppJNI.new_XmppSessionOptionsInfo(), true);
    }

    public synchronized void delete() {
        if(swigCPtr != 0) {
            // The flag is cleared before the native free, so a later call from the finalizer or
            // another thread finds it false and does not free the same struct twice; the address
            // is zeroed either way, so getCPtr returns 0 afterwards.
            if(swigCMemOwn) {
                swigCMemOwn = false;
                XmppJNI.delete_XmppSessionOptionsInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    public static long getCPtr(XmppSessionOptionsInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public XmppSessionOptionsInfo_video getVideo() {
        long cptr = XmppJNI.XmppSessionOptionsInfo_video_get(swigCPtr, this);
        // Each call builds a new wrapper marked not owning, so its delete only zeroes its own
        // address and never frees the nested struct.
        return (cptr == 0) ? null : new XmppSessionOptionsInfo_video(cptr, false);
    }

    public XmppSessionOptionsInfo_rtsp getRtsp() {
        long cptr = XmppJNI.XmppSessionOptionsInfo_rtsp_get(swigCPtr, this);
        return (cptr == 0) ? null : new XmppSessionOptionsInfo_rtsp(cptr, false);
    }

    public int getRelay_delay() {
        return XmppJNI.XmppSessionOptionsInfo_relay_delay_get(swigCPtr, this);
    }

    public void setRelay_delay(int delay) {
        XmppJNI.XmppSessionOptionsInfo_relay_delay_set(swigCPtr, this, delay);
    }

    public String getTurn_username() {
        return XmppJNI.XmppSessionOptionsInfo_turn_username_get(swigCPtr, this);
    }

    public void setTurn_username(String username) {
        XmppJNI.XmppSessionOptionsInfo_turn_username_set(swigCPtr, this, username);
    }

    public String getTurn_password() {
        return XmppJNI.XmppSessionOptionsInfo_turn_password_get(swigCPtr, this);
    }

    public void setTurn_password(String password) {
        XmppJNI.XmppSessionOptionsInfo_turn_password_set(swigCPtr, this, password);
    }
}

/*
 * Wraps the native RTSP part of the session options, holding its address and whether this object
 * must free it. Wrappers from getRtsp do not own the struct, while the no-argument constructor
 * allocates one that delete or the finalizer frees once; frames, range and uri are each a string
 * read or written by one native call.
 */
package com.jallatec.xmpp.swig;

public class XmppSessionOptionsInfo_rtsp {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public XmppSessionOptionsInfo_rtsp(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public XmppSessionOptionsInfo_rtsp() {
        this(XmppJNI.new_XmppSessionOptionsInfo_rtsp(), true);
    }

    public synchronized void delete() {
        if(swigCPtr != 0) {
            if(swigCMemOwn) {
                swigCMemOwn = false;
                XmppJNI.delete_XmppSessionOptionsInfo_rtsp(swigCPtr);
            }
            // Zeroing even when not owned makes a second delete a no-op and makes getCPtr return
            // 0.
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    public static long getCPtr(XmppSessionOptionsInfo_rtsp obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public String getFrames() {
        return XmppJNI.XmppSessionOptionsInfo_rtsp_frames_get(swigCPtr, this);
    }

    public void setFrames(String frames) {
        XmppJNI.XmppSessionOptionsInfo_rtsp_frames_set(swigCPtr, this, frames);
    }

    public String getRange() {
        return XmppJNI.XmppSessionOptionsInfo_rtsp_range_get(swigCPtr, this);
    }

    public void setRange(String range) {
        XmppJNI.XmppSessionOptionsInfo_rtsp_range_set(swigCPtr, this, range);
    }

    public String getUri() {
        return XmppJNI.XmppSessionOptionsInfo_rtsp_uri_get(swigCPtr, this);
    }

    public void setUri(String uri) {
        XmppJNI.XmppSessionOptionsInfo_rtsp_uri_set(swigCPtr, this, uri);
    }
}

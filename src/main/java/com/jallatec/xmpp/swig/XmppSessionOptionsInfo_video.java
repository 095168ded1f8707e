/*
 * Wraps the native video part of the session options: framerate, width, height and profile id,
 * each an int read or written by one native call. The address may be owned, when the no-argument
 * constructor allocated it, or borrowed from getVideo, in which case delete only forgets it.
 */
package com.jallatec.xmpp.swig;

public class XmppSessionOptionsInfo_video {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public XmppSessionOptionsInfo_video(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public XmppSessionOptionsInfo_video() {
        this(XmppJNI.new_XmppSessionOptionsInfo_video(), true);
    }

    public synchronized void delete() {
        if(swigCPtr != 0) {
            // Only an owning wrapper frees the struct; swigCMemOwn is set false first so a
            // repeated delete or the finalizer cannot free it again.
            if(swigCMemOwn) {
                swigCMemOwn = false;
                XmppJNI.delete_XmppSessionOptionsInfo_video(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    public static long getCPtr(XmppSessionOptionsInfo_video obj) {
        // A null wrapper yields address 0 rather than throwing.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public int getFramerate() {
        return XmppJNI.XmppSessionOptionsInfo_video_framerate_get(swigCPtr, this);
    }

    public void setFramerate(int videoFramerate) {
        XmppJNI.XmppSessionOptionsInfo_video_framerate_set(swigCPtr, this, videoFramerate);
    }

    public int getWidth() {
        return XmppJNI.XmppSessionOptionsInfo_video_width_get(swigCPtr, this);
    }

    public void setWidth(int videoWidth) {
        XmppJNI.XmppSessionOptionsInfo_video_width_set(swigCPtr, this, videoWidth);
    }

    public int getHeight() {
        return XmppJNI.XmppSessionOptionsInfo_video_height_get(swigCPtr, this);
    }

    public void setHeight(int videoHeight) {
        XmppJNI.XmppSessionOptionsInfo_video_height_set(swigCPtr, this, videoHeight);
    }

    public int getProfile_id() {
        return XmppJNI.XmppSessionOptionsInfo_video_profile_id_get(swigCPtr, this);
    }

    public void setProfile_id(int videoProfile) {
        XmppJNI.XmppSessionOptionsInfo_video_profile_id_set(swigCPtr, this, videoProfile);
    }
}

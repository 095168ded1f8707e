/*
 * Declares the static native entry points of the "xmpp" library, which the static block loads once
 * when the class is initialized. The proxy classes in the package call these with their native
 * address, taken from getCPtr, usually followed by the proxy object itself. Paired _get/_set
 * methods read and write one field of a native struct, new_/delete_ allocate and free it, and the
 * XmppClient_* calls drive a client built from a handler and a config. A second, xmpp_* family
 * covers the same operations with different argument and return shapes.
 */
package com.jallatec.xmpp.swig;

import com.jallatec.xmpp.XmppEventHandler;

import java.nio.ByteBuffer;

public class XmppJNI {

    static {
        // A load failure is caught and only printed, so class initialization still succeeds; the
        // missing library then shows up as an UnsatisfiedLinkError on the first native method
        // called, not here.
        try {
            System.loadLibrary("xmpp");
        } catch (UnsatisfiedLinkError ulerr) {
            System.err.println("Native code library failed to load. \n" + ulerr);
        }
    }

    /**
     * Wraps the Java event handler in a native handler and returns its address;
     * XmppJniHandler.create reads a result of 0 as failure and returns null.
     */
    public final static native long XmppJniHandler_create(XmppEventHandler jarg1);

    /**
     * Takes no address, so it acts on no particular client or struct.
     */
    public final static native void XmppClient_setLogLevel(int jarg1);

    /**
     * In each accessor the long is the struct address and the second argument is the proxy holding
     * it; passing the proxy keeps it reachable for the length of the call, so its finalizer cannot
     * free the struct while native code is using it.
     */
    public final static native String XmppConfigInfo_xmpp_server_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_xmpp_server_set(long jarg1, XmppConfigInfo jarg1_, String jarg2);

    public final static native int XmppConfigInfo_xmpp_port_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_xmpp_port_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    public final static native int XmppConfigInfo_read_timeout_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_read_timeout_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    public final static native int XmppConfigInfo_write_timeout_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_write_timeout_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    public final static native int XmppConfigInfo_ping_interval_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_ping_interval_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    public final static native String XmppConfigInfo_stun_server_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_stun_server_set(long jarg1, XmppConfigInfo jarg1_, String jarg2);

    public final static native int XmppConfigInfo_stun_port_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_stun_port_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    public final static native String XmppConfigInfo_turn_server_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_turn_server_set(long jarg1, XmppConfigInfo jarg1_, String jarg2);

    public final static native int XmppConfigInfo_turn_port_get(long jarg1, XmppConfigInfo jarg1_);

    public final static native void XmppConfigInfo_turn_port_set(long jarg1, XmppConfigInfo jarg1_, int jarg2);

    /**
     * Returns the address of a newly allocated native config struct, which must be freed exactly
     * once through delete_XmppConfigInfo.
     */
    public final static native long new_XmppConfigInfo();

    public final static native void delete_XmppConfigInfo(long jarg1);

    /**
     * Creates a client from a handler and a config, each passed as address plus proxy, and three
     * strings; the returned long is the client address, passed back as the first argument of the
     * later XmppClient_* calls.
     */
    public final static native long XmppClient_create(long jarg1, XmppJniHandler h, long jarg2, XmppConfigInfo info, String jarg4, String jarg5, String jarg6);

    public final static native void delete_XmppClient(long jarg1);

    public final static native void delete_XmppJniHandler(long jarg1);

    public final static native void XmppClient_disconnect(long jarg1, XmppClient jarg1_);

    public final static native int XmppClient_dispatch(long jarg1, XmppClient jarg1_);

    public final static native void XmppClient_dispatch_cancel(long jarg1, XmppClient jarg1_);

    public final static native void XmppClient_roster_add(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native void XmppClient_roster_remove(long jarg1, XmppClient jarg1_, String jarg2);

    /**
     * The presence state is an int code whose values are defined by the native side.
     */
    public final static native void XmppClient_presence(long jarg1, XmppClient jarg1_, String jarg2, int jarg3);

    public final static native void XmppClient_chat(long jarg1, XmppClient jarg1_, String jarg2, String jarg3);

    /**
     * Options go in as address plus proxy, so a null XmppSessionOptionsInfo reaches native code as
     * address 0 through getCPtr.
     */
    public final static native String XmppClient_start_session(long jarg1, XmppClient jarg1_, String jarg2, long jarg3, XmppSessionOptionsInfo jarg4);

    public final static native void XmppClient_end_session(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int XmppClient_get_session_connection_type(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int XmppClient_is_session_connected(long jarg1, XmppClient jarg1_, String jarg2);

    /**
     * Audio is passed as a java.nio ByteBuffer, whereas xmpp_send_audio below takes an int and two
     * raw longs.
     */
    public final static native void XmppClient_send_audio(long jarg1, XmppClient jarg1_, String jarg2, ByteBuffer jarg3);

    /**
     * Returns the address of the video part inside the options struct;
     * XmppSessionOptionsInfo.getVideo wraps it without ownership, and getRtsp does the same with
     * the next call.
     */
    public final static native long XmppSessionOptionsInfo_video_get(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native long XmppSessionOptionsInfo_rtsp_get(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native int XmppSessionOptionsInfo_relay_delay_get(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native void XmppSessionOptionsInfo_relay_delay_set(long jarg1, XmppSessionOptionsInfo jarg1_, int jarg2);

    public final static native String XmppSessionOptionsInfo_turn_username_get(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native void XmppSessionOptionsInfo_turn_username_set(long jarg1, XmppSessionOptionsInfo jarg1_, String jarg2);

    public final static native String XmppSessionOptionsInfo_turn_password_get(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native void XmppSessionOptionsInfo_turn_password_set(long jarg1, XmppSessionOptionsInfo jarg1_, String jarg2);

    public final static native long new_XmppSessionOptionsInfo();

    public final static native void delete_XmppSessionOptionsInfo(long jarg1);

    public final static native int XmppSessionOptionsInfo_video_framerate_get(long jarg1, XmppSessionOptionsInfo_video jarg1_);

    public final static native void XmppSessionOptionsInfo_video_framerate_set(long jarg1, XmppSessionOptionsInfo_video jarg1_, int jarg2);

    public final static native int XmppSessionOptionsInfo_video_width_get(long jarg1, XmppSessionOptionsInfo_video jarg1_);

    public final static native void XmppSessionOptionsInfo_video_width_set(long jarg1, XmppSessionOptionsInfo_video jarg1_, int jarg2);

    public final static native int XmppSessionOptionsInfo_video_height_get(long jarg1, XmppSessionOptionsInfo_video jarg1_);

    public final static native void XmppSessionOptionsInfo_video_height_set(long jarg1, XmppSessionOptionsInfo_video jarg1_, int jarg2);

    public final static native int XmppSessionOptionsInfo_video_profile_id_get(long jarg1, XmppSessionOptionsInfo_video jarg1_);

    public final static native void XmppSessionOptionsInfo_video_profile_id_set(long jarg1, XmppSessionOptionsInfo_video jarg1_, int jarg2);

    public final static native long new_XmppSessionOptionsInfo_video();

    public final static native void delete_XmppSessionOptionsInfo_video(long jarg1);

    public final static native String XmppSessionOptionsInfo_rtsp_frames_get(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_);

    public final static native void XmppSessionOptionsInfo_rtsp_frames_set(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_, String jarg2);

    public final static native String XmppSessionOptionsInfo_rtsp_range_get(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_);

    public final static native void XmppSessionOptionsInfo_rtsp_range_set(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_, String jarg2);

    public final static native String XmppSessionOptionsInfo_rtsp_uri_get(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_);

    public final static native void XmppSessionOptionsInfo_rtsp_uri_set(long jarg1, XmppSessionOptionsInfo_rtsp jarg1_, String jarg2);

    public final static native long new_XmppSessionOptionsInfo_rtsp();

    public final static native void delete_XmppSessionOptionsInfo_rtsp(long jarg1);

    /**
     * The xmpp_* calls for chat, roster add and remove, presence and end_session return an int
     * result where their XmppClient_* counterparts return void.
     */
    public final static native int xmpp_chat(long jarg1, XmppClient jarg1_, String jarg2, String jarg3);

    /**
     * Unlike XmppClient_create, the handler arrives as a bare address with no proxy beside it, so
     * nothing here keeps a handler proxy reachable during the call.
     */
    public final static native long xmpp_create(long jarg1, long jarg2, long jarg3, XmppConfigInfo jarg3_, String jarg4, String jarg5, String jarg6);

    public final static native void xmpp_destroy(long jarg1, XmppClient jarg1_);

    public final static native void xmpp_disconnect(long jarg1, XmppClient jarg1_);

    public final static native int xmpp_dispatch(long jarg1, XmppClient jarg1_);

    public final static native void xmpp_dispatch_cancel(long jarg1, XmppClient jarg1_);

    public final static native int xmpp_end_session(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int xmpp_get_session_connection_type(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int xmpp_is_session_connected(long jarg1, XmppClient jarg1_, String jarg2);

    /**
     * Takes any Object, where XmppJniHandler_create requires an XmppEventHandler, so the Java
     * compiler does not check the handler type here.
     */
    public final static native long xmpp_jni_create_handler(Object jarg1);

    /**
     * Frees a handler given address plus proxy; XmppJniHandler.delete uses delete_XmppJniHandler
     * instead.
     */
    public final static native void xmpp_jni_free_handler(long jarg1, XmppJniHandler jarg1_);

    public final static native int xmpp_presence(long jarg1, XmppClient jarg1_, String jarg2, int jarg3);

    public final static native int xmpp_roster_add(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int xmpp_roster_remove(long jarg1, XmppClient jarg1_, String jarg2);

    public final static native int xmpp_send_audio(long jarg1, XmppClient jarg1_, String jarg2, int jarg3, long jarg4, long jarg5);

    public final static native long xmpp_session_options_alloc();

    /**
     * Takes address plus proxy, unlike delete_XmppSessionOptionsInfo which takes only the address.
     */
    public final static native void xmpp_session_options_free(long jarg1, XmppSessionOptionsInfo jarg1_);

    public final static native void xmpp_set_log_level(int jarg1);

    public final static native String xmpp_start_session(long jarg1, XmppClient jarg1_, String jarg2, long jarg3, XmppSessionOptionsInfo jarg4);
}

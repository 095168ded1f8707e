package com.jallatec.techwincam.cameraapi;

import com.jallatec.techwincam.XmppMessageSender;
import com.jallatec.techwincam.cameraapi.control.ControlApi;
import com.jallatec.techwincam.cameraapi.control.ControlListener;
import com.jallatec.techwincam.cameraapi.control.ControlRequest;
import com.jallatec.techwincam.cameraapi.ipc.IpcApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.IpcRequest;
import com.jallatec.techwincam.cameraapi.ipc.ScheduledThreadPoolExecutorRunnableScheduler;

/**
 *
 * Front-end of camera communication
 *
 */
public class CameraApi {

  public final ControlApi controlApi;
  public final IpcApi ipcApi;

  /**
   * Creates a new camera API object with the default timer task scheduler
   *
   * @param messageSender Message sender used by the API to send message to camera
   */
  public CameraApi(XmppMessageSender messageSender) {
    // Each CameraApi built this way gets its own new scheduler instance.
    this(messageSender, new ScheduledThreadPoolExecutorRunnableScheduler());
  }

  /**
   * Creates a new camera API object with a custom timer task scheduler
   *
   * @param messageSender Message sender used by the API to send message to camera
   * @param scheduler Schedules tasks to be invoked after timeout
   */
  public CameraApi(XmppMessageSender messageSender, RunnableScheduler scheduler) {
    // One timeout scheduler is shared by both APIs, so IPC and Control timeouts run on the same
    // RunnableScheduler.
    final RequestTimeoutScheduler timeoutScheduler = new RequestTimeoutScheduler(scheduler);
    this.ipcApi = new IpcApi(messageSender, timeoutScheduler);
    this.controlApi = new ControlApi(messageSender, timeoutScheduler);
  }

  /**
   * Executes the given IPC request
   *
   * @param request IPC request to execute
   */
  public <T> void execute(IpcRequest<T> request, IpcListener<T> listener) {
    // The listener is passed through with the request, and the IPC API delivers results to it.
    ipcApi.execute(request, listener);
  }

  /**
   * Executes the given Control request
   *
   * @param request Control request to execute
   */
  public <T> void execute(ControlRequest<T> request, ControlListener<T> listener) {
    // The listener is passed through with the request, and the Control API delivers results to it.
    controlApi.execute(request, listener);
  }

  /**
   * Passes the response message to its correct recipient internally
   *
   * @param jid The JID of the sender
   * @param responseContent The received response message to the given XMPP chat
   */
  public void onApiChatReceived(String jid, String responseContent) {
    // Routing depends only on the message prefix. Messages with neither prefix are silently
    // dropped, and a null responseContent throws NullPointerException.
    if (responseContent.startsWith("ctrl://")) {
      controlApi.onResponse(jid, responseContent);

    } else if (responseContent.startsWith("ipc://")) {
      ipcApi.onReceiveIpcMessage(jid, responseContent);

    }
  }
}

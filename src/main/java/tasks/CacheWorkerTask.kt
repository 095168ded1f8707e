package tasks

import android.os.Handler
import android.view.View
import callbacks.ApiResultCallback
import cloudplayer.CloudVideoControls
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.dortelor.okhttp3.ConnectionPool
import com.dortelor.okhttp3.internal.Util
import com.dortelor.okhttp3.internal.cache.DiskLruCache
import com.dortelor.okhttp3.internal.connection.RealConnection
import com.dortelor.okio.Okio
import com.jallatec.mobile.camlib.ResultListener
import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection
import com.jallatec.mobile.camlib.cameraconnection.xmpp.XmppRelaySession
import com.jallatec.mobile.camlib.cameraview.PanZoomTextureView
import com.jallatec.mobile.camlib.wifisetup.wifi.WifiCameraScanner
import com.jallatec.mymobile.android.common.utils.SimpleCallback
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.SouthCameraStreamingPlayerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordView
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingCloudVideoView
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordingDeviceVideoView
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.ChatActivity
import com.jallatec.mymobile.android.refactor.cameras.samsung.cloud.CameraCloudPlayerActivity
import com.jallatec.techwincam.cameraapi.control.request.StartManualRecordingRequest
import com.jallatec.videoplayer.HttpDataSource
import io.reactivex.android.MainThreadDisposable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URLConnection
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.updateChoreographerAndPostFrameCallback
import org.joda.time.Duration
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

/**
 * Runnable that picks its work from type, 0 to 15, and casts target to the class that branch
 * expects, so a type paired with a different target throws ClassCastException.
 */
class CacheWorkerTask(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                onCompletionPostAction2Task()
            }
            1 -> {
                onCompletionPostActionTask()
            }
            2 -> {
                onCompletionPostAction3Task()
            }
            3 -> {
                onCompletionPostAction4Task()
            }
            4 -> {
                onCompletionPostAction5Task()
            }
            5 -> {
                onSuccessTask()
            }
            6 -> {

                process_task()
            }
            7 -> {
                onProfilePrivacyRequest()
            }
            8 -> {
                checkPlaylistFilesTask()
            }
            9 -> {
                task()
            }
            10 -> {
                task_2()
            }
            11 -> {
                task_3()
            }
            12 -> {
                getOperatorChatServices_task()
            }
            13 -> {
                onClick_task()
            }
            14 -> {
                // Type 14 runs initCache then fetchBlocks on this thread, and an IOException from
                // either one goes to handleFetchError.
                Thread.currentThread().name = "HttpDataSource Worker"
                try {
                    initCache()
                    fetchBlocks()
                } catch (e: IOException) {
                    e.printStackTrace()
                    (target as HttpDataSource).handleFetchError()
                }
            }
            15 -> {
                onDispose()
            }
            else -> {
                // Every type outside 0 to 15 lands here.
                onCancellationPostAction()
            }

        }
    }

    private fun onCompletionPostAction2Task(){
        val progressBar = target as CircularProgressBar
        if (progressBar.indeterminateMode) {
            progressBar.postIndeterminateModeHandler()
            val reversedDirection = progressBar.reverse(progressBar.z)
            progressBar.progressDirectionIndeterminateMode = reversedDirection
            if (progressBar.isToRight(progressBar.z)) {
                progressBar.setProgressWithAnimation(0f, 1500L)
            } else {
                progressBar.setProgressWithAnimation(progressBar.progressMax, 1500L)
            }
        }
    }
    private fun onCompletionPostActionTask(){

            val cache: DiskLruCache = target as DiskLruCache
            synchronized(cache) {
                // This body runs only when cache.o is true and cache.p is false.
                if (!(!cache.o or cache.p)) {
                    try {
                        cache.E()
                    } catch (e: IOException) {
                        // Failures are kept in flags rather than thrown, so the second step still
                        // runs when E fails.
                        cache.q = true
                    }
                    try {
                        if (cache.a()) {
                            cache.D()
                            cache.m = 0
                        }
                    } catch (e: IOException) {
                        cache.r = true
                        cache.k = Okio.a(Okio.a())
                    }
                }
            }

    }
    @Suppress("UNCHECKED_CAST")
    private fun onCompletionPostAction3Task(){

            val pool: ConnectionPool = target as ConnectionPool
            // The loop repeats until a pass finds no connections at all. Each pass either evicts
            // one connection or waits before it looks again.
            while (true) {
                val now: Long = System.nanoTime()
                var cleanupDelay: Long = 0L
                var evictedConnection: RealConnection? = null
                synchronized(pool) {
                    // Starting from Long.MIN_VALUE means the first idle connection always becomes
                    // the candidate.
                    var longestIdleNanos: Long = Long.MIN_VALUE
                    var longestIdleConnection: RealConnection? = null
                    var idleConnectionCount = 0
                    var inUseConnectionCount = 0
                    for (connection in pool.d as ArrayDeque<RealConnection>) {

                        // If the connection is in use, keep searching.
                        if (pool.b(connection, now) > 0) {
                            inUseConnectionCount++
                            continue
                        }

                        idleConnectionCount++

                        val idleDurationNanos: Long = now - connection.o
                        if (idleDurationNanos > longestIdleNanos) {
                            longestIdleNanos = idleDurationNanos
                            longestIdleConnection = connection
                        }
                    }
                    cleanupDelay = pool.b
                    // A connection is evicted once its idle time reaches pool.b, or when the idle
                    // count is above pool.a_5. For example, with pool.b at 300 s and the oldest
                    // idle connection at 100 s, the wait is 200 s.
                    if (longestIdleNanos < cleanupDelay && idleConnectionCount <= pool.a_5) {
                        if (idleConnectionCount > 0) {
                            // A connection will be ready to evict soon.
                            cleanupDelay -= longestIdleNanos
                        } else if (inUseConnectionCount <= 0) {
                            // With no connections at all, f is cleared and -1 ends the loop.
                            pool.f = false
                            cleanupDelay = -1L
                        }
                    } else {
                        // We've found a connection to evict. Remove it from the list, then close it below (outside
                        // of the synchronized block).
                        pool.d.remove(longestIdleConnection!!)
                        evictedConnection = longestIdleConnection
                    }
                }
                val connectionToClose = evictedConnection
                if (connectionToClose != null) {
                    // The socket is closed outside the pool lock, so other threads are not blocked
                    // while it closes.
                    Util.a(connectionToClose.d())
                    // After an eviction, the next pass starts at once with no wait.
                    cleanupDelay = 0L
                }
                if (cleanupDelay == -1L) {
                    return
                }
                if (cleanupDelay > 0) {
                    // Object.wait takes milliseconds plus extra nanoseconds. For example,
                    // 1,500,000 ns becomes 1 ms and 500,000 ns.
                    val waitMillis: Long = cleanupDelay / 1000000L
                    val waitNanos: Long = cleanupDelay - waitMillis * 1000000L
                    synchronized(pool) {
                        // An interrupt only cuts the wait short, and the next pass works out the
                        // delay again.
                        try {
                            (pool as java.lang.Object).wait(waitMillis, waitNanos.toInt())
                        } catch (e: InterruptedException) {
                        }
                    }
                }
            }

    }
    private fun onCompletionPostAction4Task(){
        (target as CameraStreamConnection).runScheduledTask()    }
    private fun onCompletionPostAction5Task(){
        val session = target as XmppRelaySession
        session.disconnect()
        session.listener.onStreamTimeout()
    }
    private fun onSuccessTask(){
        val currentTime = System.currentTimeMillis()
        val view: PanZoomTextureView = target as PanZoomTextureView
        // The elapsed time is read before lastFlingTime is reset, so it covers the whole time
        // since the previous frame.
        var elapsedTime = currentTime - view.lastFlingTime
        view.lastFlingTime = System.currentTimeMillis()

        // Apply the decaying fling velocity in 5 ms steps
        while (elapsedTime > 5) {
            elapsedTime -= 5
            view.velocity.set(view.velocity.x * 0.985f, view.velocity.y * 0.985f)
            view.translationMatrix.postTranslate(view.velocity.x, view.velocity.y)
        }
        view.constrainTranslation()

        view.drawMatrix.reset()

        view.drawMatrix.postConcat(view.baseMatrix)
        view.drawMatrix.postConcat(view.translationMatrix)
        view.setTransform(view.drawMatrix)
        view.invalidate()
        // The fling keeps posting itself while either axis moves more than 1 unit per step.
        if (Math.abs(view.velocity.x) > 1.0f || Math.abs(view.velocity.y) > 1.0f) {
            view.flingHandler.postDelayed(view.flingRunnable, 5)
        }
    }
    private fun process_task(){


            val wifiCameraScanner: WifiCameraScanner = target as WifiCameraScanner



            // Once stopped, no scan starts and no retry is posted.
            if (wifiCameraScanner.stopped) {
                return
            }
            // scanStartTime is set only when the scan actually started. A failed start is retried
            // 1 s later.
            if (wifiCameraScanner.wifiManager.startScan()) {
                wifiCameraScanner.scanStartTime = System.currentTimeMillis()
            } else {
                // If scan failed post a new task to retry the scan
                wifiCameraScanner.scanHandler.postDelayed(
                    wifiCameraScanner.scanRunnable,
                    1000L
                )
            }

    }
    @Suppress("UNCHECKED_CAST")
    private fun onProfilePrivacyRequest(){
        (target as ResultListener<Boolean>).onSuccess(false)
    }
    private fun checkPlaylistFilesTask(){
        val callback = target as SimpleCallback

        // The completed flag makes sure onError fires at most once.
        if (!callback.completed) {
            callback.completed = true
            callback.onError(null, true)
        }
    }
    private fun task(){
        val recordView = target as StreamingRecordView
        CamerasService.getCamService().cameraApi.execute(
            StartManualRecordingRequest((recordView.context as SouthCameraStreamingPlayerActivity).camera),
            ApiResultCallback(this, 1)
        )
    }
    private fun task_2(){
        val recordingView: StreamingRecordingCloudVideoView = target as StreamingRecordingCloudVideoView
        // Recording is capped at 20 s. Until then, the label updates every second.
        val endTime: Long = recordingView.recordingStartTime + 20000L
        val currentTime: Long = System.currentTimeMillis()
        val runnable: Runnable = recordingView.timerTask
        val mHandler: Handler = recordingView.timerHandler

        if (endTime < currentTime) {
            mHandler.removeCallbacks(runnable)
            recordingView.recordingLayout.visibility = View.GONE
            recordingView.recordedLayout.visibility = View.VISIBLE
        } else {
            val duration: Duration = Duration(recordingView.recordingStartTime, System.currentTimeMillis())
            val formatter: PeriodFormatter =
                PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
                    .appendMinutes().appendSeparator(":").appendSeconds().toFormatter()
            val elapsedTime: String = formatter.print(duration.toPeriod())
            recordingView.elapsedTimeText.text = elapsedTime
            mHandler.postDelayed(runnable, 1000L)
        }

    }
    private fun task_3(){


        val recordingView: StreamingRecordingDeviceVideoView = target as StreamingRecordingDeviceVideoView

        // Stop recording after 5 min
        if (recordingView.recordingStartTime + TimeUnit.MINUTES.toMillis(5) < System.currentTimeMillis()) {
            recordingView.recordingLayout.visibility = View.GONE
            recordingView.recordedLayout.visibility = View.VISIBLE
            recordingView.timerHandler.removeCallbacks(recordingView.timerTask)
            recordingView.stopButton.callOnClick()
            // This is set again after callOnClick so the layout ends up hidden, whatever the click
            // handler changed.
            recordingView.recordingLayout.visibility = View.GONE
            return
        }

        val duration: Duration = Duration(recordingView.recordingStartTime, System.currentTimeMillis())
        val formatter: PeriodFormatter =
            PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
                .appendMinutes().appendSeparator(":").appendSeconds().toFormatter()
        val elapsedTime: String = formatter.print(duration.toPeriod())
        recordingView.elapsedTimeText.text = elapsedTime
        recordingView.timerHandler.postDelayed(recordingView.timerTask, 1000L)

    }
    private fun getOperatorChatServices_task(){
        try {
            val activity = target as ChatActivity
            activity.requestOperatorChatServices()
            // The task posts itself again every 30 s. If the request throws, the repost is skipped
            // and the cycle stops.
            activity.refreshHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(30))

        } catch (e: Exception) {
            e.message
        }
    }
    private fun onClick_task(){
        val controls: CloudVideoControls = target as CloudVideoControls
        (controls.playerView.context as CameraCloudPlayerActivity).tryToDownloadClip((controls.playerView.context as CameraCloudPlayerActivity).video.url)
    }
    @Throws(IOException::class)
    fun initCache(){
        val source: HttpDataSource = target as HttpDataSource

        val connection: URLConnection =
            FirebasePerfUrlConnection.instrument(source.url.openConnection()) as HttpURLConnection
        // A two-byte range request is made only to read the total size from Content-Range. For
        // example, "bytes 0-1/150000" gives 150000.
        connection.setRequestProperty("Range", "bytes=0-1")
        val contentRange = connection.getHeaderField("Content-Range")
        if (contentRange == null) {
            throw IOException("Server failed to include required Content-Range header")
        }
        // A total of "*", a non-number or a value above Int.MAX_VALUE all parse to null and end in
        // the IOException.
        val totalLength = contentRange.substring(contentRange.indexOf("/") + 1).toIntOrNull()
        if (totalLength == null || totalLength < 0) {
            throw IOException("Server returned an invalid Content-Range header")
        }
        source.contentLength = totalLength
        val inputStream: InputStream = connection.getInputStream()
        // The two-byte body is read to the end and thrown away.
        while (inputStream.read() >= 0) {
        }
        // The block count rounds up. For example, 150000 bytes gives 3 blocks of 65536, and the
        // last one holds 18928 bytes.
        source.cachedBlocks = BooleanArray(source.contentLength / 65536 + if (source.contentLength % 65536 == 0) 0 else 1)
        for (i in source.cachedBlocks.indices) {
            source.cachedBlocks[i] = false
        }
        // Block 0 is queued first, which is why the sequential scan starts at 1.
        source.requestedBlocks.offer(0)
        val cacheFile: File =
            File.createTempFile("anyplayer_clip_", null, source.context.cacheDir)
        source.randomAccessFile = RandomAccessFile(cacheFile, "rw")
        // The file is sized up front so blocks can be written at their offsets in any order.
        source.randomAccessFile.setLength(source.contentLength.toLong())
        source.fileChannel = source.randomAccessFile.channel
        // Readers waiting on initializedCondition wake only after the file, channel and block
        // table are all set.
        source.lock.lock()
        try {
            source.initialized = true
            source.initializedCondition.signalAll()
        } finally {
            source.lock.unlock()
        }
    }
    fun fetchBlocks(){
        val source: HttpDataSource = target as HttpDataSource

        val bytes = ByteArray(65536)
        var nextSequentialBlock = 1
        while (!source.closed) {
            var blockIndex = -1
            // Requested blocks that are already cached are dropped from the queue.
            while (!source.requestedBlocks.isEmpty()) {
                val i = source.requestedBlocks.removeFirst() as Int
                if (!source.cachedBlocks[i]) {
                    blockIndex = i
                    break
                }
            }

            // Otherwise, look for the first un-cached block from the current read position.
            if (blockIndex == -1) {
                // For example, a readPosition of 200000 maps to block 3. Scanning starts there and
                // skips cached blocks.
                blockIndex = (source.readPosition / 65536L).toInt()
                while (blockIndex < source.cachedBlocks.size && source.cachedBlocks[blockIndex]) {
                    blockIndex++
                }
                if (blockIndex == source.cachedBlocks.size) {
                    blockIndex = -1
                }
            }
            // If no requested blocks remaining, find an un-cached block sequentially.
            if (blockIndex == -1) {
                while (nextSequentialBlock < source.cachedBlocks.size && source.cachedBlocks[nextSequentialBlock]) {
                    nextSequentialBlock++
                }
                if (nextSequentialBlock == source.cachedBlocks.size) {
                    // We've finished caching, terminate the thread.
                    return
                }
                blockIndex = nextSequentialBlock
            }
            val position = blockIndex * 65536
            try {


                val connection: URLConnection =
                    FirebasePerfUrlConnection.instrument(source.url.openConnection()) as HttpURLConnection
                // The range end is inclusive, so block 2 asks for bytes 131072-196607. On the last
                // block the server returns fewer bytes.
                val endPosition = position + 65536 - 1
                connection.setRequestProperty("Range",
                    String.format(Locale.ROOT,
                        "bytes=%d-%d",
                        position,
                        endPosition))
                val inputStream: InputStream = connection.getInputStream()

                // Tolerate sources which can return fewer bytes than requested.
                var bytesRead = 0
                // The loop fills the 64 KiB buffer across short reads. If the source closes
                // mid-block, the method returns without caching that block.
                while (true) {
                    val blockBytesRemaining = 65536 - bytesRead
                    if (blockBytesRemaining <= 0) {
                        break
                    }
                    if (source.closed) {
                        return
                    }
                    val blockBytesRead = inputStream.read(bytes, bytesRead, blockBytesRemaining)
                    if (blockBytesRead == -1) {
                        break
                    }
                    bytesRead += blockBytesRead
                }
                // Sanity check that we've hit EOF at the expected position.
                var extraBytesRead = 0
                // Any bytes past the block are read and counted, but they are never cached.
                while (inputStream.read() >= 0) {
                    extraBytesRead++
                }
                if (extraBytesRead > 0) {
                    String.format("Expected EOF but found %d residual bytes", extraBytesRead)
                }
                cacheBlock(blockIndex, bytes, position, bytesRead)
            } catch (e: IOException) {
                e.message
                // A failed block is not marked as cached, so a later pass can pick it again.
                source.handleFetchError()
            }
        }

    }
    @Throws(IOException::class)
    fun cacheBlock(blockIndex: Int, block: ByteArray, position: Int, length: Int) {
        val source: HttpDataSource = target as HttpDataSource

        source.lock.lock()
        try {
            // Only the bytes actually read are written, so a short last block does not push the
            // file past contentLength.
            val buffer = ByteBuffer.wrap(block, 0, length)
            source.fileChannel.write(buffer, position.toLong())
            // The flag and the signal happen under the same lock that waiting readers hold.
            source.cachedBlocks[blockIndex] = true
            source.blockCachedCondition.signal()
            String.format(
                "Cached block %d [%d, %d)",
                blockIndex,
                position,
                position + length
            )
        } finally {
            source.lock.unlock()
        }
    }
    private fun onDispose(){

            (target as MainThreadDisposable).onDispose()

    }
    private fun  onCancellationPostAction(){

            updateChoreographerAndPostFrameCallback(target as CancellableContinuation<*>)

    }

}

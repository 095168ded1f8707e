package com.bumptech.glide

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.method.TransformationMethod
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.EncoderProfilesProxy
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.Operation
import androidx.camera.core.processing.Packet
import androidx.camera.extensions.internal.VendorExtender
import androidx.collection.SparseArrayCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy
import com.airbnb.lottie.animation.keyframe.a_2
import com.airbnb.lottie.value.Keyframe
import com.apollographql.apollo.exception.ApolloException
import com.google.android.gms.tasks.OnFailureListener
import com.dortelor.okio.g0_2
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import app.dispatch.PackageSignature
import app.dispatch.SignatureVerifier
import animation.AnimationFactory
import closeguard.CloseGuard
import imaging.JpegCompressionParams
import imaging.JpegFormats
import shape.RoundRectDrawer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * One instance serves all these interfaces, and only the constructor-chosen b varies its
 * behaviour.
 */
class c_2 : SignatureVerifier, Operation<Any?, Any?>,
    EncoderProfilesProvider, CloseGuard, VendorExtender, FocusStrategy.BoundsAdapter<Any?>,
    FocusStrategy.CollectionAdapter<Any?, Any?>, a_2<Any?>, OnFailureListener,
    GqlOperationCallback<Any>, AnimationFactory, RoundRectDrawer, ReceiverValue {

    override fun h() {
    }

    fun p() {
    }

    override fun b(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun d(): Keyframe<Any?> {
        throw IllegalStateException("not implemented")
    }

    override fun e(progress: Float): Boolean {
        return false
    }

    fun q(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    fun k(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    fun l(): Boolean {
        return false
    }

    override fun f(
        str: String,
        packageManager: PackageManager,
        packageSignature: PackageSignature
    ): Boolean {
        // load() must run before packageName is read, and a null name throws instead of returning
        // false.
        packageSignature.load()
        val packageName: String = packageSignature.packageName ?: throw IllegalStateException()
        if (str != packageName) {
            return false
        }
        val packageSignatures = c(str, packageManager) ?: return false
        // This matches only if the loaded signature equals one built from the installed
        // signatures. A null list from c means false.
        return packageSignature == PackageSignature.fromSignatures(str, packageSignatures)
    }

    override fun c(
        str: String,
        packageManager: PackageManager
    ): ArrayList<ByteArray>? {
        // This throws NameNotFoundException when the package is not installed.
        val packageInfo = packageManager.getPackageInfo(str, 64)
        val list = ArrayList<ByteArray>(packageInfo.signatures.size)
        for (signature in packageInfo.signatures) {
            // One unconvertible signature makes the whole result null rather than a partial list.
            val bytes: ByteArray = g0_2.e(signature) ?: return null
            list.add(bytes)
        }
        return list
    }

    fun m(spannable: Spannable?): Boolean {
        // This is true only for PrecomputedTextCompat, so plain spannables report false.
        return spannable is PrecomputedTextCompat
    }

    // Picks the behaviour of the shared methods; also serves as a corner radius and an animation resource id
    @JvmField
    var b: Int

    fun n(flag: Boolean) {
    }

    fun o(flag: Boolean) {
    }

    override fun g(): Float {
        return 0f
    }

    /**
     * node must be an AccessibilityNodeInfoCompat, and the bounds are relative to its parent.
     */
    override fun obtainBounds(node: Any?, rect: Rect) {
        (node as AccessibilityNodeInfoCompat).getBoundsInParent(rect)
    }

    override fun get(collection: Any?, index: Int): Any? {
        // index is a position in the array, not a key, and the values must be
        // AccessibilityNodeInfoCompat.
        return (collection as SparseArrayCompat<*>).valueAt(index) as AccessibilityNodeInfoCompat
    }

    override fun size(collection: Any?): Int {
        return (collection as SparseArrayCompat<*>).size()
    }

    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return null
    }

    override fun hasProfile(quality: Int): Boolean {
        return false
    }

    override fun apply(input: Any?): Any? {
        // Mode 2 encodes a Bitmap packet to JPEG, and every other mode crops a JPEG packet into a
        // Bitmap.
        if (b == 2) {
            val jpegCompressionParams: JpegCompressionParams = input as JpegCompressionParams
            val packet: Packet<*> = jpegCompressionParams.packet
            val byteArrayOutputStream = ByteArrayOutputStream()
            (packet.data as Bitmap).compress(
                Bitmap.CompressFormat.JPEG,
                jpegCompressionParams.quality,
                byteArrayOutputStream
            )
            // The format is 4101 only on API 34+ when requiresJpegR holds, otherwise 256. Size,
            // crop and transform carry over unchanged, and a missing exif throws.
            return Packet.of(
                byteArrayOutputStream.toByteArray(),
                Objects.requireNonNull(packet.exif),
                if (Build.VERSION.SDK_INT >= 34 && JpegFormats.requiresJpegR(packet.data as Bitmap)) 4101 else 256,
                packet.size,
                packet.cropRect,
                packet.rotationDegrees,
                packet.sensorToBufferTransform,
                packet.cameraCaptureResult
            )
        }
        val packet: Packet<*> = input as Packet<*>

        val rect: Rect = packet.cropRect
        val jpegBytes: ByteArray = (packet.data) as ByteArray

        val decoder = try {
            BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.size, false)
        } catch (e: IOException) {
            throw ImageCaptureException(
                ImageCapture.ERROR_FILE_IO,
                "Failed to decode JPEG.",
                e
            )
        }
        // Only the crop region is decoded, so the bitmap has the crop rect's size.
        val bitmap = decoder!!.decodeRegion(rect, BitmapFactory.Options())
        // The crop is already applied, so the new crop covers the whole bitmap and the transform
        // is shifted by rect. For example, a crop of (100, 50, 740, 530) gives a 640x480 bitmap
        // with crop (0, 0, 640, 480).
        return Packet.of(
            bitmap,
            Objects.requireNonNull(packet.exif),
            Rect(0, 0, bitmap.width, bitmap.height),
            packet.rotationDegrees,
            TransformUtils.updateSensorToBufferTransform(packet.sensorToBufferTransform, rect),
            packet.cameraCaptureResult)
    }

    override fun i(): Float {
        return 1.0f
    }

    override fun getType(): KotlinType {
        // Every mode throws, so callers must not ask this receiver for a type.
        return when (b) {
            0-> {

                throw IllegalStateException("This method should not be called")
            }

            1-> {

                throw IllegalStateException("This method should not be called")
            }

            else -> {
                throw IllegalStateException("This method should not be called")

            }
        }
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun a(canvas: Canvas, rect: RectF, paint: Paint) {
        // b is the radius on both axes, for example b = 8 gives 8-unit corners.
        val radius = b.toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    constructor(b: Int) {
        this.b = b
    }

    constructor(serviceId: Int, featureVersion: Int) {
        // Only ids 8..12 and 22..27 are kept and anything else becomes 7, for example 10 stays 10
        // and 15 becomes 7.
        b = when (serviceId) {

            in 8..12 -> serviceId
            in 22..27 -> serviceId
            else -> 7
        }
    }

    constructor(serviceId: Int, featureVersion: Any?) {
        // Only 18 is kept, and every other id becomes 17.
        b = if (serviceId != 18) {
            17
        } else {
            18
        }
    }

    constructor() {
        b = 28
    }

    override fun onFailure(e: Exception) {
        when (b) {
            0-> {
                e.printStackTrace()
            }

            else -> {
                e.printStackTrace()
            }
        }
    }


    override fun onApolloError(e: ApolloException) {
        when (b) {
            0-> {
                e.message
            }

            1-> {
                e.message
            }

            else -> {
                e.message
            }
        }
    }

    /**
     * The casts accept null but throw ClassCastException for any other response type.
     */
    override fun onSuccess(data: Any?) {
        when (b) {
            0-> {
                data as SOSResponseData?
            }

            1-> {
                data as RestoreRedButtonResponseData?
            }


            else -> {
                data as SOSResponseData?
            }
        }
    }

    /**
     * Unlike onSuccess, error must be non-null and of the type that matches b.
     */
    override fun onError(error: Any) {
        when (b) {
            0-> {
                error as SOSResponseData
                when (b) {
                    0-> {
                        error.msg
                    }

                    else -> {
                        error.msg
                    }
                }
            }

            1-> {
                error as RestoreRedButtonResponseData
                error.msg
            }


            else -> {
                error as SOSResponseData
                when (b) {
                    0-> {
                        error.msg
                    }

                    else -> {
                        error.msg
                    }
                }
            }
        }
    }


    override fun j(context: Context): Animation {
        // b must be a valid animation resource id here, or loading throws.
        return AnimationUtils.loadAnimation(context, b)
    }

    override fun close() {
    }

    override fun open(str: String) {
        Preconditions.checkNotNull(str, "CloseMethodName must not be null.")
    }
}

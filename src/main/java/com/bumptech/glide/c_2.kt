/*
 * Gathers several unrelated callback and provider roles in one class, and an integer b fixed by
 * the chosen constructor selects between branches. As a CameraX Operation, apply crops a JPEG
 * packet into a Bitmap packet. As an EncoderProfilesProvider, it reports no profiles for any
 * quality. The failure and GraphQL callbacks print stack traces, read messages, or cast responses
 * by b. Most of the other methods return a fixed value or their argument.
 */
package com.bumptech.glide

import android.content.Context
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
import androidx.collection.SparseArrayCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.apollographql.apollo.exception.ApolloException
import com.google.android.gms.tasks.OnFailureListener
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class c_2 : Operation<Any, Any>,
    EncoderProfilesProvider, OnFailureListener,
    GqlOperationCallback<Any?, Any?> {

    fun h() {
    }

    fun p() {
    }

    fun e(progress: Float): Boolean {
        return false
    }

    /**
     * Returns the argument unchanged, null included.
     */
    fun q(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    fun k(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    fun l(): Boolean {
        return false
    }

    /**
     * True only for a PrecomputedTextCompat instance; null gives false.
     */
    fun m(spannable: Spannable?): Boolean {
        return spannable is PrecomputedTextCompat
    }

    // Picks the behaviour of the shared methods; also serves as a corner radius and an animation resource id
    @JvmField
    var b: Int

    fun n(flag: Boolean) {
    }

    fun o(flag: Boolean) {
    }

    fun g(): Float {
        return 0f
    }

    /**
     * Together with hasProfile, reports that no quality has an encoder profile.
     */
    override fun getAll(quality: Int): EncoderProfilesProxy? {
        return null
    }

    override fun hasProfile(quality: Int): Boolean {
        return false
    }

    override fun apply(input: Any): Any {
        // Crops a JPEG packet into a Bitmap.
        val packet: Packet<*> = input as Packet<*>

        // The crop rectangle is given in the coordinates of the full JPEG, so the region decoder
        // can read just that part.
        val rect: Rect = packet.cropRect
        val jpegBytes: ByteArray = (packet.data) as ByteArray

        // IOException is wrapped as an ImageCaptureException with ERROR_FILE_IO, so callers of the
        // pipeline receive a capture error.
        val decoder = try {
            BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.size, false)
        } catch (e: IOException) {
            throw ImageCaptureException(
                ImageCapture.ERROR_FILE_IO,
                "Failed to decode JPEG.",
                e
            )
        }
        // The decoded bitmap is the size of the rectangle; for example, rect (100,50,400,250)
        // gives a 300x200 bitmap, which is why the new crop rectangle below starts at 0,0.
        val bitmap = decoder!!.decodeRegion(rect, BitmapFactory.Options())
        // The sensor-to-buffer transform is shifted by the crop offset so that sensor points land
        // in the cropped bitmap, and a null exif throws NullPointerException.
        return Packet.of(
            bitmap,
            Objects.requireNonNull(packet.exif)!!,
            Rect(0, 0, bitmap.width, bitmap.height),
            packet.rotationDegrees,
            TransformUtils.updateSensorToBufferTransform(packet.sensorToBufferTransform, rect),
            packet.cameraCaptureResult)
    }

    fun i(): Float {
        return 1.0f
    }

    /**
     * Throws IllegalStateException for every value of b.
     */
    fun getType(): KotlinType {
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

    fun isEmpty(): Boolean {
        return true
    }

    constructor(b: Int) {
        this.b = b
    }

    /**
     * featureVersion is ignored; a serviceId of 8–12 or 22–27 is kept as b and any other maps to
     * 7, so 15 gives 7 and 24 gives 24.
     */
    constructor(serviceId: Int, featureVersion: Int) {
        b = when (serviceId) {

            in 8..12 -> serviceId
            in 22..27 -> serviceId
            else -> 7
        }
    }

    /**
     * With an Int second argument, Kotlin picks the more specific constructor above, so this one
     * runs for other argument types; b becomes 18 only for serviceId 18 and 17 otherwise.
     */
    constructor(serviceId: Int, featureVersion: Any?) {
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
     * Each branch casts without storing the value, so a null passes and only a response of the
     * wrong type throws ClassCastException, where b of 1 expects RestoreRedButtonResponseData.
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
     * These casts are to non-null types, so a null error throws NullPointerException before msg is
     * read.
     */
    override fun onError(error: Any?) {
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


}

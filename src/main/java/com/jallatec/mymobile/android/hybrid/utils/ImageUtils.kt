/*
 * Turns icons and images into bitmaps and drawables: it draws a Drawable into an ARGB_8888 bitmap,
 * decodes Base64 text into a Bitmap, and builds a coloured, sized and padded icon drawable from
 * the icon font. The helpers share no state.
 */
package com.jallatec.mymobile.android.hybrid.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Base64

import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.paddingDp
import com.mikepenz.iconics.utils.sizeDp

object ImageUtils {

    @JvmStatic
    fun getBitmap(drawable: Drawable) =
        (if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            drawable.intrinsicWidth to drawable.intrinsicHeight
        } else {
            // If either dimension is not positive, for example 24 by -1, both become 1 and the
            // result is a 1x1 bitmap, because createBitmap rejects non-positive sizes.
            1 to 1
        }).let {
            val (width: Int, height: Int) = it
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

            // The drawable is stretched to fill the whole bitmap, and this also changes the bounds
            // of the drawable the caller passed in.
            Canvas(bitmap).also { canvas ->
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }

            bitmap
        }

    fun getBitmap(base64: String?): Bitmap? {
        // Null or empty text returns null. Malformed Base64 throws IllegalArgumentException, which
        // is caught and also returns null.
        return if (base64 != null && base64.isNotEmpty()) {
            try {
                val decodedString = Base64.decode(base64, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            } catch (e : IllegalArgumentException) {
                e.message
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun getDrawable(
        icon: MyMobileIconFont.Icon,
        context: Context,
        color: Int,
        sizeDp: Int,
        paddingDp: Int
    ): Drawable {
        val drawable = com.mikepenz.iconics.IconicsDrawable(
            context,
            icon
        ).apply {
            this.colorInt = color
            this.sizeDp = sizeDp
            this.paddingDp = paddingDp
        }
        return drawable
    }
}

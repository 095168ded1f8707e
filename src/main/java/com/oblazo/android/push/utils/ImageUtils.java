/*
 * Turns a drawable resource into a bitmap tinted with one color. getBitmap draws the drawable at
 * its intrinsic size onto a new ARGB_8888 bitmap. tintBitmap then redraws that bitmap through an
 * SRC_IN filter, so each visible pixel takes the color and keeps its alpha.
 */
package com.oblazo.android.push.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public class ImageUtils {

    @Nullable
    public static Bitmap getBitmap(Context context, int id, String color) {
        Resources resources = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, id, null);
        Bitmap bitmap = null;
        // A null drawable leaves bitmap null, so tinting is skipped and null is returned.
        if (drawable != null) {
            Canvas canvas = new Canvas();
            // The drawable must report a positive intrinsic width and height, because createBitmap
            // rejects sizes of zero or less; a 24x24 drawable yields a 24x24 bitmap.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            bitmap = tintBitmap(bitmap, color);
        }
        return bitmap;
    }

    public static Bitmap tintBitmap(Bitmap bitmap, String color) {
        Paint paint = new Paint();
        // Color.parseColor must accept the string, such as "#FF0000", or it throws
        // IllegalArgumentException. With SRC_IN, a half-transparent pixel then becomes
        // half-transparent red.
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }
}

package com.oblazo.android.inapp.Utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.oblazo.android.inapp.dao.InAppDatabase
import com.oblazo.android.inapp.models.InApp
import kotlin.jvm.JvmStatic

/**
 * <class>PopUpUtils</class>
 */
class PopUpUtils {

    companion object {
        /**
         * One week in milliseconds: 604,800,000.
         */
        const val ONE_WEEK: Long = 7 * 24 * 60 * 60 * 1000
        /**
         * A month is taken as 28 days: 2,419,200,000 ms.
         */
        const val ONE_MONTH: Long = 4 * ONE_WEEK

        /**
         * <method>scalePopUp</method>
         *     <summary>scalePopUp</summary>
         *     <description>calculate scalePopUp to correct size</description>
         * @param imageWidth: Float
         * @param imageHeight: Float
         * @return Double
         */
        @JvmStatic
        fun scalePopUp(imageWidth: Float, imageHeight: Float): Double {
            // System resources give the full display size, not the app window size.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble()
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toDouble()

            var scaleWidth = 1.0
            var scaleHeight = 1.0

            if (imageWidth > screenWidth) {
                scaleWidth = screenWidth / imageWidth
            }

            if (imageHeight > screenHeight) {
                scaleHeight = screenHeight / imageHeight
            }

            // Equal scales are returned without a margin. Unequal scales use the smaller one times
            // 0.9. For a 1080×1920 screen, a 2160×1920 image gives 0.5 and 1.0, so 0.45; an image
            // that fits gives 1.0.
            var scale = scaleWidth

            if (scaleWidth != scaleHeight) {
                if (scaleWidth < scaleHeight) {
                    scale = scaleWidth * 0.9
                } else {
                    scale = scaleHeight * 0.9
                }
            }
            return scale
        }

        /**
         * <method>fullScreenResize</method>
         *     <summary>fullScreenResize</summary>
         *     <description>fullScreenResize</description>
         * @param imageWidth: Int
         * @param imageHeight: Int
         * @return DoubleArray
         */
        @JvmStatic
        fun fullScreenResize(imageWidth: Int, imageHeight: Int): DoubleArray? {
            // Both bounds are 90% of the display.
            val maxWidth = Resources.getSystem().displayMetrics.widthPixels * 0.9
            val maxHeight = Resources.getSystem().displayMetrics.heightPixels * 0.9

            var spaceHorizontal = maxWidth - imageWidth
            var spaceVertical = maxHeight - imageHeight

            // When the image fits, the smaller free space is added to both sides, so the tighter
            // side reaches its bound. Bounds of 972×1728 with a 500×500 image give 972×972.
            if (spaceHorizontal >= 0 && spaceVertical >= 0) {
                // Hay espacio libre en horizontal y vertical

                if (spaceHorizontal > spaceVertical) {
                    // Si el espacio en horizontal es mayor que en vertical, escala en horizontal
                    return doubleArrayOf(
                        imageWidth.toDouble() + spaceVertical,
                        imageHeight.toDouble() + spaceVertical
                    )

                } else {
                    // Si el espacio en vertical es mayor o igual que en horizontal, escala en vertical
                    return doubleArrayOf(
                        imageWidth.toDouble() + spaceHorizontal,
                        imageHeight.toDouble() + spaceHorizontal
                    )
                }
            } else {
                // No hay espacio libre en ninguna dirección, no se escala
                return doubleArrayOf(maxWidth, maxHeight)
            }
        }

        /**
         * <method>changeToDP</method>
         *     <summary>changeToDP</summary>
         *     <description>convert a dp value to px</description>
         * @param context: Context
         * @param float: Float
         * @return Float
         */
        @JvmStatic
        fun changeToDP(context: Context, float: Float): Float {
            // Converts dp to px with the context's density; at density 2.0, 16 becomes 32.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                float,
                context.resources.displayMetrics
            )
        }

        /**
         * <method>addNewInAppToDismissForever</method>
         *     <summary>addNewInAppToDismissForever</summary>
         *     <description>add new inApp dismiss forever</description>
         * @param context: Context
         * @param inApp: InApp
         * @return void
         */
        @JvmStatic
        fun addNewInAppToDismissForever(context: Context, inApp: InApp) {
            val inAppDatabase = InAppDatabase(context).open()
            // The flag is set on the passed object itself before it is persisted.
            inApp.inAppShow.wasDismissed = true
            inAppDatabase.mInAppDao?.updateInAppField(inApp)
            inAppDatabase.close()
        }

        /**
         * <method>isInAppDismissForever</method>
         *     <summary>isInAppDismissForever</summary>
         *     <description>inApp was dismiss without reminder</description>
         * @param context: Context
         * @param inApp: InApp
         * @return Boolean
         */
        @Deprecated("Use ShowInAppUtils.inAppValidations")
        @JvmStatic
        fun isInAppDismissForever(
            context: Context,
            inApp: InApp
        ): Boolean {
            val inAppDatabase = InAppDatabase(context).open()
            // True only when the stored copy both allows dismiss-forever and was dismissed.
            val inAppSearch = inAppDatabase?.mInAppDao?.searchInApp(inApp.schema.code)
            inAppDatabase.close()
            return if (inAppSearch != null && inAppSearch.properties.dismissForever
                && inAppSearch.inAppShow.wasDismissed) {
                true
            } else {
                false
            }
        }
    }
}

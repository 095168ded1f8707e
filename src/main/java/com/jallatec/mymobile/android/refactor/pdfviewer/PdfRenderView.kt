/*
 * A vertical scroll view of rendered PDF pages: setPdfFile clears the page column and fills it
 * with one ImageView per page, rendering every page on the calling thread.
 */
package com.jallatec.mymobile.android.refactor.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Shows every page of a PDF file one under the other, scrolling vertically. Pages are drawn by
 * Android's PdfRenderer at the screen's width, on white, and kept in 16-bit colour.
 */
class PdfRenderView(context: Context) : ScrollView(context) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPdfFile(file: File) {
        // Clearing first means a second file replaces the first instead of being appended.
        pages.removeAllViews()
        val screenWidth = resources.displayMetrics.widthPixels
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    // PdfRenderer allows one open page at a time, so use closes each page before
                    // the next one opens.
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(screenWidth, screenWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(context).apply {
                            adjustViewBounds = true
                            // The ARGB bitmap is recycled once the RGB_565 copy exists, halving
                            // the memory per pixel from 4 bytes to 2.
                            setImageBitmap(bitmap.copy(Bitmap.Config.RGB_565, false).also { bitmap.recycle() })
                        }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                    }
                }
            }
        }
    }
}

/*
 * fromFile only records the file; show clears the column of pages, then renders each page of that
 * PDF into a white bitmap as wide as the view and adds it as an ImageView under the last. Each
 * show call rebuilds the whole column.
 */
package com.torsalix.customviews.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import java.io.File
import java.io.IOException

/**
 * Shows a PDF file's pages one under the other, rendered by the platform's PdfRenderer:
 * `fromFile(path).show()`.
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    /**
     * The ScrollView's single child, holding every rendered page.
     */
    private val pages = LinearLayout(context).also {
        it.orientation = LinearLayout.VERTICAL
        addView(it)
    }
    private var file: File? = null

    fun fromFile(path: String) = fromFile(File(path))

    fun fromFile(file: File): PDFView {
        this.file = file
        return this
    }

    fun show() {
        pages.removeAllViews()
        // With no file set, show only empties the view.
        val file = file ?: return
        // Before the first layout the width is 0, so the screen width is used.
        val pageWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        // The bitmap keeps the page's shape: a 612 by 792 page at 1080 pixels wide
                        // gives 1080 * 792 / 612 = 1397 pixels high, with integer division
                        // dropping the fraction.
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(
                                pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888
                            )
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // A missing or damaged file leaves the view empty.
            Log.e("PDFView", "cannot show $file", e)
        }
    }
}

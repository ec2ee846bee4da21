// Stand-in for the WebView-to-PDF library (com.webviewtopdf), which no registry here serves;
// written from its callers. It is not a renderer: it puts a picture of the WebView on a PDF page.
package com.webviewtopdf

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the page a WebView shows into a PDF file.
 */
object PdfView {

    /**
     * Told the written file's path, or that nothing could be written.
     */
    interface Callback {
        fun success(path: String)
        fun failure()
    }

    /**
     * Draws the WebView into a bitmap, places it scaled to fit on one PDF page at
     * directory/fileName and calls back with the path; any error calls failure().
     */
    @JvmStatic
    fun createWebPrintJob(activity: Activity, webView: WebView, directory: File, fileName: String, callback: Callback) {
        val file = File(directory, fileName)
        try {
            // The PDF gets only the size the view has laid out, drawn onto one page. The library
            // instead prints the page through the WebView's print adapter, and that output can run
            // to several pages.
            val width = maxOf(1, if (webView.width > 0) webView.width else webView.measuredWidth)
            val height = maxOf(1, if (webView.height > 0) webView.height else webView.measuredHeight)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            directory.mkdirs()
            val document = Document()
            FileOutputStream(file).use { out ->
                PdfWriter.getInstance(document, out)
                document.open()
                val image = Image.getInstance(bytes.toByteArray())
                image.scaleToFit(
                    document.pageSize.width - document.leftMargin() - document.rightMargin(),
                    document.pageSize.height - document.topMargin() - document.bottomMargin()
                )
                document.add(image)
                document.close()
            }
        } catch (e: Exception) {
            callback.failure()
            return
        }
        callback.success(file.absolutePath)
    }
}

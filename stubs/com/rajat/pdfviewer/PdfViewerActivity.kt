// Stand-in for the Pdf-Viewer library (com.rajat.pdfviewer) in the form this project calls it,
// which no registry here serves; written from its callers. It shows the title and page count only.
package com.rajat.pdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.itextpdf.text.pdf.PdfReader

/**
 * Plain viewer stand-in: shows the PDF's title and its page count, and closes when the file is
 * missing or not a PDF.
 */
class PdfViewerActivity : AppCompatActivity() {

    companion object {
        const val FILE_URL = "pdf_file_url"
        const val FILE_TITLE = "pdf_file_title"

        /**
         * An intent that opens this viewer on the file at path. directoryName and enableDownload
         * are kept for the callers and not used.
         */
        fun launchPdfFromPath(
            context: Context?,
            path: String?,
            pdfTitle: String?,
            directoryName: String?,
            enableDownload: Boolean
        ): Intent {
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra(FILE_URL, path)
            intent.putExtra(FILE_TITLE, pdfTitle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra(FILE_URL)
        val pdfTitle = intent.getStringExtra(FILE_TITLE) ?: ""
        val pages = try {
            val reader = PdfReader(path)
            val count = reader.numberOfPages
            reader.close()
            count
        } catch (e: Exception) {
            finish()
            return
        }
        title = pdfTitle
        val text = TextView(this)
        text.text = "$pdfTitle\n$pages pages"
        setContentView(text)
    }
}

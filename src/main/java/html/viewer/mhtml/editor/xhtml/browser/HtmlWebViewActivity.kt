/*
 * Shows a local HTML file in a WebView and saves the rendered page as a PDF. onCreate takes the
 * file path from the launching intent and hands it to loadhtml, which loads the page by file URL
 * and wires the PDF button. The button opens a name dialog that checks for a clash in the app's
 * documents folder, then shows a modal progress dialog and starts a print job on the WebView. The
 * job's callback closes that dialog; on success it opens the PDF in a viewer and closes this
 * screen. Meanwhile the file's raw text is read into text on a single background thread.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.webviewtopdf.PdfView
import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityViewBinding
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HtmlWebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityViewBinding
    /**
     * Set to the file's raw text by the background task in loadhtml.
     */
    var text: String? = null
    /**
     * One background thread, so file reads run in order and never on the main thread. It is shut
     * down when the screen is destroyed.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Output folder for PDFs, assigned in onCreate before the PDF button can be tapped.
     */
    lateinit var mPath: File
    /**
     * The progress dialog: showProgressDialog assigns it and the print callbacks dismiss it, so it
     * must be shown before converttoPDF runs.
     */
    lateinit var dialog: Dialog
    lateinit var path: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.drawer.setOnClickListener {
            onBackPressed()
        }
        // The app-specific Documents folder on external storage; the name check and the print job
        // both use it.
        mPath = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "")

        // The key is the text of R.string.type and the value is a file path; the !! throws if the
        // extra is absent.
        loadhtml(binding, intent.getStringExtra(getString(R.string.type))!!)
    }

    fun loadhtml(binding: ActivityViewBinding, path: String) {
        val file = File(path)
        binding.toolbartext.text = file.name
        // Only the text field is filled here; the WebView loads the file itself on the main
        // thread.
        executor.execute {
            text = HtmlUtils.readFileText(file)
        }
        Log.d("TAG", "onCreate:" + text)
        // For a missing file the title is still set and the button still wired, but nothing is
        // loaded.
        if (file.exists()) {
            val settings: WebSettings = binding.webview.getSettings()
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            binding.webview.loadUrl("file:///" + file.absolutePath)

        }
        binding.Pdfviewbtn.setOnClickListener {
            showPdfNameDialog(this@HtmlWebViewActivity)
        }
    }

    fun showPdfNameDialog(context: Context) {

        // hh is the 12-hour clock with no AM/PM marker, so the same clock time in the morning and
        // in the afternoon gives the same default name.
        val timeStamp: String = SimpleDateFormat("MMddyyyyhhmmss", Locale.ENGLISH).format(Date())
        val defaultName = "PDF_${timeStamp}"
        val input = EditText(context)
        val nameDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.remname))
            .setCancelable(true)
            .setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        input.setText(defaultName)
        // The handler is replaced after show() so that clicking does not dismiss the dialog by
        // itself, which keeps it open when the name clashes.
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // Trim leading and trailing whitespace and control characters.
            // Any character with code 32 or lower counts as blank, so spaces, tabs and
            // newlines are trimmed, e.g. " a b\n" gives "a b". Blank input gives an empty
            // name and the file ".pdf".
            val filename = input.text.toString().trim { it <= ' ' }

            // E.g. the name report gives <mPath>/report.pdf, the same file the print job writes.
            val pdfPath = "$mPath/$filename.pdf"

            if (File(pdfPath).exists()) {
                Toast.makeText(
                    this@HtmlWebViewActivity,
                    "File name already exist, Please choose different name",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                nameDialog.dismiss()
                // This progress dialog cannot be cancelled; the success or failure callback
                // dismisses it.
                showProgressDialog(this)
                converttoPDF(filename)
            }
        }
    }


    private fun showProgressDialog(context: Context) {
        // Each call builds a new Dialog and overwrites the field that the callbacks dismiss.
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.pdf_dialouge)
        val back = ColorDrawable(Color.TRANSPARENT)
        // A 15-pixel transparent inset on every side keeps the layout's card away from the screen
        // edges.
        val inset = InsetDrawable(back, 15)
        dialog.window!!.setBackgroundDrawable(inset)
        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun converttoPDF(fileName: String) {
        // Renders the WebView's current content into mPath under the given name and reports back
        // through the callback.
        PdfView.createWebPrintJob(
            this@HtmlWebViewActivity,
            binding.webview,
            mPath,
            "$fileName.pdf",
            object : PdfView.Callback {
                // path is the written PDF; its file name becomes the viewer's title.
                override fun success(path: String) {
                    val file = File(path)
                    Toast.makeText(
                        this@HtmlWebViewActivity,
                        "Converted Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    dialog.dismiss()
                    startActivity(
                        PdfViewerActivity.launchPdfFromPath(
                            this@HtmlWebViewActivity,
                            path,
                            file.name,
                            "",
                            false
                        )

                    )
                    // Finishing here means Back from the PDF viewer skips this screen.
                    finish()
                }

                // The screen stays open, so the user can tap the button again and pick another
                // name.
                override fun failure() {
                    dialog.dismiss()
                    Toast.makeText(
                        this@HtmlWebViewActivity,
                        "Conversion Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })


    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops the executor from taking new tasks but lets a running read finish.
        executor.shutdown()
    }


}

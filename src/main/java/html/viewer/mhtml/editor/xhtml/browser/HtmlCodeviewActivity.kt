/*
 * Shows the text of a file, named by an intent extra, either as highlighted HTML source or as
 * plain text, and can turn that text into a PDF that then opens in a PDF viewer. onCreate reads
 * the file into filetext on a single background thread and posts rendering to the main thread
 * through handler. The PDF button asks for a name, builds the PDF on the same executor, shows a
 * progress dialog, then launches the viewer and finishes. The PDF task is queued after the read
 * task on that single thread, so filetext is assigned before the PDF task uses it.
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
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import br.tiagohm.codeview.CodeView
import br.tiagohm.codeview.Language
import br.tiagohm.codeview.Theme

import com.rajat.pdfviewer.PdfViewerActivity

import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityHtmlCodeviewBinding
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HtmlCodeviewActivity : AppCompatActivity(), CodeView.OnHighlightListener {
    /**
     * Holds the value of the extra keyed by the R.string.type string, or empty when the intent has
     * no extras.
     */
    lateinit var path: String

    /**
     * Written on the executor thread and read on the main thread and by the PDF task. Reading it
     * before the read task assigns it throws, because it is lateinit.
     */
    private lateinit var filetext: StringBuilder

    /**
     * Assigned by showProgressDialog, which must run before the delayed callback that dismisses
     * it.
     */
    lateinit var dialog: Dialog
    /**
     * The app-specific external Documents directory; PDFs are written here as the chosen name plus
     * ".pdf".
     */
    lateinit var mPath: File

    lateinit var binding: ActivityHtmlCodeviewBinding
    /**
     * A single thread runs tasks in the order they were submitted, which is what orders file
     * reading before PDF creation.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Background tasks post view updates through this handler because views may only be touched on
     * the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlCodeviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPath = File(
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), ""
        )
        if (intent.extras == null) {
            path = ""
        } else {
            path = intent.extras!!.getString(getString(R.string.type), "")

        }
        binding.drawer.setOnClickListener {
            onBackPressed()
        }
        binding.progressCircularlayout.visibility = View.VISIBLE

        // File("") does not exist, so an empty path ends in finish() below.
        val file = File(path)
        executor.execute {
            if (file.exists()) {
                filetext = HtmlUtils.readFileTextBuilder(file)!!
                handler.post {

                    // The limit is the file size in bytes: a 600000-byte file skips highlighting
                    // and goes to the plain text view.
                    if (file.length() < 500000) {
                        binding.bigtextview.visibility = View.GONE
                        binding.codeView.visibility = View.VISIBLE
                        // Line numbers start at 0. Highlighting reports back to this activity, and
                        // onFinishCodeHighlight hides the spinner.
                        binding.codeView.setOnHighlightListener(this)
                            .setTheme(Theme.AGATE).setCode(filetext.toString())
                            .setLanguage(Language.HTML).setWrapLine(true).setFontSize(14F)
                            .setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(0)
                            .apply()
                    } else {
                        binding.codeView.visibility = View.GONE
                        // No highlight callback fires on this branch, so the spinner is hidden
                        // here.
                        binding.progressCircularlayout.visibility = View.GONE
                        binding.bigtextview.setText(filetext.toString())

                    }
                }

            } else {
                // A missing file closes the activity, and no UI update is posted.
                finish()
            }
        }
        binding.Pdfviewbtn.setOnClickListener {
            showPdfNameDialog(this)
        }
    }

    fun showPdfNameDialog(context: Context) {
        // hh is the 12-hour clock, and the pattern has no AM/PM marker.
        val dateFormatter = SimpleDateFormat("MMddyyyyhhmmss", Locale.ENGLISH)

        val defaultName = "PDF_${dateFormatter.format(Date())}"
        val input = EditText(context)
        // The positive button gets a null listener here and its real listener after show(), so a
        // name collision can keep the dialog open.
        val nameDialog: AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.remname))
            .setCancelable(true)
            .setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .show()

        input.setText(defaultName)

        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                val value: String = input.getText().toString()

                // Strip leading and trailing whitespace and control characters
                val fileName = value.trim { it <= ' ' }



                // For the name "report", this gives <Documents dir>/report.pdf.
                val pdfPath = mPath.toString() + "/" + fileName + ".pdf"

                val file = File(pdfPath)
                // If a file already has that name, the dialog stays open so the user can pick
                // another one.
                if (file.exists()) {
                    Toast.makeText(
                        context, "File name already exist, Please choose different name",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    nameDialog.dismiss()
                    showProgressDialog(this)
                    executor.execute {
                        // This task runs after the read task on the single thread.
                        HtmlUtils.createPdf(filetext.toString(), pdfPath)


                        handler.post {
                            // The viewer launches 1000 ms after the PDF is written.
                            handler.postDelayed({
                                dialog.dismiss()
                                // The title passed to the viewer is the file's name, for example
                                // "report.pdf".
                                startActivity(
                                    PdfViewerActivity.launchPdfFromPath(
                                        context,
                                        pdfPath,
                                        file.name,
                                        "",
                                        false
                                    )
                                )
                                // Finishing means that going back from the viewer does not return
                                // here.
                                finish()
                            }, 1000)


                        }
                    }

                }

            }

    }

    /**
     * Shows a progress dialog that cannot be cancelled, with a transparent background inset by 15
     * px. The size is set after show() so that the dialog fills the width.
     */
    private fun showProgressDialog(context: Context) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.pdf_dialouge)
        val back = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(back, 15)
        dialog.window!!.setBackgroundDrawable(inset)


        dialog.show()

        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued tasks still run, but no new tasks are accepted.
        executor.shutdown()
    }

    override fun onStartCodeHighlight() {}
    override fun onFinishCodeHighlight() {
        binding.progressCircularlayout.visibility = View.GONE
    }

    override fun onLanguageDetected(language: Language, relevance: Int) {}
    override fun onFontSizeChanged(sizeInPx: Int) {}
    override fun onLineClicked(lineNumber: Int, content: String) {}
}

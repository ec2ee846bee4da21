/*
 * Opens the source view and the web view on real files the way the choice dialog does and checks
 * what they show. It then takes both through the PDF export dialog with export() and follows them
 * into the PDF viewer with viewer(). export() needs a screen that has finished loading. viewer()
 * takes the next started intent, so it must come after the export has started the viewer. The
 * files live in the app's files directory, and the PDFs are written to its external documents
 * directory.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.rajat.pdfviewer.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Source view, web view and their PDF exports, started as the choice dialog starts them.
 */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun device() = Host.device()

    /**
     * The extra's key is the app's type string resource and its value is the file path; setup()
     * carries the screen through resume.
     */
    private inline fun <reified T : Activity> open(file: File): T = Robolectric.buildActivity(
        T::class.java, Intent(app, T::class.java).putExtra(app.getString(R.string.type), file.path)
    ).setup().get()

    /**
     * Overwrites any earlier file with the same name, so tests can reuse names.
     */
    private fun file(name: String, text: String) = File(app.filesDir, name).apply { writeText(text) }

    /** PDF button: proposes PDF_<MMddyyyyhhmmss>, refuses a taken name, accepts a new one. */
    private fun export(button: View): File {
        // The export checks names against this directory; taken.pdf is created first so a clash
        // exists to be refused.
        val docs = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        File(docs, "taken.pdf").writeText("x")
        // t0 and t1 in whole seconds bracket the click, so the proposed timestamp must equal one
        // of them; with t0 = t1 only one name is accepted.
        val t0 = System.currentTimeMillis() / 1000
        button.performClick()
        val t1 = System.currentTimeMillis() / 1000
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The name field is the first child of the AlertDialog's custom view frame, so this
        // depends on the dialog placing its EditText directly there.
        val input = dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
        val format = SimpleDateFormat("MMddyyyyhhmmss", Locale.ENGLISH)
        val proposed = input.text.toString()
        // The proposed name is the failure message, so a mismatch shows what was offered.
        assertTrue(proposed, (t0..t1).any { proposed == "PDF_" + format.format(Date(it * 1000)) })
        input.setText("taken")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("File name already exist, Please choose different name", ShadowToast.getTextOfLatestToast())
        // After a clash the dialog stays open and the user can type another name.
        assertTrue(dialog.isShowing)
        input.setText("mine")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        // The file is not checked here; callers read it or hand it to viewer().
        return File(docs, "mine.pdf")
    }

    /** The PDF viewer started by the screen opens on the written file. */
    private fun viewer(screen: Activity, pdf: File) {
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(pdf.path, intent.getStringExtra(PdfViewerActivity.FILE_URL))
        // The viewer here finishes when PdfReader cannot open the file, so staying open shows a
        // readable PDF was written.
        assertFalse(Robolectric.buildActivity(PdfViewerActivity::class.java, intent).setup().get().isFinishing)
        // The screen closes itself once it has handed off to the viewer.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun sourceViewShowsSmallFilesInCodeViewLargeOnesInBigTextViewAndClosesOnMissing() {
        val small = open<HtmlCodeviewActivity>(file("a.html", "<p>hi</p>")).binding
        // Loading is asynchronous; the hidden progress layout marks the end.
        Host.until { small.progressCircularlayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, small.codeView.visibility)
        assertEquals(View.GONE, small.bigtextview.visibility)
        // The page handed to the code view holds the markup HTML-escaped, so it shows as text.
        assertTrue(shadowOf(small.codeView).lastLoadDataWithBaseURL.data.contains("&lt;p&gt;hi&lt;/p&gt;"))

        // At 500000 characters the screen takes the large-file path, with the text view instead of
        // the code view.
        val text = "a".repeat(500_000)
        val big = open<HtmlCodeviewActivity>(file("big.html", text)).binding
        Host.until { big.bigtextview.text.isNotEmpty() }
        // The text view ends with a newline after the single line of input.
        assertEquals(text + "\n", big.bigtextview.text.toString())
        assertEquals(View.GONE, big.codeView.visibility)
        assertEquals(View.GONE, big.progressCircularlayout.visibility)

        // A path with no file makes the screen close itself.
        val missing = open<HtmlCodeviewActivity>(File(app.filesDir, "none.html"))
        Host.until { missing.isFinishing }
    }

    @Test
    fun sourcePdfHoldsTheTextAndOpensInTheViewerAfterASecond() {
        val screen = open<HtmlCodeviewActivity>(file("a.html", "<p>hello pdf</p>"))
        Host.until { screen.binding.progressCircularlayout.visibility == View.GONE }
        val pdf = export(screen.binding.Pdfviewbtn)
        // The dialog after the name dialog is the progress dialog holding the questionanimation
        // view.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing && progress.findViewById<View>(R.id.questionanimation) != null)
        val at = SystemClock.uptimeMillis() + 1000
        // Waits until a main-looper task is scheduled at least one second ahead, the delayed step
        // that ends the export.
        Host.until { main.lastScheduledTaskTime.toMillis() >= at }
        // The PDF already holds the source text before the delay runs.
        assertTrue(PdfTextExtractor.getTextFromPage(PdfReader(pdf.path), 1).contains("<p>hello pdf</p>"))
        // The viewer starts only when that delayed task runs.
        assertNull(shadowOf(screen).nextStartedActivity)
        // One second of virtual time runs it: the progress dialog closes and the viewer starts.
        main.idleFor(Duration.ofSeconds(1))
        assertFalse(progress.isShowing)
        viewer(screen, pdf)
    }

    @Test
    fun webViewLoadsTheFileAndPrintsItToPdf() {
        val page = file("page.html", "<h1>Web</h1>")
        val screen = open<HtmlWebViewActivity>(page)
        assertEquals("file:///" + page.absolutePath, shadowOf(screen.binding.webview).lastLoadedUrl)
        assertEquals("page.html", screen.binding.toolbartext.text.toString())

        screen.binding.Pdfviewbtn.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        (ask.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText("no/dir")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // On a failed write the dialog closes, a toast reports it and the screen stays open.
        assertEquals("Conversion Failed", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        val pdf = export(screen.binding.Pdfviewbtn)
        assertEquals("Converted Successfully", ShadowToast.getTextOfLatestToast())
        // One page, because the web PDF writer here puts a single image on a single page.
        assertEquals(1, PdfReader(pdf.path).numberOfPages)
        viewer(screen, pdf)
    }
}

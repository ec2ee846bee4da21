/*
 * Robolectric tests for how HtmlBrowesActivity routes a file by its extension, whether the file
 * arrives as a view intent from another app, as a picker result or as a path extra. assertRoutes
 * replays one set of expectations through either Uri entry point. An .mhtml file goes to the code
 * view, .html and .xhtml show a choice dialog, .pdf goes to the PDF viewer, and anything else is
 * refused.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.widget.TextView
import com.rajat.pdfviewer.PdfViewerActivity
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** A document provider as another app has one: content://docs/d?n=<name>, DISPLAY_NAME = name. */
class Docs : ContentProvider() {
    /**
     * Files live under filesDir/docs, and the n query parameter picks one by name.
     */
    private fun file(uri: Uri) = File(context!!.filesDir, "docs/" + uri.getQueryParameter("n"))
    override fun onCreate() = true
    /**
     * Always returns one row whose display name is the file name, whatever the projection asks
     * for; the copy in the cache is named after it.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(file(uri).name)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** Opening files in HtmlBrowesActivity: from other apps, from the picker, from a path. */
@RunWith(RobolectricTestRunner::class)
class OpenFileTest {
    private val app = RuntimeEnvironment.getApplication()
    private val type = app.getString(R.string.type)

    @Before
    fun device() {
        Host.device()
        Robolectric.buildContentProvider(Docs::class.java).create("docs")
    }

    /** A document the provider serves, holding its own name as bytes. */
    private fun doc(name: String): Uri {
        File(app.filesDir, "docs").mkdirs()
        // The file holds its own name, so a copy can be compared byte for byte with that name.
        File(app.filesDir, "docs/$name").writeText(name)
        return Uri.parse("content://docs/d?n=$name")
    }

    private fun start(intent: Intent) =
        Robolectric.buildActivity(HtmlBrowesActivity::class.java, intent).setup().get()

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    private fun dialog() = ShadowDialog.getLatestDialog() as Dialog

    private fun text(id: Int) = dialog().findViewById<TextView>(id).text.toString()

    /** Each extension's route, for a document opened by [open]. */
    private fun assertRoutes(open: (Uri) -> Activity) {
        val mhtml = open(doc("a.mhtml"))
        val code = next(mhtml)
        assertEquals(HtmlCodeviewActivity::class.java.name, code.component!!.className)
        // The code view gets the path of the cache copy, not the content Uri.
        val copy = File(code.getStringExtra(type)!!)
        // The copy is named from DISPLAY_NAME, so it lands at cacheDir/a.mhtml.
        assertEquals(File(app.cacheDir, "a.mhtml").absolutePath, copy.absolutePath)
        assertArrayEquals("a.mhtml".toByteArray(), copy.readBytes())
        assertTrue(mhtml.isFinishing)

        val html = open(doc("b.html"))
        // A page file stops at a dialog showing its name, and the activity stays until a choice is
        // made.
        assertTrue(dialog().isShowing)
        assertEquals("b.html", text(R.id.filetext))
        assertFalse(html.isFinishing)
        open(doc("c.xhtml"))
        assertEquals("c.xhtml", text(R.id.filetext))

        val pdf = open(doc("d.pdf"))
        val viewer = next(pdf)
        assertEquals(PdfViewerActivity::class.java.name, viewer.component!!.className)
        // The PDF viewer gets the cache copy's path under its FILE_URL extra.
        assertEquals(File(app.cacheDir, "d.pdf").absolutePath, viewer.getStringExtra(PdfViewerActivity.FILE_URL))
        assertTrue(pdf.isFinishing)

        val txt = open(doc("e.txt"))
        // An unknown extension shows a toast and closes the screen.
        assertEquals("File Not Supported", ShadowToast.getTextOfLatestToast())
        assertTrue(txt.isFinishing)
    }

    @Test
    fun viewIntentFromAnotherAppRoutesByExtension() {
        // This Uri has no extension; it is used only to check intent resolution by MIME type.
        val uri = doc("x")
        for (mime in listOf("text/html", "application/xhtml+xml", "multipart/related", "application/pdf")) {
            val info = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime), 0)
            // The MIME type is the assertion message, so a failure names the type that did not
            // resolve to this activity.
            assertEquals(mime, HtmlBrowesActivity::class.java.name, info?.activityInfo?.name)
        }
        // setClass sends the view intent straight to the activity, so the routing then depends on
        // the file name alone.
        assertRoutes { start(Intent(Intent.ACTION_VIEW, it).setClass(app, HtmlBrowesActivity::class.java)) }
    }

    private fun browse(): Pair<Activity, Intent> {
        val a = start(Intent(app, HtmlBrowesActivity::class.java).putExtra(type, app.getString(R.string.browesfiles)))
        // Started with the browesfiles kind, the activity launches the picker for a result; this
        // returns that request intent.
        return a to shadowOf(a).nextStartedActivityForResult.intent
    }

    @Test
    fun pickerOpensChooserRoutesThePickAndClosesWhenCancelled() {
        val (_, chooser) = browse()
        // The picker is a chooser wrapped around ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        assertRoutes { uri ->
            val (a, request) = browse()
            // Delivering RESULT_OK with the Uri as data runs the same routing as a view intent.
            shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
            a
        }

        val (cancelled, request) = browse()
        // A cancelled pick leaves nothing to show, so the screen closes.
        shadowOf(cancelled).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun pathShowsChoiceDialogWhoseButtonsOpenEachViewAndMissingPathCloses() {
        val file = File(app.filesDir, "page.html").apply { writeText("<p>hi</p>") }
        val byPath = Intent(app, HtmlBrowesActivity::class.java).putExtra(type, file.path)

        val cancelled = start(byPath)
        assertEquals("page.html", text(R.id.filetext))
        // The size line uses the same formatter as the list rows.
        assertEquals(HtmlUtils.getSizeLengthFile(file.length()), text(R.id.filesize))
        // Cancel only dismisses the dialog; the activity stays open behind it.
        dialog().findViewById<android.view.View>(R.id.filecancel).performClick()
        assertFalse(dialog().isShowing)
        assertFalse(cancelled.isFinishing)

        // Each dialog button opens its viewer with the absolute path and then closes this screen.
        for ((button, target) in listOf(R.id.filecode to HtmlCodeviewActivity::class.java, R.id.filewebview to HtmlWebViewActivity::class.java)) {
            val a = start(byPath)
            dialog().findViewById<android.view.View>(button).performClick()
            val opened = next(a)
            assertEquals(target.name, opened.component!!.className)
            assertEquals(file.absolutePath, opened.getStringExtra(type))
            assertTrue(a.isFinishing)
        }

        // A path to a file that does not exist closes the screen at once.
        val missing = start(Intent(app, HtmlBrowesActivity::class.java).putExtra(type, File(app.filesDir, "gone.html").path))
        assertTrue(missing.isFinishing)
    }
}

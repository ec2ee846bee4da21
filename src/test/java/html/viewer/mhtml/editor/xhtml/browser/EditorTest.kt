/*
 * Robolectric tests for HtmlEditActivity opened on a file path. open() writes a small page to the
 * cache folder, starts the editor with its path and waits for the background load to fill the
 * text. One test walks the save dialog through an empty name, a bad name and a good one. The other
 * checks that both Back and the toolbar drawer button ask before leaving.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Editing a file from a list row's Edit. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): HtmlEditActivity {
        val src = File(app.cacheDir, "page.xhtml").apply { writeText("<p>old</p>") }
        val intent = Intent(app, HtmlEditActivity::class.java).putExtra(app.getString(R.string.type), src.path)
        val editor = Robolectric.buildActivity(HtmlEditActivity::class.java, intent).setup().get()
        // The expected text ends in a newline that the file lacks, because the loader adds one.
        // until is used because the load finishes off the main thread.
        Host.until { editor.binding.bigtext.text.toString() == "<p>old</p>\n" }
        return editor
    }

    @Test
    fun saveRefusesAnEmptyNameThenWritesTheEditedTextToDocuments() {
        val editor = open()
        editor.binding.bigtext.setText("<p>new</p>")
        // Pdfviewbtn opens the save dialog, and the latest dialog is taken right after the click.
        editor.binding.Pdfviewbtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // An empty name is refused: the toast repeats the dialog's own title text and the dialog
        // stays open.
        dialog.findViewById<View>(R.id.donee).performClick()
        assertEquals(dialog.findViewById<TextView>(R.id.mtitle).text, ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(editor.isFinishing)

        // A slash puts the target inside a no folder that does not exist, and the test expects the
        // failure toast with the editor still open.
        dialog.findViewById<EditText>(R.id.first).setText("no/dir")
        dialog.findViewById<View>(R.id.donee).performClick()
        assertEquals("not saved", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)

        dialog.findViewById<EditText>(R.id.first).setText("copy")
        dialog.findViewById<View>(R.id.donee).performClick()
        // The saved file takes the source's .xhtml extension. Its content has no trailing newline,
        // so the text is written as set, not as loaded.
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "copy.xhtml")
        assertEquals("<p>new</p>", saved.readText())
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        assertTrue(editor.isFinishing)
    }

    @Test
    fun backAsksFirstNoStaysYesLeaves() {
        val editor = open()
        // The dialog is fetched again on each use, so the assertions always see the dialog shown
        // most recently.
        fun ask(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
        editor.onBackPressed()
        assertEquals("Do you want to go back?", ask().findViewById<TextView>(android.R.id.message)!!.text)
        ask().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling runs the dismissal that the button click posts, before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ask().isShowing)
        assertFalse(editor.isFinishing)

        // The toolbar's drawer button leads to the same confirmation as Back.
        editor.binding.drawer.performClick()
        ask().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing)
    }
}

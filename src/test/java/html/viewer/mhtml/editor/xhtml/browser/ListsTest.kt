/*
 * Robolectric tests for HtmlFileListActivity and its rows. Before each test, device() adds shared
 * storage, registers Media under the media authority, writes five small files and empties the
 * Paper book, so stored favourites and recents start blank. Helpers open a list, wait for its
 * progress circle to hide and read rows from the RecyclerView. The tests then check which files
 * each kind lists, plus favourites, recents, search and the row menu's edit, share and delete.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.rajat.pdfviewer.PdfViewerActivity
import html.viewer.mhtml.editor.xhtml.browser.adapter.HtmlFilelistAdapter
import html.viewer.mhtml.editor.xhtml.browser.databinding.AdapteritemBinding
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import io.paperdb.Paper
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
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/**
 * The file lists the home tiles open, and what their rows do. The host has no
 * MediaStore: Media answers its query with the files in the app's "media" folder.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder Media lists; it is set in device() before any test body runs.
     */
    private lateinit var dir: File

    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply {
                // Every query returns all files, whatever the selection, sorted by path, so
                // "Alpha.html" comes before "beta.HTML". Choosing files by kind is left to the
                // app.
                context!!.getExternalFilesDir("media")!!.listFiles()!!.sorted().forEach {
                    // lastModified is in milliseconds; dividing by 1000 gives seconds.
                    addRow(arrayOf(it.path, it.nameWithoutExtension, it.length(), it.lastModified() / 1000))
                }
            }
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun device() {
        Host.device()
        Robolectric.setupContentProvider(Media::class.java, "media")
        dir = app.getExternalFilesDir("media")!!
        // Each file holds "<p>x</p>", which is 8 bytes; e.txt belongs to none of the list kinds.
        for (n in listOf("Alpha.html", "beta.HTML", "c.xhtml", "d.mhtml", "e.txt")) File(dir, n).writeText("<p>x</p>")
        Paper.init(app)
        // destroy clears every key, so favourites and recents from an earlier test do not carry
        // over.
        Paper.book().destroy()
    }

    private fun open(kind: Int) =
        open(Intent(app, HtmlFileListActivity::class.java).putExtra(app.getString(R.string.type), app.getString(kind)))

    private fun open(intent: Intent): HtmlFileListActivity {
        val a = Robolectric.buildActivity(HtmlFileListActivity::class.java, intent).setup().get()
        // The progress circle hides when the background load is done, so the list is filled once
        // this returns.
        Host.until { a.binding.progressCircularlayout.visibility == View.GONE }
        return a
    }

    private fun row(a: HtmlFileListActivity, i: Int): AdapteritemBinding {
        // Idling lets the RecyclerView lay out pending changes. A row that has not been laid out
        // has no holder, and the cast then fails.
        shadowOf(Looper.getMainLooper()).idle()
        return (a.binding.fileRv.findViewHolderForAdapterPosition(i) as HtmlFilelistAdapter.ViewHolder).binding
    }

    private fun names(a: HtmlFileListActivity) =
        (0 until a.binding.fileRv.adapter!!.itemCount).map { row(a, it).appName.text.toString() }

    private fun extra(i: Intent) = i.getStringExtra(app.getString(R.string.type))

    private fun menu(a: HtmlFileListActivity, id: Int) {
        row(a, 0).menu.performClick()
        // Fires the popup item directly, as if tapped, and always on the first row.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(id, 0)
    }

    private fun yes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTileListsItsKindOnly() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.idmain.htmlviewer.performClick()
        // Uses the intent the html tile really started, so the tile's extra is checked end to end.
        val html = open(shadowOf(home).nextStartedActivity)
        assertEquals(listOf("Alpha.html", "beta.HTML"), names(html))
        val r = row(html, 0)
        // 8 bytes is 8 / 1024 ≈ 0.0078 Kb, shown rounded to two places as 0.01 Kb.
        assertEquals("0.01 Kb", r.fileSize.text.toString())
        assertEquals(HtmlUtils.getfileDate(File(dir, "Alpha.html").lastModified()), r.date.text.toString())
        assertEquals(listOf("c.xhtml"), names(open(R.string.xhtml_view)))
        assertEquals(listOf("d.mhtml"), names(open(R.string.mhtml_view)))
        // The fab opens the file picker screen, which is identified by the browesfiles kind.
        html.binding.fab.performClick()
        assertEquals(app.getString(R.string.browesfiles), extra(shadowOf(html).nextStartedActivity))
    }

    @Test
    fun convertedListsDocumentsFolderElsePlaceholder() {
        // With the documents folder empty, the placeholder shows.
        assertEquals(View.VISIBLE, open(R.string.convertedfile).binding.noFile.visibility)
        val docs = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        File(docs, "x.pdf").writeText("%PDF")
        File(docs, "y.html").writeText("y")
        val a = open(R.string.convertedfile)
        assertEquals(View.GONE, a.binding.noFile.visibility)
        // The folder's order is not fixed, so names are compared as a set and the PDF row is found
        // by index.
        assertEquals(setOf("x.pdf", "y.html"), names(a).toSet())
        row(a, names(a).indexOf("x.pdf")).parent.performClick()
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun heartTogglesFavouriteAndFavouritesTileListsIt() {
        val heart = row(open(R.string.html_view), 0).favouriteFiles
        heart.performClick()
        // createdFromResId tells which drawable the heart was last given.
        assertEquals(R.drawable.ic_favfilled, shadowOf(heart.drawable).createdFromResId)
        // Favourites store full paths, not names.
        assertEquals(listOf(File(dir, "Alpha.html").path), HtmlUtils.getFavourite(app))
        val fav = open(R.string.favorites)
        assertEquals(listOf("Alpha.html"), names(fav))
        val again = row(fav, 0).favouriteFiles
        again.performClick()
        assertEquals(R.drawable.ic_favunfill, shadowOf(again.drawable).createdFromResId)
        assertEquals(emptyList<String>(), HtmlUtils.getFavourite(app))
    }

    @Test
    fun openingRowsRecordsRecentsReopenedLast() {
        val a = open(R.string.html_view)
        // Opens Alpha, then beta, then Alpha again; only the first started intent is checked.
        for (i in listOf(0, 1, 0)) row(a, i).parent.performClick()
        val first = shadowOf(a).nextStartedActivity
        assertEquals(HtmlBrowesActivity::class.java.name, first.component!!.className)
        assertEquals(File(dir, "Alpha.html").path, extra(first))
        // Reopening moves Alpha after beta instead of adding a duplicate, so recents are listed in
        // order of last opening.
        assertEquals(listOf("beta.HTML", "Alpha.html"), names(open(R.string.recentFiles)))
    }

    @Test
    fun searchNarrowsByNameAndCancelClears() {
        val a = open(R.string.html_view)
        val b = a.binding
        b.actionSearch.performClick()
        assertEquals(View.VISIBLE, b.search.visibility)
        b.searchbar.setText("ALP")
        // Filtering runs off the main thread, so the test waits for the count to change.
        Host.until { b.fileRv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Alpha.html"), names(a))
        // Cancel shows the toolbar again and brings back every row.
        b.cancel.performClick()
        Host.until { b.fileRv.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, b.toolbar1.visibility)
        assertEquals(listOf("Alpha.html", "beta.HTML"), names(a))
    }

    @Test
    fun rowMenuEditsSharesAndDeletesTheFile() {
        val a = open(R.string.html_view)
        val f = File(dir, "Alpha.html")
        menu(a, R.id.mEdit)
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(HtmlEditActivity::class.java.name, edit.component!!.className)
        assertEquals(f.path, extra(edit))
        menu(a, R.id.mshare)
        // Share wraps an ACTION_SEND in a chooser. Its stream is a content Uri from the app's
        // .provider authority whose last segment is the file name.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(app.packageName + ".provider", uri.authority)
        assertEquals(f.name, uri.lastPathSegment)
        menu(a, R.id.mdelete)
        yes()
        // In an ordinary kind list, Delete removes both the file on disk and its row.
        assertFalse(f.exists())
        assertEquals(listOf("beta.HTML"), names(a))
    }

    @Test
    fun deleteInRecentsAndFavouritesDropsOnlyTheEntry() {
        val f = File(dir, "c.xhtml")
        for ((kind, key) in listOf(R.string.recentFiles to "mrecent", R.string.favorites to "fav")) {
            // Seeds the stored list directly under the key read for that kind.
            Paper.book().write(key, arrayListOf(f.path))
            val a = open(kind)
            menu(a, R.id.mdelete)
            yes()
            // The file survives; only the stored entry and the row are removed.
            assertTrue(f.exists())
            assertEquals(0, a.binding.fileRv.adapter!!.itemCount)
            assertEquals(emptyList<String>(), Paper.book().read<List<String>>(key))
        }
    }
}

/*
 * Robolectric tests for MainActivity. Each test builds a fresh home screen and reads the intents
 * it starts from the shadow's queue, one per next call, so each click that starts something is
 * matched by exactly one read. The tests cover the storage figures from stubbed StatFs data, the
 * tiles that open lists and the file picker, the drawer's outgoing intents, the store fallback and
 * the exit dialog shown on Back.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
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
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The home screen: storage figures, tiles and drawer, the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store path for this package. The rate intents use it with the market scheme, and web is
     * its https form, which the share text ends with.
     */
    private val store = "details?id=" + app.packageName
    private val web = "https://play.google.com/store/apps/$store"

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Takes and removes the oldest unread started intent; returns null when none is queued.
     */
    private fun next(home: MainActivity): Intent = shadowOf(home).nextStartedActivity

    private fun pick(home: MainActivity, id: Int): Intent {
        // Fires the drawer item as if it were tapped, then returns what it started.
        home.binding.navView.menu.performIdentifierAction(id, 0)
        return next(home)
    }

    @Test
    fun showsStorageFiguresAndAnimatesToTheUsedShare() {
        // The block count for one gigabyte at the shadow's block size, so the figures below read
        // in whole gigabytes.
        val gb = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE
        // registerStats takes total, free and available blocks: 64, 20 and 16 GB. The screen shows
        // 16 GB, the available count, not the free one.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 64 * gb, 20 * gb, 16 * gb)
        val home = home()
        assertEquals("64 GB", home.binding.idmain.totalmemory.text.toString())
        assertEquals("16 GB", home.binding.idmain.freespace.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three seconds of animation, the used share is (64 − 16) / 64 = 75 percent.
        assertEquals(75, home.binding.idmain.progressBar1.progress)

        // With half a gigabyte available the screen shows 0 GB, and the bar reaches 100 even
        // though 0.5 of 64 GB is still available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 64 * gb, 1 * gb, gb / 2)
        val low = home()
        assertEquals("0 GB", low.binding.idmain.freespace.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(100, low.binding.idmain.progressBar1.progress)
    }

    @Test
    fun tilesOpenTheirListsAndManageOpensThePicker() {
        val home = home()
        val m = home.binding.idmain
        val type = app.getString(R.string.type)
        // Maps each tile to the list kind it must send; each click must yield one
        // HtmlFileListActivity intent carrying that kind under the type extra.
        mapOf<View, Int>(
            m.htmlviewer to R.string.html_view, m.xhtmlViewer to R.string.xhtml_view,
            m.mhtmlviewer to R.string.mhtml_view, m.savedfile to R.string.convertedfile,
            m.fav to R.string.favorites, m.recent to R.string.recentFiles
        ).forEach { (tile, kind) ->
            tile.performClick()
            val list = next(home)
            assertEquals(HtmlFileListActivity::class.java.name, list.component!!.className)
            assertEquals(app.getString(kind), list.getStringExtra(type))
        }
        m.manage.performClick()
        val browse = next(home)
        assertEquals(HtmlBrowesActivity::class.java.name, browse.component!!.className)
        assertEquals(app.getString(R.string.browesfiles), browse.getStringExtra(type))
    }

    /** The drawer slides as it is drawn; Robolectric draws no frames, so the test runs them. */
    private fun slide(drawer: View) = repeat(40) {
        // computeScroll advances the drawer's settle animation one step; 40 steps of 20 ms give it
        // 800 ms of looper time.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        val home = home()
        val drawer = home.binding.drawerLayout
        // The toolbar button opens the drawer from the start side.
        home.binding.idmain.drawer.performClick()
        slide(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // Feedback starts a chooser that wraps an ACTION_SEND bound to one mail app package with a
        // fixed recipient.
        val mail = pick(home, R.id.feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
            pick(home, R.id.moreapps).dataString)
        assertEquals("https://policy.example/privacy-policy.html", pick(home, R.id.privacy).dataString)
        // Rate tries the market scheme first. Here nothing checks whether an activity resolves, so
        // the start succeeds and no fallback happens.
        assertEquals("market://$store", pick(home, R.id.rate).dataString)
        val share = pick(home, R.id.share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(web))
        // Each pick also closes the drawer, and the slide lets that close finish.
        slide(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStoreApp() {
        val home = home()
        // checkActivities(true) makes starting an unresolved intent throw, as on a device with no
        // store app. Only the web URL gets a resolver, so rate has to fall back to it.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Web" } })
        assertEquals(web, pick(home, R.id.rate).dataString)
    }

    @Test
    fun backShowsExitDialogWhoseRateOpensTheStoreAndExitFinishes() {
        val home = home()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // Rate in the exit dialog dismisses the dialog and starts the market intent, while the
        // home screen stays open.
        dialog.findViewById<View>(R.id.rateBtn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("market://$store", next(home).dataString)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        // Exit is the only button here that finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitBtn).performClick()
        assertTrue(home.isFinishing)
    }
}

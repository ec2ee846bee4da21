/*
 * Home screen: it shows the total and free space of the device's data partition in whole
 * gigabytes, plus a used-space progress bar, and sends each card tap to another screen. Every
 * file-list card starts HtmlFileListActivity with one extra, keyed by the R.string.type text, that
 * names the list kind. The manage card does the same for HtmlBrowesActivity. Drawer items open
 * store, share, mail and policy pages through implicit intents and then close the drawer. Back
 * shows a custom exit dialog instead of leaving at once.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import html.viewer.mhtml.editor.xhtml.browser.databinding.DrawerLayoutBinding
import java.io.File

class MainActivity : AppCompatActivity() {

    lateinit var binding: DrawerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The internal data partition, not removable storage.
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalblock = stat.blockCountLong

        // Block count times block size, kept in Long so large volumes fit.
        val Freemem = availableBlocks * blockSize
        val Totalmem = totalblock * blockSize
        val freespace = formatSize(Freemem)
        val Totalspace = formatSize(Totalmem)

        binding.idmain.totalmemory.text = "$Totalspace GB"
        binding.idmain.freespace.text = "$freespace GB"

        // Used percent comes from the rounded GB strings: ((free − total)·100 / total)·(−1). E.g.
        // total 64 and free 16 give (16 − 64)·100/64 = −75, negated to 75. Under 1 GB total, both
        // strings are "0", so the result is 0/0 = NaN, which toInt turns into 0.
        var freeMinusTotal = freespace.toFloat() - Totalspace.toFloat()
        var usedPercent = ((freeMinusTotal * 100) / Totalspace.toFloat()) * (-1)

        binding.idmain.manage.setOnClickListener {
            startActivity(
                Intent(
                    this@MainActivity,
                    HtmlBrowesActivity::class.java
                ).putExtra(
                    getString(
                        R.string.type
                    ), getString(R.string.browesfiles)
                )
            )

        }

        // toInt truncates, e.g. 75.9 becomes 75.
        binding.idmain.progressBar1.animateProgress(2000, 0, usedPercent.toInt())

        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Every item runs its action and then closes the drawer; returning true marks the tapped
        // item as selected.
        binding.navView.setNavigationItemSelectedListener {
            when (it.itemId) {

                R.id.feedback -> {
                    feedback()
                }
                R.id.moreapps -> {
                    moreApps()
                }
                R.id.privacy -> {
                    privacyPolicy()

                }
                R.id.rate -> {
                    rateUsOnPlayStore()
                }
                R.id.share -> {
                    shareApp()
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            true
        }

        binding.idmain.drawer.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.idmain.htmlviewer.setOnClickListener {
            openFileList(getString(R.string.html_view))
        }

        binding.idmain.xhtmlViewer.setOnClickListener {
            openFileList(getString(R.string.xhtml_view))

        }

        binding.idmain.mhtmlviewer.setOnClickListener {
            openFileList(getString(R.string.mhtml_view))

        }

        binding.idmain.savedfile.setOnClickListener {
            openFileList(getString(R.string.convertedfile))

        }
        binding.idmain.fav.setOnClickListener {
            openFileList(getString(R.string.favorites))

        }

        binding.idmain.recent.setOnClickListener {
            openFileList(getString(R.string.recentFiles))

        }


    }

    /**
     * The extra's value is the string resource text in the current locale, so the receiving screen
     * must compare against the same resource.
     */
    fun openFileList(type: String){
        startActivity(
            Intent(
                this@MainActivity,
                HtmlFileListActivity::class.java
            ).putExtra(
                getString(
                    R.string.type
                ), type
            )
        )
    }

    // Scales the byte count down to whole gigabytes and groups the digits with commas
    private fun formatSize(size: Long): String {
        var size = size
        // Always divided by 1024 three times, as the callers label the result GB, rounded down.
        // E.g. 5,368,709,120 → 5; 536,870,912 (512 MB) → 0.
        size /= 1024L * 1024 * 1024
        val resultBuffer = StringBuilder(size.toString())
        // Commas go in every three digits from the right, e.g. "1234" starts at offset 1 and gives
        // "1,234"; three digits or fewer get none.
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }
        return resultBuffer.toString()
    }

    private fun rateUsOnPlayStore() {
        // The store app's market: scheme is tried first; if no app handles it,
        // ActivityNotFoundException switches to the web page.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=html.viewer.mhtml.editor.xhtml.browser")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=html.viewer.mhtml.editor.xhtml.browser")
                )
            )
        }
    }

    private fun shareApp() {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_fullname)
            )
            // The template expands before trimIndent runs, so the lines share no indent and the
            // text begins with a whitespace-only line, then the recommendation, a blank line and
            // the store link.
            val shareMessage = """
    ${"\nLet me recommend you this application\n\n"}https://play.google.com/store/apps/details?id=html.viewer.mhtml.editor.xhtml.browser
    """.trimIndent()
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_fullname)))
        } catch (e: Exception) {
        }
    }

    private fun moreApps() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun feedback() {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND);
            val emailid = arrayOf("feedback@example.com")
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.feedback) + " " + getString(R.string.app_fullname)
            )
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailid);
            // The text/html type together with setPackage limits the send to a single mail app
            // package, so the chooser lists only that app.
            emailIntent.setType("text/html");
            emailIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(emailIntent, "Send mail"));
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun privacyPolicy() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy-policy.html")
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back never closes the screen directly; it shows a cancelable dialog instead.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this@MainActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.backpress)
        // A transparent window background lets the layout's cards show their own shape.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val exit = dialog.findViewById<CardView>(R.id.exitBtn)
        val rate = dialog.findViewById<CardView>(R.id.rateBtn)
        // finishAffinity closes this activity and every activity below it in the task.
        exit.setOnClickListener { finishAffinity() }
        // The rate card closes the dialog first, then opens the store page, with the same fallback
        // as the drawer item.
        rate.setOnClickListener {
            dialog.dismiss()
            rateUsOnPlayStore()
        }



        dialog.show()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}

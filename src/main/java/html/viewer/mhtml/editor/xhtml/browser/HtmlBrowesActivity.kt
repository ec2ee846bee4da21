/*
 * Routes a file to a viewer chosen by its extension. The file comes from one of three places: a
 * Uri in the launching intent, a path passed as a string extra, or a document the user picks
 * through the system chooser when that extra equals the browse-files string. Each Uri is turned
 * into a File by MyhtmlFileUtil.from. Then .mhtml goes straight to HtmlCodeviewActivity, .pdf goes
 * to PdfViewerActivity, and .html or .xhtml goes to showViewChoiceDialog, which lets the user pick
 * the code view or the web view. In most branches the activity calls finish() after it hands the
 * file off or finds nothing it can open.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.rajat.pdfviewer.PdfViewerActivity

import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import html.viewer.mhtml.editor.xhtml.browser.utils.MyhtmlFileUtil

import java.io.File
import java.util.Locale

class HtmlBrowesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra under the type key has two roles: it is either the marker that asks to browse
        // for a file or a path to a file.
        val value = intent.getStringExtra(getString(R.string.type))
        // A Uri in the intent data is checked first, so it wins when the type extra is also set.
        val data = intent.data
        if (data != null) {
            val file = MyhtmlFileUtil.from(this, data)
            // Lowercasing with Locale.ROOT makes "PAGE.MHTML" and "page.mhtml" match the same way
            // whatever the device locale is.
            if (file.absolutePath.lowercase(Locale.ROOT).endsWith(".mhtml")) {
                startActivity(
                    Intent(this, HtmlCodeviewActivity::class.java).putExtra(
                        getString(R.string.type), file.absolutePath
                    )
                )
                finish()
            } else if (file.absolutePath.lowercase(Locale.ROOT).endsWith(".html") || file.absolutePath
                    .lowercase(Locale.ROOT).endsWith(
                        ".xhtml"
                    )
            ) {
                // HTML and XHTML files do not call finish here; the activity stays open behind the
                // dialog until the user picks a view.
                showViewChoiceDialog(file.absolutePath, this)
            } else if (file.absolutePath.lowercase(Locale.ROOT)
                    .endsWith(".pdf")
            ) {
                startActivity(
                    PdfViewerActivity.launchPdfFromPath(
                        this,
                        file.absolutePath,
                        file.name,
                        "",
                        false
                    )
                )
                finish()
            } else {
                // Any other extension, including a file with no extension at all, ends here with a
                // short toast.
                Toast.makeText(this, "File Not Supported", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else if (value != null) {
            if (value == getString(R.string.browesfiles)) {

                // The callback repeats the extension routing of the Uri branch above, this time on
                // the document the user picked.
                val startForResult =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                        if (result.resultCode == RESULT_OK) {
                            val resultIntent = result.data
                            if (resultIntent != null) {
                                val data = resultIntent.data
                                val file = MyhtmlFileUtil.from(this, data!!)
                                if (file.absolutePath.lowercase(Locale.ROOT)
                                        .endsWith(".mhtml")
                                ) {
                                    startActivity(
                                        Intent(
                                            this@HtmlBrowesActivity,
                                            HtmlCodeviewActivity::class.java
                                        ).putExtra(
                                            getString(R.string.type),
                                            file.absolutePath
                                        )
                                    )
                                    finish()
                                } else if (file.absolutePath.lowercase(Locale.ROOT)
                                        .endsWith(".html") || file.absolutePath
                                        .lowercase(Locale.ROOT).endsWith(
                                            ".xhtml"
                                        )
                                ) {
                                    // As in the Uri branch, this case leaves the activity open so
                                    // the choice dialog has a host.
                                    showViewChoiceDialog(file.absolutePath, this)


                                }
                                else if (file.absolutePath.lowercase(Locale.ROOT)
                                        .endsWith(".pdf")
                                )
                                {
                                    startActivity(
                                        PdfViewerActivity.launchPdfFromPath(
                                            this,
                                            file.absolutePath,
                                            file.name,
                                            "",
                                            false
                                        )
                                    )
                                    finish()
                                }
                                else {

                                    Toast.makeText(
                                        this,
                                        "File Not Supported",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    finish()
                                }
                            }
                        } else {
                            // A cancelled or failed pick closes the activity, so no empty screen
                            // is left behind.
                            finish()
                            Log.d("TAG", "fail:")
                        }
                    }
                val controlIntent =
                    Intent(Intent.ACTION_GET_CONTENT)
                controlIntent.type = "*/*"
                // Flag for all Uri permision ti granted to other apps for accessing data
                controlIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                controlIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // Wrapping the intent in createChooser titles the picker "Open File" and shows the
                // app list even if the user has set a default handler.
                startForResult.launch(Intent.createChooser(controlIntent, "Open File"))


            } else {
                // Any extra value other than the browse marker is treated as a file path; if no
                // file exists there, the activity closes silently.
                val file = File(value)
                if (file.exists()) {
                    showViewChoiceDialog(file.absolutePath, this)
                } else {
                    finish()
                }


            }
        } else {
            // With neither a Uri nor an extra there is nothing to open.
            finish()
        }
    }


    /**
     * Shows a dialog with the file's name and formatted size and two cards. Each card passes the
     * absolute path under the type key to either HtmlCodeviewActivity or HtmlWebViewActivity.
     * context is used to launch the target, while finish() always acts on this activity.
     */
    fun showViewChoiceDialog(path: String, context: Context) {
        val file = File(path)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.html_ask_dialoge_layout)
        // The transparent window background lets the layout's own card shapes show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val webViewCard = dialog.findViewById<CardView>(R.id.filewebview)
        val cancelButton = dialog.findViewById<ImageView>(R.id.filecancel)
        val nameText = dialog.findViewById<TextView>(R.id.filetext)
        val sizeText = dialog.findViewById<TextView>(R.id.filesize)
        val codeViewCard = dialog.findViewById<CardView>(R.id.filecode)
        nameText.text = file.name
        // The size is formatted from the byte count; File.length returns 0 for a file that does
        // not exist.
        sizeText.text = HtmlUtils.getSizeLengthFile(file.length())
        // Cancelling only closes the dialog; the activity is not finished.
        cancelButton.setOnClickListener { dialog.cancel() }
        codeViewCard.setOnClickListener {
            dialog.dismiss()
            context.startActivity(
                Intent(
                    context,
                    HtmlCodeviewActivity::class.java
                ).putExtra(
                    context.getString(R.string.type),
                    file.absolutePath
                )
            )
            // Finishing after the handoff takes this routing activity off the back stack, so
            // pressing Back from the viewer does not show it again.
            finish()
        }
        webViewCard.setOnClickListener {
            dialog.dismiss()
            context.startActivity(
                Intent(
                    context,
                    HtmlWebViewActivity::class.java
                ).putExtra(
                    context.getString(R.string.type),
                    file.absolutePath
                )
            )
            finish()
        }
        dialog.show()
    }
}

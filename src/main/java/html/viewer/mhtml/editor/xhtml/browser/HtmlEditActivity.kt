/*
 * Loads a file named by an intent extra into an editable text field and saves the edited text
 * under a user-chosen name, keeping the original extension, in the app's external Documents
 * directory. The file is read on a single background thread, and the text is posted to the view on
 * the main thread through handler. Going back asks for confirmation first. The save button opens a
 * full-screen naming dialog whose Done action calls savehtml and closes the editor only when the
 * write succeeded.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityEditBinding
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HtmlEditActivity : AppCompatActivity() {
    /**
     * Holds the value of the extra keyed by the R.string.type string, or empty when the intent has
     * no extras.
     */
    lateinit var path: String
    lateinit var file: File
    lateinit var binding: ActivityEditBinding
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts empty, so a missing file still results in an empty editor rather than an error.
     */
    var filetext = StringBuilder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras == null) {
            path = ""
        } else {
            path = intent.extras!!.getString(getString(R.string.type), "")
        }
        // File("") does not exist, so an empty path leaves the editor empty.
        file = File(path)
        binding.toolbartext.text = file.name
        binding.drawer.setOnClickListener {
            onBackPressed()
        }
        executor.execute {
            if (file.exists()) {
                filetext = HtmlUtils.readFileTextOrEmpty(file)
            }
            // This is posted whether or not the file existed, so the field is always set once.
            handler.post {
                binding.bigtext.setText(filetext.toString())
            }
        }
        binding.Pdfviewbtn.setOnClickListener {
            // Passing back = false means closing the name dialog leaves the editor open.
            Save(false,file)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    /**
     * Both the system back action and the drawer button go through this confirmation before
     * finishing.
     */
    override fun onBackPressed() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Alert")
            .setMessage("Do you want to go back?")
            .setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    /**
     * When back is true, dismissing with the cross button also finishes the activity.
     */
    fun Save(back: Boolean,file: File) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.name)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val cross = dialog.findViewById<CardView>(R.id.mcancel)
        val titleText = dialog.findViewById<TextView>(R.id.mtitle)
        val nameField = dialog.findViewById<EditText>(R.id.first)
        val done = dialog.findViewById<CardView>(R.id.donee)

        titleText.text = "Please Enter the File Name"
        nameField.hint = "Please Enter here"
        cross.setOnClickListener {
            dialog.dismiss()
            if (back)
                finish()

        }

        done.setOnClickListener {
            // Any non-empty text is accepted. For example, "notes" with an original file
            // "page.html" becomes "notes.html".
            if (nameField.text.toString().length > 0) {
                val filename=nameField.text.toString()+"."+file.extension
                // The editor closes only when the save succeeded, so failed edits are not lost.
                if (savehtml(this,binding.bigtext.text.toString(),filename))
                    finish()
            } else {
                // The dialog's title text doubles as the prompt when the name is empty.
                Toast.makeText(this, titleText.text.toString(), Toast.LENGTH_SHORT).show()
            }


        }

        dialog.show()
        val width = WindowManager.LayoutParams.MATCH_PARENT
        // Both dimensions are MATCH_PARENT, so the naming dialog fills the screen.
        val height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.setLayout(width, height)
    }

    /**
     * Writes the text as a new file in the app's Documents directory and returns true on success.
     * FileOutputStream truncates an existing file of the same name, so that file is overwritten.
     */
    fun savehtml(context: Context, text: String, filename:String): Boolean {
        val path = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), ""
        ).path

        val file = File(path, filename)
        try {
            // Kotlin's toByteArray encodes as UTF-8.
            // use closes the stream even when the write throws.
            FileOutputStream(file).use { it.write(text.toByteArray()) }
            // Reached only when write and close succeed. Failures are printed and shown as a
            // toast, and false is returned.
            Toast.makeText(context,"saved", Toast.LENGTH_SHORT).show()
            // Logs the saved path.
            Log.e(ContentValues.TAG, "File Save : " + file.getPath());
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Toast.makeText(context,"not saved", Toast.LENGTH_SHORT).show()
        return false
    }
}

/*
 * Lists HTML-type files in a RecyclerView, choosing the source from the "type" extra: a MediaStore
 * scan by extension, the app's documents folder, a stored recent-files list or the favourites
 * list. onCreate wires the toolbar, search and button handlers, then hands the chosen loader to
 * the single-thread executor, which appends HtmlFIleModel rows to htmlfilelist. When the loader
 * returns, a main-thread post builds the adapter from that list and shows the empty-state view if
 * nothing was found. Only after that can search text drive the adapter's filter.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import html.viewer.mhtml.editor.xhtml.browser.adapter.HtmlFilelistAdapter
import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityFilelisrBinding
import html.viewer.mhtml.editor.xhtml.browser.model.HtmlFIleModel
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import io.paperdb.Paper
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HtmlFileListActivity : AppCompatActivity() {
    lateinit var binding: ActivityFilelisrBinding
    /**
     * Filled by one loader on the worker thread and then handed to the adapter on the main thread.
     * It gets a fresh list in onCreate before the scan starts.
     */
    lateinit var htmlfilelist:ArrayList<HtmlFIleModel>
    lateinit var adapter: HtmlFilelistAdapter
    /**
     * A single worker thread, so the file scan runs off the main thread and only one scan runs at
     * a time. It is shut down when the screen is destroyed.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Carries UI work from the executor back to the main thread, where views must be touched.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the requested list kind, which is compared against string resources to pick the
     * loader. It stays empty when no extras arrive, and then it matches no branch.
     */
    var type:String=""
    /**
     * Holds the last path list read by getrecentfiles or getfavourites. The MediaStore and folder
     * loaders do not use it.
     */
    var allpathlist = listOf<String?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilelisrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        htmlfilelist= ArrayList<HtmlFIleModel>()
        if (intent.extras!=null){
            // Bundle.getString with a default yields "" when the key is missing, so type is never
            // null.
            type=intent.extras!!.getString(getString(R.string.type),"")
        }
        binding.searchbar.setBackgroundResource(android.R.color.transparent)

        binding.actionSearch.setOnClickListener {
            binding.toolbar1.visibility = View.GONE
            binding.search.visibility = View.VISIBLE
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the keyboard open for the search field as it becomes visible.
            imm.toggleSoftInputFromWindow(binding.searchbar.applicationWindowToken, InputMethodManager.SHOW_FORCED or InputMethodManager.SHOW_IMPLICIT, 0)
            binding.searchbar.requestFocus()
        }
        binding.cancel.setOnClickListener { view ->
            binding.toolbar1.visibility = View.VISIBLE
            binding.search.visibility = View.GONE
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Once the watcher is attached, clearing the text also re-runs the adapter's filter
            // with an empty query.
            binding.searchbar.setText("")
        }

        binding.fab.setOnClickListener {
            val intent = Intent(this,HtmlBrowesActivity::class.java)
                .putExtra(getString(R.string.type),getString(R.string.browesfiles))
            startActivity(intent)
        }
        binding.drawer.setOnClickListener {
                onBackPressed()


        }
        // At most one branch runs. If type matches none, htmlfilelist stays empty and the post
        // below shows the no-file view.
        executor.execute {
            if (type == getString(R.string.html_view)) {
                handler.post { binding.toolbartext.text = getString(R.string.html_view) }
                gethtmlfile(".html")

            } else if (type == getString(R.string.xhtml_view)) {
                handler.post { binding.toolbartext.text = getString(R.string.xhtml_view) }
                gethtmlfile(".xhtml")

            } else if (type == getString(R.string.mhtml_view)) {
                handler.post { binding.toolbartext.text = getString(R.string.mhtml_view) }
                gethtmlfile(".mhtml")

            } else if (type == getString(R.string.convertedfile)) {
                handler.post { binding.toolbartext.text = getString(R.string.convertedfile) }
                // Lists the app-specific Documents folder on external storage.
                getconvertedfile(directoryName = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "").absolutePath)

            } else if (type==getString(R.string.favorites)){
                handler.post { binding.toolbartext.text = getString(R.string.favorites) }
                getfavourites()
            }else if (type==getString(R.string.recentFiles)){
                handler.post { binding.toolbartext.text = getString(R.string.recentFiles) }
                getrecentfiles()
            }
            // Posted after the scan has finished, so the adapter gets the complete list. The
            // watcher is added here, after adapter is assigned, so typing can never reach the
            // uninitialised adapter.
            handler.post {
                binding.progressCircularlayout.visibility = View.GONE
                adapter = HtmlFilelistAdapter(this, htmlfilelist,type)
                binding.fileRv.adapter = adapter
                binding.actionSearch.visibility = View.VISIBLE
                binding.fileRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.fileRv.itemAnimator = DefaultItemAnimator()
                // Checked on the unfiltered list, so the empty view reflects the load result and
                // not a search.
                if (htmlfilelist.size == 0) {
                    showNoFile()
                }
                binding.searchbar.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        adapter.filter.filter(s)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor from taking new tasks; a scan already running is allowed to finish.
        executor.shutdown()
    }

    /**
     * Paper must be initialised with a context before book() is read. Reads the paths stored under
     * "mrecent", or an empty list if none are stored. Keeps their stored order and skips files
     * that no longer exist, taking size and date from the file itself.
     */
    fun getrecentfiles(){
        Paper.init(this)
        allpathlist = Paper.book()
            .read<ArrayList<String>>("mrecent", ArrayList<String>())
        Log.d("TAG", "listrecvent:"+allpathlist.size)
        for (i in allpathlist) {
            val file = File(i)
            if (file.exists()){
                val path = file.absolutePath
                val name = file.name
                val size = file.length()
                val date = file.lastModified()
                val model = HtmlFIleModel(path, name, size, date)
                htmlfilelist.add(model)
            }
        }
    }

    /**
     * Scans every external file and keeps paths whose lowercased form ends with extension, so
     * extension must be lowercase. For example, ".html" matches "Page.HTML", but not "a.xhtml",
     * whose last five characters are "xhtml".
     */
    fun gethtmlfile(extension:String){
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED)
        val cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                val name = cursor.getString(1)
                val sizeText = cursor.getString(2)
                // MediaStore DATE_ADDED is in seconds; the row shows milliseconds.
                val date = cursor.getInt(3)
                val file = File(path)
                val absolutePath = file.absolutePath
                if (absolutePath.lowercase().endsWith(extension)) {
                    val size = sizeText.toLong()
                    // Widening to Long before multiplying avoids Int overflow: 1,700,000,000
                    // seconds times 1000 is 1.7e12, far past Int's 2,147,483,647.
                    val model = HtmlFIleModel(path, name, size, date.toLong() * 1000)
                    htmlfilelist.add(model)
                }
            }
            cursor.close()
        }
    }
    /**
     * Works like the recent-files loader but takes its paths from HtmlUtils.getFavourite. Keeps
     * stored order and skips paths whose files are gone.
     */
    fun getfavourites(){
        allpathlist = HtmlUtils.getFavourite(this)

        for (i in allpathlist) {
            val file = File(i)
            if (file.exists()){
                val path = file.absolutePath
                val name = file.name
                val size = file.length()
                val date = file.lastModified()
                val model = HtmlFIleModel(path, name, size, date)
                htmlfilelist.add(model)
            }
        }
    }
    /**
     * Adds every entry in the directory, subfolders included, with no extension filter. listFiles
     * returns null when the path is not a readable directory, and the list is then left unchanged.
     * Entry order follows listFiles, which is unspecified.
     */
    fun getconvertedfile(directoryName:String){
        val files = File(directoryName).listFiles()
        if (files != null) {
            Log.d("Files", "Size: " + files.size)
            for (i in files.indices) {
                val path = files[i].absolutePath
                val name = files[i].name
                val size = files[i].length()
                val date = files[i].lastModified()
                val model = HtmlFIleModel(path, name, size, date)
                htmlfilelist.add(model)
            }
        }
    }
    /**
     * Only ever makes the view visible; onCreate calls it once, after loading.
     */
    fun showNoFile() {
        binding.noFile.visibility = View.VISIBLE
    }
}

/*
 * Binds one row per HtmlFIleModel in a RecyclerView. The name and icon come from the path, the
 * size and date are formatted by HtmlUtils, and a heart shows and toggles the stored favourites. A
 * row tap records the path as recent and then opens a PDF viewer or HtmlBrowesActivity; the popup
 * menu edits, shares or deletes. Two lists are kept: list is what is shown and is replaced by each
 * filter result, while fullList is what filtering searches, so a delete has to remove the model
 * from both.
 */
package html.viewer.mhtml.editor.xhtml.browser.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rajat.pdfviewer.PdfViewerActivity
import html.viewer.mhtml.editor.xhtml.browser.HtmlBrowesActivity
import html.viewer.mhtml.editor.xhtml.browser.HtmlEditActivity
import html.viewer.mhtml.editor.xhtml.browser.R
import html.viewer.mhtml.editor.xhtml.browser.databinding.AdapteritemBinding
import html.viewer.mhtml.editor.xhtml.browser.model.HtmlFIleModel
import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import java.io.File
import java.util.Locale

/**
 * Rows of one file list. type is the list's kind and decides what Delete does: recents and
 * favourites only drop the entry, any other list deletes the file.
 */
class HtmlFilelistAdapter(var context: Context, var list: ArrayList<HtmlFIleModel>, var type: String) :
    RecyclerView.Adapter<HtmlFilelistAdapter.ViewHolder>(), Filterable {

    /**
     * Every row, whatever the filter shows.
     */
    private val fullList = ArrayList(list)

    /**
     * Holds the inflated row binding, so onBindViewHolder reaches every child view without
     * lookups.
     */
    class ViewHolder(val binding: AdapteritemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapteritemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * Counts the shown list, which after filtering may be shorter than fullList.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val path = model.Path
        val name = File(path).name
        val b = holder.binding
        b.appName.text = name
        b.fileSize.text = HtmlUtils.getSizeLengthFile(model.filesize)
        b.date.text = HtmlUtils.getfileDate(model.date)
        // The name is lower-cased once, so both the icon choice and the PDF check ignore case. For
        // example, "beta.HTML" becomes "beta.html", matches none of the three suffixes and gets
        // ic_html.
        val lower = name.lowercase(Locale.ROOT)
        b.appicon.setImageResource(
            when {
                lower.endsWith(".xhtml") -> R.drawable.ic_xhtml
                lower.endsWith(".mhtml") -> R.drawable.ic_mhtml
                lower.endsWith(".pdf") -> R.drawable.ic_pdf
                else -> R.drawable.ic_html
            }
        )
        // The stored favourites are read on every bind, so a recycled row always shows the state
        // of its own path.
        b.favouriteFiles.setImageResource(
            if (HtmlUtils.getFavourite(context).contains(path)) R.drawable.ic_favfilled
            else R.drawable.ic_favunfill
        )
        // The listener passes the heart view itself so HtmlUtils can swap its image; this adapter
        // does not rebind the row afterwards.
        b.favouriteFiles.setOnClickListener {
            HtmlUtils.addToFavourites(context, path, b.favouriteFiles)
        }
        b.parent.setOnClickListener {
            // The path is recorded as recent before any viewer starts, for PDFs and pages alike.
            HtmlUtils.addToRecent(context, path)
            if (lower.endsWith(".pdf")) {
                context.startActivity(PdfViewerActivity.launchPdfFromPath(context, path, name, "", false))
            } else {
                // Every name that does not end in .pdf goes here, including .txt or names with no
                // extension, with the path under the extra keyed by R.string.type.
                context.startActivity(
                    Intent(context, HtmlBrowesActivity::class.java)
                        .putExtra(context.getString(R.string.type), path)
                )
            }
        }
        b.menu.setOnClickListener { view ->
            val popup = PopupMenu(context, view)
            popup.menuInflater.inflate(R.menu.item, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.mEdit -> context.startActivity(
                        Intent(context, HtmlEditActivity::class.java)
                            .putExtra(context.getString(R.string.type), path)
                    )
                    R.id.mshare -> HtmlUtils.sharefile(File(path), context)
                    R.id.mdelete -> delete(model)
                }
                // Returning true marks every item as handled, including ids this when does not
                // list.
                true
            }
            popup.show()
        }
    }

    /**
     * Asks first, then drops the entry or the file, and the row from both lists.
     */
    private fun delete(model: HtmlFIleModel) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.deletedis)
            .setPositiveButton(R.string.yes) { _, _ ->
                when (type) {
                    context.getString(R.string.recentFiles) -> HtmlUtils.deleteRecent(context, model.Path)
                    context.getString(R.string.favorites) -> HtmlUtils.deleteFavourite(context, model.Path)
                    else -> File(model.Path).delete()
                }
                // Removal goes by equals, so a model that matches nothing leaves fullList
                // unchanged.
                fullList.remove(model)
                // The index is looked up when the user confirms, not taken from the bound
                // position, because a filter or an earlier delete may have shifted rows while the
                // dialog was open.
                val index = list.indexOf(model)
                if (index >= 0) {
                    list.removeAt(index)
                    // notifyItemRemoved lets RecyclerView animate just that row and move the rows
                    // below it up.
                    notifyItemRemoved(index)
                }
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * Keeps rows whose file name contains the text, case ignored; empty text shows every row.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // This runs on Filter's worker thread, and a null constraint counts as empty. For
                // example, "ALP" becomes "alp" and keeps "Alpha.html" but not "beta.HTML".
                val query = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""
                // Both branches build a new list, so the shown list never shares storage with
                // fullList and removing from one leaves the other intact.
                val filtered = if (query.isEmpty()) ArrayList(fullList)
                else ArrayList(fullList.filter { File(it.Path).name.lowercase(Locale.ROOT).contains(query) })
                return FilterResults().apply { values = filtered; count = filtered.size }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // This runs on the UI thread. Because list is replaced wholesale, every position
                // may change, which is why a full notifyDataSetChanged is used.
                list = results.values as ArrayList<HtmlFIleModel>
                notifyDataSetChanged()
            }
        }
    }
}

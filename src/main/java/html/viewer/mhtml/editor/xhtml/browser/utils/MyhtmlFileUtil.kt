/*
 * Resolves a Uri to a File. A file Uri maps straight to its path. Any other Uri goes through the
 * ContentResolver, which supplies both the display name and the bytes for a copy in the cache
 * folder.
 */
package html.viewer.mhtml.editor.xhtml.browser.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Turns a Uri handed to the app into a readable local file.
 */
object MyhtmlFileUtil {
    /**
     * A "file" Uri is used as it is. Any other Uri is copied into the cache folder under its
     * display name, so the copy keeps the real extension.
     */
    @JvmStatic
    fun from(context: Context, uri: Uri): File {
        // A file Uri whose path is null falls through to the resolver branch.
        if (uri.scheme == "file" && uri.path != null) {
            return File(uri.path!!)
        }
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) name = cursor.getString(index)
            }
        // A document id may hold slashes (e.g. "primary:Download/a.html"): its last part names the copy.
        val fileName = File(name ?: uri.lastPathSegment ?: "").name.ifEmpty { "file" }
        // The name is taken from the display name first, then the Uri's last segment, then "file".
        // Any earlier cache file with the same name is overwritten, so two documents named a.html
        // share one path.
        val file = File(context.cacheDir, fileName)
        // If the resolver gives no stream, the call throws instead of returning an empty file.
        val input = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException(uri.toString())
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file
    }
}

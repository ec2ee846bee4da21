/*
 * Keeps two path lists in Paper storage, recent files under "mrecent" and favourites under "fav",
 * and adds helpers for sharing a file, formatting sizes and dates, reading text and writing a PDF.
 * Each list method calls Paper.init with the given context, reads the stored list with an empty
 * default, changes it in memory and, except getFavourite, writes it back under the same key.
 * addToFavourites toggles a path and swaps the given ImageView icon to match. The three text
 * readers differ only in what they return for a missing or unreadable file.
 */
package html.viewer.mhtml.editor.xhtml.browser.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import html.viewer.mhtml.editor.xhtml.browser.R
import io.paperdb.Paper
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class HtmlUtils {
    companion object {
        // Moves the path to the end of the stored recent list, or starts a new list with it.
        fun addToRecent(mContext: Context, path: String) {
            // Paper.init must run before Paper.book(), and it is repeated in every method so none
            // depends on earlier setup.
            Paper.init(mContext);
            val recentItems: ArrayList<String?>? = Paper.book().read("mrecent", ArrayList<String?>())
            // A null or empty stored list takes the else branch, which writes a fresh one-item
            // list.
            if (recentItems != null && recentItems.size != 0) {
                // Removing before appending keeps one entry per path with the newest last, e.g.
                // [a, b, c] with b becomes [a, c, b].
                if (recentItems.contains(path)) {
                    recentItems.remove(path)
                }
                recentItems.add(path)
                Paper.book()
                    .write("mrecent", recentItems)

                // The list is read back from storage only to log each stored entry.
                val storedItems =
                    Paper.book().read("mrecent", ArrayList<String?>())

                for (item in storedItems!!) {

                    Log.d(ContentValues.TAG, ":" + item)
                }
            } else {
                val newList = ArrayList<String>()

                newList.add(path)
                Paper.book().write("mrecent", newList)
            }

        }

        fun getFavourite(mContext: Context): ArrayList<String?>{
            Paper.init(mContext);
            var favouritesItems: ArrayList<String?>? = Paper.book().read("fav", ArrayList<String?>())
            // A null read is replaced by an empty list so callers never get null; nothing is
            // written here.
            if (favouritesItems == null) {
                favouritesItems = ArrayList<String?>()
            }
            return favouritesItems
        }

        fun deleteRecent(mContext: Context, path: String):ArrayList<String?>{
            Paper.init(mContext);
            var recentItems: ArrayList<String?>? = Paper.book().read("mrecent", ArrayList<String?>())
            if (recentItems == null) {
                recentItems = ArrayList<String?>()
            }
            if (recentItems.contains(path)) {
                recentItems.remove(path)
            }

            // The list is written back even when the path was absent, and the in-memory list is
            // returned, not a re-read.
            Paper.book().write("mrecent", recentItems)
            return recentItems
        }

        fun deleteFavourite(mContext: Context, path: String):ArrayList<String?>{
            Paper.init(mContext);
            var favouritesItems: ArrayList<String?>? = Paper.book().read("fav", ArrayList<String?>())
            if (favouritesItems == null) {
                favouritesItems = ArrayList<String?>()
            }
            if (favouritesItems.contains(path)) {
                favouritesItems.remove(path)
            }

            Paper.book().write("fav", favouritesItems);
            // Unlike deleteRecent, the returned list is read back from storage after the write.
            return Paper.book().read("fav", ArrayList<String?>())!!
        }

        fun sharefile(file: File, mContext: Context) {

            // The authority is the package name plus ".provider"; FileProvider.getUriForFile
            // throws IllegalArgumentException when no configured path covers the file.
            val uri = FileProvider.getUriForFile(
                mContext, mContext.getApplicationContext()
                    .getPackageName() + ".provider", file
            );
            // The content URI goes in EXTRA_STREAM with type text/html, and a chooser titled with
            // the app name lets the user pick the target.
            val share = Intent(Intent.ACTION_SEND);

            share.setType("text/html");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(
                Intent.EXTRA_SUBJECT,
                "Sharing File from" + mContext.getString(R.string.app_fullname)
            );
            mContext.startActivity(
                Intent.createChooser(
                    share,
                    mContext.getString(R.string.app_fullname)
                )
            )
        }

        fun addToFavourites(mContext: Context, path: String, img: ImageView): ArrayList<String> {
            Paper.init(mContext);
            var favouritesItems = Paper.book().read("fav", ArrayList<String>())
            if (favouritesItems==null) favouritesItems = ArrayList<String>()

            // An absent path is added and the icon set to filled; a present path is removed and
            // the icon set to unfilled. The list is saved in both cases and returned in its new
            // state.
            if (!favouritesItems.contains(path)) {
                favouritesItems.add(path)


                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_favfilled
                    )
                )
                Paper.book()
                    .write("fav", favouritesItems)
            } else {
                favouritesItems.remove(path)

                img.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_favunfill
                    )
                )
                Paper.book()
                    .write("fav", favouritesItems)

            }
            return favouritesItems
        }

        fun getSizeLengthFile(length: Long): String {

            var unit: String = ""
            // Float keeps about seven significant digits, which is enough for the two-decimal
            // result.
            val bytes: Float = length.toFloat()

            // The input is a byte count. Anything under 1 MiB is shown in Kb, so
            // 512 gives "0.50 Kb" and 1536 gives "1.50 Kb".
            if (bytes < 1048576f) {

                unit = " Kb"

            } else if (bytes < 1073741824f) {

                unit = " Mb"

            } else if (bytes < 1099511627776f) {

                // Counts of 1099511627776 bytes (2^40) or more match no branch, so unit and size
                // stay empty and the result is an empty string.
                unit = " Gb"

            }

            var size: String = ""


            // Divides by the unit's size and keeps two decimals; 5242880 bytes falls in the Mb
            // range and gives "5.00 Mb". DecimalFormat follows the default locale, so the decimal
            // separator may be a comma.
            if (unit == " Kb") {
                size = DecimalFormat("0.00").format(bytes / 1024)
            } else if (unit == " Mb") {
                size = DecimalFormat("0.00").format(bytes / 1048576);
            } else if (unit == " Gb") {
                size = DecimalFormat("0.00").format(bytes / 1073741824);
            }

            return size + unit

        }
        /**
         * Takes epoch milliseconds and formats day-month-year in the default time zone; 0 in a UTC
         * zone gives "01-01-1970".
         */
        fun getfileDate(date: Long): String {

            val simpleDateFormat = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            )
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(date)
            return simpleDateFormat.format(calendar.getTime())
        }
        fun readFileText(file: File):String? {
            if (file.exists()) {
                val text = StringBuilder()
                try {
                    // readLine drops each line terminator, so '\n' is appended back: "\r\n"
                    // endings come out as '\n', a final line without a terminator gains one, and
                    // an empty file gives "".
                    val br = BufferedReader(FileReader(file))
                    var line = br.readLine()
                    while (line != null) {
                        text.append(line)
                        text.append('\n')
                        line = br.readLine()
                    }
                    br.close()
                    return  text.toString()

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.d("TAG", "else: no file  ")
            }
            // Null means either the file does not exist or an IOException occurred during reading.
            return null
        }
        /**
         * Same as readFileText but returns the builder itself.
         */
        fun readFileTextBuilder(file: File):StringBuilder? {
            if (file.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(file))
                    var line = br.readLine()
                    while (line != null) {
                        text.append(line)
                        text.append('\n')
                        line = br.readLine()
                    }
                    br.close()
                    return  text

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.d("TAG", "else: no file  ")
            }
            // As with readFileText, null covers both a missing file and an IOException.
            return null
        }

        /**
         * Writes the whole text as one centered paragraph into a new PDF at mDestFile;
         * DocumentException and IOException are logged, not thrown to the caller.
         */
        fun createPdf(text: String, mDestFile: String) {
            val document = Document()
            try {
                // The writer must be attached before open() and open() must precede add(); the
                // finally block closes the document so the PDF is finalized even after an error.
                PdfWriter.getInstance(document, FileOutputStream(mDestFile))
                document.open()



                val paragraph = Paragraph(text)
                paragraph.alignment = Element.ALIGN_CENTER
                document.add(paragraph)

            } catch (e: DocumentException) {
                Log.e("PDFCreator", "DocumentException:$e")
            } catch (e: IOException) {
                Log.e("PDFCreator", "ioException:$e")
            } finally {
                try {
                    document.close()
                } catch (e: IOException){

                }

                Log.e("PDFCreator", "ioException:$")
            }
        }
        fun readFileTextOrEmpty(file: File):StringBuilder {
            val text = StringBuilder()
            if (file.exists()) {
                try {
                    val br = BufferedReader(FileReader(file))
                    var line = br.readLine()
                    while (line != null) {
                        text.append(line)
                        text.append('\n')
                        line = br.readLine()
                    }
                    br.close()
                    return  text

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.d("TAG", "else: no file  ")
            }
            // Never null: a missing file yields an empty builder, and an IOException mid-read
            // returns the lines appended before it failed.
            return text
        }
    }
}

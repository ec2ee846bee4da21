/*
 * Holds one file's path, name, size and date as plain mutable fields.
 */
package html.viewer.mhtml.editor.xhtml.browser.model

class HtmlFIleModel(
    var Path: String,
    var fileName: String,
    var filesize: Long,
    var date: Long
)

// Stand-in for the CodeView library (br.tiagohm.codeview), which no registry here serves; written
// from its callers. It shows the code as escaped plain text in a WebView, with no highlighter.
package br.tiagohm.codeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows code in a WebView. The setters only store their value and return the view; apply() shows
 * the page.
 */
class CodeView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * Callbacks around showing the code; only the start and finish ones are called here.
     */
    interface OnHighlightListener {
        fun onStartCodeHighlight()
        fun onFinishCodeHighlight()
        fun onLanguageDetected(language: Language, relevance: Int)
        fun onFontSizeChanged(sizeInPx: Int)
        fun onLineClicked(lineNumber: Int, content: String)
    }

    private var listener: OnHighlightListener? = null
    private var code = ""
    private var wrapLine = false
    private var fontSize = 14f
    private var showLineNumber = false
    private var startLineNumber = 1

    fun setOnHighlightListener(listener: OnHighlightListener?): CodeView {
        this.listener = listener
        return this
    }

    /**
     * Kept for the callers; every theme shows the same colours here.
     */
    fun setTheme(theme: Theme): CodeView {
        return this
    }

    fun setCode(code: String): CodeView {
        this.code = code
        return this
    }

    /**
     * Kept for the callers; nothing is highlighted.
     */
    fun setLanguage(language: Language): CodeView {
        return this
    }

    fun setWrapLine(wrapLine: Boolean): CodeView {
        this.wrapLine = wrapLine
        return this
    }

    fun setFontSize(fontSize: Float): CodeView {
        this.fontSize = fontSize
        return this
    }

    fun setZoomEnabled(enabled: Boolean): CodeView {
        settings.setSupportZoom(enabled)
        settings.builtInZoomControls = enabled
        settings.displayZoomControls = false
        return this
    }

    fun setShowLineNumber(show: Boolean): CodeView {
        showLineNumber = show
        return this
    }

    fun setStartLineNumber(start: Int): CodeView {
        startLineNumber = start
        return this
    }

    /**
     * Loads the code, HTML-escaped in a pre block, with line numbers counted from the start
     * number when asked, and tells the listener before and after.
     */
    fun apply() {
        listener?.onStartCodeHighlight()
        val lines = code.removeSuffix("\n").split("\n")
        val width = (startLineNumber + lines.size).toString().length
        val body = StringBuilder()
        lines.forEachIndexed { i, line ->
            if (showLineNumber) body.append((startLineNumber + i).toString().padStart(width)).append("  ")
            body.append(TextUtils.htmlEncode(line)).append('\n')
        }
        val whiteSpace = if (wrapLine) "pre-wrap" else "pre"
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>" +
            "<body style=\"margin:0\"><pre style=\"font-size:${fontSize}px;white-space:$whiteSpace;" +
            "margin:8px\">$body</pre></body></html>"
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        listener?.onFinishCodeHighlight()
    }
}

/*
 * Lets the view scroll its own text: ScrollingMovementMethod moves the content on touch drags, and
 * the vertical scrollbar shows the position.
 */
package html.viewer.mhtml.editor.xhtml.browser.bitgextviewlib

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Plain text view for very long text; it scrolls vertically on its own.
 */
class BigTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        movementMethod = ScrollingMovementMethod()
        isVerticalScrollBarEnabled = true
    }
}

package html.viewer.mhtml.editor.xhtml.browser.bitgextviewlib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Editable view for long text; a plain EditText.
 */
class BigEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

/*
 * Checks that HtmlUtils.getSizeLengthFile picks Kb, Mb or Gb by size and shows two decimals.
 */
package html.viewer.mhtml.editor.xhtml.browser

import html.viewer.mhtml.editor.xhtml.browser.utils.HtmlUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** The size shown on list rows and in the choice dialog picks its unit by the byte count. */
class UtilsTest {
    @Test
    fun sizeTakesKbBelowOneMibThenMbThenGb() {
        assertEquals("0.50 Kb", HtmlUtils.getSizeLengthFile(512))
        // 1048575 is one byte under 1 MiB, so it stays in Kb: 1048575 / 1024 = 1023.999… rounds to
        // 1024.00.
        assertEquals("1024.00 Kb", HtmlUtils.getSizeLengthFile(1048575))
        assertEquals("5.00 Mb", HtmlUtils.getSizeLengthFile(5242880))
        assertEquals("3.00 Gb", HtmlUtils.getSizeLengthFile(3221225472))
    }
}

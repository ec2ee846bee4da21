/*
 * Test helpers shared by the Robolectric suites. device() is called from @Before: it adds a shared
 * storage folder and denies all-files access. storageAccess flips that app-op later, and until()
 * drives the main looper while screens finish loading on background threads.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.AppOpsManager
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * What a device gives the app that Robolectric leaves out: shared storage, and all-files access
 * that is off until the user allows it.
 */
object Host {
    fun device() {
        ShadowEnvironment.addExternalDir("sdcard")
        storageAccess(false)
    }

    fun storageAccess(allowed: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // The mode is set for this app's uid and package; MODE_ERRORED is used for the denied
        // state.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** Runs the main looper until [done]: the screens load on a background thread. */
    fun until(done: () -> Boolean) {
        // 250 rounds with a 20 ms sleep give about five seconds before the test fails. Idling
        // before each check delivers results the worker has posted.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}

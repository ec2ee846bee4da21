package html.viewer.mhtml.editor.xhtml.browser

import android.app.AppOpsManager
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
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }
}

/*
 * Drives the app's opening screens under Robolectric the way a first-time user meets them:
 * consent, then storage access, then the splash, then the main screen. Each screen's successor is
 * found by taking the intent the previous screen started and building that exact activity from it.
 * Because of this, the steps must run in order and each started intent is read only once. The
 * other two tests cover the shortcuts: storage access that is already granted skips the permission
 * screen, and a stored consent skips the agree button.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start as a user meets it: consent, storage access, splash, home.
 * `mvn test -Dtest=StartTest#firstLaunchReachesHome` prints each screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Application context from Robolectric; it builds the intents and reads the same shared
     * preferences the screens write.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() = Host.device()

    /**
     * Takes the class name from the intent's component so extras the previous screen set are kept;
     * setup() runs create, start and resume, and a T that does not match the class fails with a
     * cast error at the caller.
     */
    private fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: " + activity.javaClass.simpleName)
        return activity
    }

    /**
     * Robolectric hands back the oldest recorded start and removes it, or null when nothing was
     * started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun grantStorage() = Host.storageAccess(true)

    @Test
    fun firstLaunchReachesHome() {
        val privacy = launch<PrivacyActivity>(Intent(app, PrivacyActivity::class.java))
        privacy.binding.agree.performClick()
        // Reading with default false makes a missing key fail the same way as a stored false.
        assertTrue(app.getSharedPreferences("policy", Context.MODE_PRIVATE).getBoolean("accept", false))

        val permission = launch<HtmlPermissionActivity>(next(privacy))
        // Granting before the click sends the permission screen on to the splash instead of the
        // settings page opened in the last test.
        grantStorage()
        permission.binding.allow.performClick()

        val splash = launch<SplashActivity>(next(permission))
        // Advancing three seconds of virtual time runs the splash's delayed work, after which it
        // must be closing itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        // Building from the splash's intent with T = MainActivity checks where the splash leads;
        // the activity itself is not used.
        launch<MainActivity>(next(splash))
    }

    @Test
    fun agreeWithStorageAccessGoesToSplashAndLaterLaunchesSkipConsent() {
        // With access already granted, agreeing skips the permission screen.
        grantStorage()
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.binding.agree.performClick()
        assertEquals(SplashActivity::class.java.name, next(privacy).component!!.className)
        assertTrue(privacy.isFinishing)

        // The consent stored by the first click is still there, so a second launch has no agree
        // button and forwards at once.
        val again = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertNull(again.findViewById(R.id.agree))
        assertEquals(SplashActivity::class.java.name, next(again).component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun allowWithoutAccessOpensAllFilesAccessSettingsForThisApp() {
        val permission = Robolectric.buildActivity(HtmlPermissionActivity::class.java).setup().get()
        permission.binding.allow.performClick()
        val settings = next(permission)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The package: URI makes the settings page open on this app's entry rather than the list
        // of all apps.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}

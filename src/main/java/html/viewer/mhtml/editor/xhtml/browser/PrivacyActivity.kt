/*
 * Shows a privacy screen once, then sends the user to either a storage-permission screen or the
 * splash screen. Acceptance is stored as the "accept" flag in the private "policy" preferences. On
 * first run it waits for the agree button; after that it routes at once without showing a layout.
 * On Android 11 and above, storage access means all-files access; below that, it means both legacy
 * storage permissions. Every route calls finish(), so this screen does not stay in the back stack.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {
    /**
     * Only inflated on the first-run path, so reading it after acceptance would throw because it
     * was never initialised.
     */
    lateinit var binding: ActivityPrivacyBinding
    var preferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any use, which is why the later !! dereferences cannot hit null.
        preferences = getSharedPreferences("policy", MODE_PRIVATE)
        // A missing key reads as false, so a fresh install shows the privacy layout.
        if (!preferences!!.getBoolean("accept", false)) {
            binding = ActivityPrivacyBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.agree.setOnClickListener {
                // The flag is written before routing, so the next launch takes the no-layout path
                // even if permission is still missing.
                preferences!!.edit().putBoolean("accept", true).apply()
                // From Android 11, legacy storage permissions are replaced by the all-files access
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(
                            Intent(
                                this,
                                HtmlPermissionActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        startActivity(Intent(this, SplashActivity::class.java))
                        finish()
                    }
                } else if (!checkPermission()) {
                    startActivity(
                        Intent(
                            this,
                            HtmlPermissionActivity::class.java
                        )
                    )
                    finish()
                }else{
                    startActivity(
                        Intent(
                            this,
                            SplashActivity::class.java
                        )
                    )
                    finish()
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                startActivity(
                    Intent(
                        this,
                        HtmlPermissionActivity::class.java
                    )
                )
                finish()
            } else {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        } else if (!checkPermission()) {
            startActivity(
                Intent(
                    this,
                    HtmlPermissionActivity::class.java
                )
            )
            finish()
        }else{
            startActivity(
                Intent(
                    this,
                    SplashActivity::class.java
                )
            )
            finish()
        }
    }


    /**
     * Returns true only when both read and write are granted; one denial is enough to send the
     * user to the permission screen.
     */
    private fun checkPermission(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            this.applicationContext,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this.applicationContext,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED

    }

}

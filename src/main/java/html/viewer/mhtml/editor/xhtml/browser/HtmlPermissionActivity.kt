/*
 * Holds the app on this screen until it has storage access, then moves on to SplashActivity. On
 * Android 11 and later, the Allow button opens the all-files-access settings page, and
 * settingsLauncher checks the result on return. On older versions it requests the read and write
 * runtime permissions and handles the answer in onRequestPermissionsResult. Each path that finds
 * access granted starts SplashActivity and finishes this screen, so it is not left on the back
 * stack.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivityAppPermissionBinding

class HtmlPermissionActivity : AppCompatActivity() {
    lateinit var binding:ActivityAppPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.allow.setOnClickListener {
            // On Android 11 and later this screen relies on the all-files-access permission, which
            // the user grants only from its Settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android is 11 (R) or above
                if (!Environment.isExternalStorageManager()) { //Manage External Storage Permission is not granted
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    // The package URI opens the settings entry for this app directly instead of
                    // the list of all apps.
                    intent.setData(Uri.fromParts("package", this.packageName, null))
                    settingsLauncher.launch(intent)
                } else { //Manage External Storage Permission is granted
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                if (!checkPermission()) {
                    requestPermission() //Call Method To Obtain Permission
                } else {
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

    }
    /**
     * Returns true only when both permissions are granted; if either is missing, Allow requests
     * them again.
     */
    private fun checkPermission(): Boolean {
        // check external storage read permission
        val readPermission = ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
        // check external storage write permission
        val writePermission =
            ContextCompat.checkSelfPermission(applicationContext, WRITE_EXTERNAL_STORAGE)
        // return true if granted
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Request code 1 must match the check in onRequestPermissionsResult. READ_EXTERNAL_STORAGE is
     * listed first, and its result is the one that callback reads.
     */
    private fun requestPermission() {
        //request for storage read and write permission
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
            ),
            1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for any request code, before the code-1 handling. If write is still denied and no
        // rationale is due for read, the system will not ask again, so the user is sent to app
        // details instead.
        if (ContextCompat.checkSelfPermission(
                this,
                WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this, READ_EXTERNAL_STORAGE
            )
        ) {
            // Permission can no longer be requested: open the app settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            settingsLauncher.launch(intent)
        }
        if (requestCode == 1) //The request code used in ActivityCompat.requestPermissions()
        {
            // An empty result array arrives when the request is interrupted. Nothing happens then,
            // and the user can tap Allow again.
            if (grantResults.isNotEmpty()) {
                // Only grantResults[0], the read permission, decides whether to continue.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // The Activity's own rationale and request methods exist only from API 23.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                            // OK re-issues the same request with code 1, so its answer comes back
                            // through this method.
                            showMessageOKCancel { _, _ ->
                                requestPermissions(
                                    arrayOf(
                                        READ_EXTERNAL_STORAGE,
                                        WRITE_EXTERNAL_STORAGE
                                    ),
                                    1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Cancel has no listener, so it only dismisses the dialog and the user stays here.
     */
    private fun showMessageOKCancel(okListener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setMessage("You need to allow access to both the permissions")
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. Below Android 11 the callback does nothing, so returning from app details
     * leaves the user here until Allow is tapped again.
     */
    var settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //Android is 11 (R) or above
            if (Environment.isExternalStorageManager()) {
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }
}

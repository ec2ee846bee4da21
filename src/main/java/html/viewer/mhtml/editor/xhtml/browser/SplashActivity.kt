/*
 * The hand-off is scheduled on the main looper, so onCreate returns at once and the layout draws
 * while the timer runs.
 */
package html.viewer.mhtml.editor.xhtml.browser

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import html.viewer.mhtml.editor.xhtml.browser.databinding.ActivitySplashBinding

/**
 * Shows the splash layout for about two seconds, then opens MainActivity and finishes.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // postDelayed takes milliseconds, so 2000 is the two-second wait, and the lambda runs on
        // the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            // finish() drops the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }, 2000)
    }
}
